/*
 * Shows the complaints entry screen. It has two rows that open the new-complaint flow and the
 * complaint history through Navigator, and a marker image shown when the server reports a positive
 * complaint count for the shop. The count is fetched for GlobalConfig.shopId on every onResume, so
 * the marker is refreshed each time the screen comes back to the front, for example after
 * returning from either opened screen.
 */
package com.evritro.store.ui.person.complain;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.RxViewBinder;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;

import javax.inject.Inject;

public class ComplainHomeActivity extends BaseTitleActivity{

    @Inject Navigator navigator;

    @BindView(R.id.rl_complain) RelativeLayout       rlComplain;
    /**
     * An ImageView whose visibility is the only thing the count result changes.
     */
    @BindView(R.id.tv_num) ImageView                   tvNum;
    @BindView(R.id.rl_complain_record) RelativeLayout rlComplainRecord;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_home);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText("举报与投诉");
        getBackButton().setVisibility(View.VISIBLE);
        bindClickListeners();
    }

    @Override protected void onResume() {
        super.onResume();
        loadComplainCount();
    }

    private void loadComplainCount() {
        dataManager.getComplainCount(GlobalConfig.shopId)
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxViewBinder.bindState(stateLayoutHelper))
                .subscribe(new ApiObserver<ResponseParser<Integer>>(this) {
                    @Override public void onNext(ResponseParser<Integer> integerResponseParser) {
                        super.onNext(integerResponseParser);
                        // A null or zero count hides the marker and any positive value shows it.
                        // For example, 3 makes it VISIBLE, while 0 makes it GONE and also frees
                        // its layout space.
                        if (integerResponseParser.getData() != null && integerResponseParser.getData() > 0) {
                            tvNum.setVisibility(View.VISIBLE);
                        } else {
                            tvNum.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void bindClickListeners() {

    }

    /**
     * Receives clicks from both rows through the binding's debounced listeners; the view id picks
     * the destination.
     */
    @OnClick({R.id.rl_complain, R.id.rl_complain_record}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_complain://投诉
                navigator.openComplain();
                break;
            case R.id.rl_complain_record://投诉记录
                navigator.openComplainHistory();
                break;
        }
    }
}
