/*
 * Loads markets from SellerJoinApi, lets the user tap one, and returns the chosen market to the
 * calling activity. onCreate injects, binds views, sets up the title bar and then builds the list.
 * The request fills marketList, and only after that is the adapter attached to the RecyclerView. A
 * tap stores its index in selectedPosition, and confirm reads marketList at that index, so both
 * depend on the order the response gave.
 */
package com.evritro.store.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.evritro.store.model.start.MarketBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.start.adapter.EnterMaarketAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChoiceMarketActivity extends BaseTitleActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    EnterMaarketAdapter marketAdapter;
    private List<MarketBean> marketList;
    /**
     * Starts at 0, so confirming without a tap returns the first market in the list.
     */
    private int selectedPosition;

    @Inject
    SellerJoinApi mInfoApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_market);
        // Injection has to run before initMarketList, because getSampleData calls mInfoApi.
        getActivityGraph().inject(this);
        ButterKnife.bind(this);
        initTitleBar();
        initMarketList();
    }

    private void initMarketList() {
        marketList = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        marketAdapter = new EnterMaarketAdapter(R.layout.item_market, marketList);
        // getSampleData only starts the request, so setListeners runs before any item exists and
        // the click listener is already in place when onNext attaches the adapter.
        getSampleData();
        setListeners();
    }

    private void initTitleBar() {
        ButterKnife.bind(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText("选择入驻市场");
        getBackButton().setVisibility(View.VISIBLE);
    }

    private void setListeners() {
        marketAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Records the tapped index for onViewClicked and hands the same index to the adapter; the view
     * argument is not used.
     */
    final /*package*/ void onItemClick(BaseQuickAdapter adapter, View view1, int position1) {
        selectedPosition = position1;
        marketAdapter.setSelectedPosition(position1);
    }

    public void getSampleData() {
        mInfoApi.getMarketList()
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser parser) {
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<List<MarketBean>>>() {
                    @Override
                    public void onNext(ResponseParser<List<MarketBean>> parser) {
                        super.onNext(parser);
                        // Data is appended, not replaced, so a second response would add its
                        // markets after those already loaded.
                        marketList.addAll(parser.getData());
                        mRv.setAdapter(marketAdapter);

                    }
                });
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The chosen MarketBean sits in a Bundle under key "MarketBean", and that Bundle is the
        // "marketName" extra, so the caller must unwrap both levels.
        bundle.putSerializable("MarketBean", marketList.get(selectedPosition));
        intent.putExtra("marketName", bundle);
        // The caller has to check for result code 100 rather than RESULT_OK.
        setResult(100, intent);
        finish();
    }
}
