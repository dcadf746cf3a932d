/*
 * Shows gallery pictures in a three-column grid, filtered by the "TempleName" extra from the
 * launching Intent and loaded page by page through fetchPictures. Tapping a picture returns its id
 * to the caller and closes the screen. onCreate must read the extra before initRecyclerView,
 * because that method starts the page loader, and its first refresh calls fetchPictures, which
 * reads templeName.
 */
package com.evritro.store.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.stall.GalleryBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.home.adapter.GalleryAdapter;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseTitleActivity implements GalleryAdapter.OnGalleryClickListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;
    @BindView(R.id.layout_root)
    StateLayout mStateLayout;

    private PageLoader<GalleryBean.RecordsBean> pageLoader;
    private GalleryAdapter adapter;

    /**
     * The same list instance is passed to the adapter.
     */
    List<GalleryBean.RecordsBean> records = new ArrayList<>();

    /**
     * Replaced in initTitleAndTempleName() by the "TempleName" extra. This is null if the extra was not
     * supplied.
     */
    private String templeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        // Must come before initRecyclerView, because that path ends in pageLoader.refresh(), which
        // reads templeName.
        initTitleAndTempleName();
        initRecyclerView();
    }

    private void initTitleAndTempleName() {
        setActionBarVisible(true);
        setTitleText("商品图库");
        setBackButtonVisible(true);
        templeName = getIntent().getStringExtra("TempleName");
    }

    private void initRecyclerView() {
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GalleryAdapter(records);
        mRv.setAdapter(adapter);
        adapter.setOnGalleryClickListener(this);
        initPageLoader();
    }

    private void initPageLoader() {
        // No page-size argument is given, so the loader uses its own default size.
        pageLoader = new PageLoader<>(this, adapter);
        // The state layout is attached before the helper is handed to the loader on the next
        // lines.
        stateLayoutHelper.setStateLayout(mStateLayout);
        pageLoader.setRefreshLayout(mPtrFrame);
        pageLoader.setStateLayout(stateLayoutHelper);
        pageLoader.setPageSource(this::fetchPictures);
        pageLoader.refresh();
    }

    /**
     * Arguments are forwarded in the order the loader passes them, along with the template name,
     * which may be null.
     */
    final io.reactivex.Observable fetchPictures(int size, int page) {
        return dataManager.getGallery(size, page, templeName);
    }

    @Override
    public void onPictureClick(String pictureId) {
        Intent intent = new Intent();
        // The picture id goes in the "photoList" extra, which is where the caller reads it.
        intent.putExtra("photoList", pictureId);
        // Uses result code 200, not RESULT_OK, so the caller must check for 200 to read the extra.
        setResult(200, intent);
        finish();
    }
}
