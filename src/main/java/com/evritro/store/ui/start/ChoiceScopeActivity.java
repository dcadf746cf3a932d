/*
 * Loads business scopes from SellerJoinApi, shows them in a six-column grid as alternating rows of
 * two and three cells, and returns the chosen ScopeBean to the caller. The response is copied into
 * scopeList as it arrives. buildScopeTypes turns it, in the same order, into scopeTypeList, the
 * adapter's data, so one adapter position indexes both lists. The adapter reports taps through
 * choiceClick, which sets selectedIndex, and the confirm button returns scopeList at that index.
 */
package com.evritro.store.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.data.api4.SellerJoinApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.start.ScopeBean;
import com.evritro.store.model.start.ScopeTypeBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.start.adapter.ScopeTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChoiceScopeActivity extends BaseTitleActivity implements ScopeTypeAdapter.ScopeChoiceListener {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    ScopeTypeAdapter scopeAdapter;
    private List<ScopeBean> scopeList = new ArrayList<>();
    private List<ScopeTypeBean> scopeTypeList = new ArrayList<>();
    /**
     * Stays 0 until a tap, so confirming straight away returns the first scope.
     */
    private int selectedIndex;
    /**
     * Index where the next pair of wide items starts; as a field it keeps its value across
     * buildScopeTypes calls.
     */
    int sectionIndex = 0;
    @Inject
    SellerJoinApi mInfoApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_scope);
        getActivityGraph().inject(this);
        ButterKnife.bind(this);
        initTitleBar();
        initScopeList();
    }

    private void initScopeList() {
        // Six columns let spans 3 and 2 both fill a row exactly: two items of span 3, or three of
        // span 2.
        final GridLayoutManager manager = new GridLayoutManager(this, 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int result = 0;
                // Asks mRv's adapter for the view type, so it needs the adapter set below before
                // layout runs; type 1 takes half a row and any other type a third.
                if (mRv.getAdapter().getItemViewType(position) == 1) {
                    Log.i("getSpanSize", "position: "+position);
                    result = 3;
                } else {
                    Log.i("getSpanSize", "position222222: "+position);

                    result = 2;
                }
                return result;
            }
        });
        mRv.setLayoutManager(manager);
        scopeAdapter = new ScopeTypeAdapter(scopeTypeList);
        mRv.setAdapter(scopeAdapter);
        scopeAdapter.setChoiceListener(this);
        // Runs after setAdapter, so the adapter already shows the empty scopeTypeList and
        // buildScopeTypes only has to notify it.
        getNetWordData();


    }

    private void initTitleBar() {
        ButterKnife.bind(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText("选择主经营类型");
        getBackButton().setVisibility(View.VISIBLE);

    }


    /**
     * 回调点击的位置
     */
    @Override
    public void choiceClick(TextView v, int position) {
        // Only the position is kept; the TextView argument is not used here.
        selectedIndex = position;

    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // scopeList and scopeTypeList are filled from the same response in the same order, so an
        // adapter position picks the matching ScopeBean. If nothing was loaded, confirm does
        // nothing.
        if (scopeList.isEmpty()) {
            return;
        }
        // The caller reads result code 200 and the "scopeName" extra, a Bundle that holds the bean
        // under key "ScopeBean".
        bundle.putSerializable("ScopeBean", scopeList.get(selectedIndex));
        intent.putExtra("scopeName", bundle);
        setResult(200, intent);
        finish();
    }

    public void getNetWordData() {
        mInfoApi.getScopeList()
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser parser) {
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<List<ScopeBean>>>() {
                    @Override
                    public void onNext(ResponseParser<List<ScopeBean>> parser) {
                        super.onNext(parser);
                        // Data is appended to both lists, so each response adds its scopes after
                        // any already loaded.
                        scopeList.addAll(parser.getData());
                        buildScopeTypes(parser.getData());
                    }
                });

    }

    private void buildScopeTypes(List<ScopeBean> scopeList) {
        for (int i = 0 ; i < scopeList.size() ; i++) {
            // An item is type 1 when its index equals sectionIndex or sectionIndex + 1, and each
            // completed pair adds 5. Indexes 0..6 give 1,1,2,2,2,1,1.
            int type = i == sectionIndex || i == sectionIndex + 1 ? 1 : 2;
            if (i == sectionIndex + 1) {
                sectionIndex += 4 + 1;
            }
            ScopeTypeBean scopeTypeBean = new ScopeTypeBean();
            scopeTypeBean.type = type;
            scopeTypeBean.name = scopeList.get(i).getName();
            scopeTypeBean.content = "content" + i;
            scopeTypeList.add(scopeTypeBean);
        }
        // One notifyDataSetChanged after the loop refreshes the grid once for the whole batch.
        scopeAdapter.notifyDataSetChanged();

    }
}
