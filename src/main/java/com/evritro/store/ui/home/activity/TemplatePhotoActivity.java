/*
 * Shows the template pictures for spTemplateId in a four-column grid, lets the user check one, and
 * opens a preview of the chosen picture. The pictures arrive asynchronously from dataManager. When
 * the intent carries product_url_list, pictures whose url is already in that list are dropped
 * before display. onItemChecked keeps at most one item checked and enables the preview button only
 * while one is.
 */
package com.evritro.store.ui.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.stall.TemplatePhotoBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.home.adapter.TemplatePhotoAdapter;
import com.evritro.store.utils.ActivityStack;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.widget.DividerDecoration;
import com.evritro.store.data.rxjava.ApiObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择模板主图
 */

public class TemplatePhotoActivity extends BaseTitleActivity {

    @BindView(R.id.rlv_template)
    RecyclerView rlvTemplate;
    @BindView(R.id.tv_pre_show)
    TextView tvPreShow;
    private TemplatePhotoAdapter adapter;
    private String selectedUrl = "";
    /**
     * Defaults to -1 when the intent has no spTemplateId extra; it is read with getIntExtra, so it
     * only ever holds an int value.
     */
    private long spTemplateId = -1;
    private List<TemplatePhotoBean> templates;
    /**
     * Null when the intent has no such extra, and in that case the pictures are shown unfiltered.
     */
    private ArrayList<String> productUrls;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);
        setContentView(R.layout.activity_template_photo);
        ButterKnife.bind(this);
        initTemplatePictures();
        bindClickListeners();
    }

    private void initTemplatePictures() {
        setTitleText(getResources().getString(R.string.txt_template_title));
        spTemplateId = getIntent().getIntExtra("spTemplateId", -1);
        productUrls = getIntent().getStringArrayListExtra("product_url_list");
        templates = new ArrayList<>();
        // The empty list is only a starting point; the response replaces the adapter data through
        // setNewData.
        adapter = new TemplatePhotoAdapter(templates, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);

        rlvTemplate.setLayoutManager(layoutManager);
        DividerDecoration divider = new DividerDecoration(this, 2,
                DensityUtils.dp2px(this, 2.0F),
                getResources().getColor(R.color.white));
        rlvTemplate.addItemDecoration(divider);
        rlvTemplate.setAdapter(adapter);
        // 请求数据加载
        dataManager.getTemplatePictures(spTemplateId).subscribe(new ApiObserver<List<TemplatePhotoBean>>() {
            @Override
            public void onNext(List<TemplatePhotoBean> templatePhotoBeanList) {
                if (productUrls == null) {
                    adapter.setNewData(templatePhotoBeanList);
                } else {
                    adapter.setNewData(filterNewPictures(templatePhotoBeanList));
                }
            }
        });
    }

    // 去掉商品已使用的图片
    private List<TemplatePhotoBean> filterNewPictures(List<TemplatePhotoBean> templatePhotoBeanList) {
        List<TemplatePhotoBean> beans = new ArrayList<>();
        String url = "";
        for (TemplatePhotoBean beanList : templatePhotoBeanList) {
            url = beanList.getPictureUrl();
            // Urls are matched by exact string equality. With template urls a, b, c and product
            // urls [b], the result is a, c; if every url is already used, the grid is empty.
            if (!productUrls.contains(url)) {
                beans.add(beanList);
            }
        }
        return beans;
    }

    private void bindClickListeners() {
        adapter.setOnCheckedListener(this::onItemChecked);
        tvPreShow.setOnClickListener(this::onBackTextClick);
    }

    void onItemChecked(int position) {
        List<TemplatePhotoBean> data = adapter.getData();
        // Whether the tapped item should end up checked, read before uncheckAll clears it.
        boolean selected = !data.get(position).isChecked();
        uncheckAll(data);
        // Example: A is checked and B is tapped: selected is true, A is cleared, B is checked and
        // the button is enabled. Tapping B again gives selected false, so nothing is checked and
        // the button is disabled.
        if (selected) {
            data.get(position).setChecked(selected);
            tvPreShow.setEnabled(true);
        } else {
            tvPreShow.setEnabled(false);
        }
        selectedUrl = data.get(position).getPictureUrl();
        // A full refresh is needed because a row other than the tapped one may have been
        // unchecked.
        adapter.notifyDataSetChanged();
    }

    void onBackTextClick(View view) {
        // Previews the last clicked url, or "" if nothing was clicked, passed as "main_pic_url".
        navigator.putString("main_pic_url", selectedUrl).openPrePicture();
    }

    private void uncheckAll(List<TemplatePhotoBean> data) {
        for (TemplatePhotoBean bean : data) {
            bean.setChecked(false);
        }
    }
}
