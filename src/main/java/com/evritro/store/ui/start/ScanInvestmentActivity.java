/*
 * Shows one city's investment contact number and lets the user open the dialer with it. In
 * onCreate it injects dependencies, sets the layout, binds views, sets up the title bar and then
 * starts an asynchronous load. The load callback fills both text views and stores the number in
 * phoneNumber. The click handler reads that field, so taps do nothing until a load has succeeded.
 */
package com.evritro.store.ui.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.start.InvestmentBean;
import com.evritro.store.ui.base.BaseTitleActivity;

import java.util.List;

public class ScanInvestmentActivity extends BaseTitleActivity {

    @BindView(R.id.tv_city_name)
    TextView mTvCityName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    /**
     * Stays null until a load returns at least one entry. A null or empty result never sets it.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_scan_investment);
        ButterKnife.bind(this);
        initTitleAndLoad();
    }

    private void initTitleAndLoad() {
        ButterKnife.bind(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText("各城市招商电话");
        getBackButton().setVisibility(View.VISIBLE);
        loadInvestments();
    }

    private void loadInvestments() {
        dataManager.getInvestments()
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver(this) {
                    @Override
                    public void onNext(Object result) {
                        // This is an unchecked cast, so a result of any other type throws
                        // ClassCastException here.
                        handleInvestments((List<InvestmentBean>) result);
                    }

                    public void handleInvestments(List<InvestmentBean> list) {
                        super.onNext(list);
                        // Only the first entry is used. With a list like [A, B], A's city and
                        // number are shown and B is ignored.
                        if (list != null && list.size() > 0) {
                            mTvCityName.setText(list.get(0).getCityName());
                            // The number is formatted into a string resource for display, and the
                            // raw number is stored separately for dialing.
                            mTvPhone.setText(getString(R.string.investent_phone,
                                    list.get(0).getMobileno()));
                            phoneNumber = list.get(0).getMobileno();
                        }
                    }
                });
    }

    @OnClick(R.id.tv_phone)
    public void onViewClicked() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. An
        // empty or unset number leaves the tap with no effect.
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
