/*
 * Shows four review lists as tabs, one UserEvalFragment per tab, with badges on the first two tabs
 * giving counts of reviews not yet replied to. onCreate binds views, injects evaluationAPi, builds
 * tabs and pager, then requests the counts for the current shop. Each EvalCountEvent on RxBus
 * triggers a new request, through a subscription passed through bindLife(LifeCycle.DESTROY). Two
 * listeners keep the tab strip and the pager in step, and selectPage calls initInjector on
 * whichever fragment is shown.
 */
package com.evritro.store.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.EvaluationApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.personal.EvalCountEvent;
import com.evritro.store.model.personal.eval.EvalNoReplyBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.fragment.UserEvalFragment;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class UserEvaluationPaperActivity extends BaseTitleActivity {

    /**
     * Filled in initView; EvalPagerAdapter reads titles by position, so this array and fragments
     * use the same indexing.
     */
    private String[] tabTitles;
    /**
     * Index i holds the fragment made by newInstance(i), matching tab i in tabEntities and
     * tabTitles.
     */
    private ArrayList<UserEvalFragment> fragments = new ArrayList<>();
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();    //Tab实体数据
    @BindView(R.id.tl_layout)
    CommonTabLayout tlLayout;
    @BindView(R.id.vp_layout)
    ViewPager vpLayout;
    @Inject
    EvaluationApi evaluationAPi;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_evaluation_new2);
        // Binding needs the layout set just above. Injection must come before loadNoReplyCounts, which
        // calls evaluationAPi.
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        setActionBarVisible(true);
        setTitleRes(R.string.center_user_evaluation);
        setBackButtonVisible(true);
        setBottomViewVisible(false);
        // Tabs are set up before the count request so the badge calls in its response find tab
        // data in tlLayout.
        initView();
        loadNoReplyCounts();
        subscribeEvalCountEvent();
    }


    /**
     * Requests the no-reply counts for the shop from GlobalConfig and updates the tab badges. It
     * is called once from onCreate and again on every EvalCountEvent, and each call issues a fresh
     * request.
     */
    private void loadNoReplyCounts() {
        // 当前店面未回评论数量
        evaluationAPi
                .getNoReplyCount(GlobalConfig.getShopId())
                .compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser o) {
                        // Responses taking the error path go to ResultMessage.analyzeResultErr;
                        // the observer below gets whatever handleResult passes on.
                        ResultMessage.analyzeResultErr(o);
                    }
                }))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The raw Object is cast to ResponseParser<EvalNoReplyBean>; any other
                        // payload type would throw ClassCastException here.
                        handleNoReplyCount((ResponseParser<EvalNoReplyBean>) o);
                    }

                    public void handleNoReplyCount(ResponseParser<EvalNoReplyBean> responseParser) {
                        // ApiObserver's own onNext runs first; badges change only if
                        // analyzeResultNormal accepts the response.
                        super.onNext(responseParser);
                        if (ResultMessage.analyzeResultNormal(responseParser, true)) {
                            EvalNoReplyBean data = responseParser.getData();
                            // The tab 0 badge shows the bad-review count when it is positive.
                            if (data.getNoReplyBadRemarkCount() > 0) {
                                int noReplyBadRemarkCount = data.getNoReplyBadRemarkCount();
                                tlLayout.showMsg(0, noReplyBadRemarkCount);
                                // The badge offset depends on digit count: 7 gives -10, 42 gives
                                // -20 and 150 gives -25, each with 6 as the second margin value.
                                if (noReplyBadRemarkCount < 10) {
                                    tlLayout.setMsgMargin(0, -10.0F, 6.0F);
                                } else if (noReplyBadRemarkCount > 9 && noReplyBadRemarkCount < 100) {
                                    tlLayout.setMsgMargin(0, -20.0F, 6.0F);
                                } else {
                                    tlLayout.setMsgMargin(0, -25.0F, 6.0F);
                                }
                            } else {
                                // Hiding on zero clears a badge left from an earlier load.
                                tlLayout.hideMsg(0);
                            }
                            if (data.getNoReplyRemarkCount() > 0) {
                                // The tab 1 badge uses one fixed offset whatever the size of the
                                // count, unlike tab 0.
                                tlLayout.showMsg(1, data.getNoReplyRemarkCount());
                                tlLayout.setMsgMargin(1, -6.0F, 6.0F);
                            } else {
                                tlLayout.hideMsg(1);
                            }
                        }
                    }
                });
    }


    private void subscribeEvalCountEvent() {

        // The event's contents are never read; each arrival alone causes a full reload of both
        // counts.
        RxBus.observe(EvalCountEvent.class).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object o) {
                        onEvalCountEvent((EvalCountEvent) o);
                    }

                    public void onEvalCountEvent(EvalCountEvent event) {
                        super.onNext(event);
                        loadNoReplyCounts();
                    }
                });
    }


    /**
     * Builds the four tabs and fragments and wires the two selection listeners. It must run before
     * any badge update, since badges index into the tab data set here.
     */
    public void initView() {

        // The order is fixed: position i is the index passed to UserEvalFragment.newInstance and
        // the tab index for badges, so tabs 0 and 1 carry the counts.
        tabTitles = new String[]{
                getResources().getString(R.string.eval_outstanding_review),
                getResources().getString(R.string.eval_no_reply_review),
                getResources().getString(R.string.eval_replied_review),
                getResources().getString(R.string.eval_all_review)
        };
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(UserEvalFragment.newInstance(i));
            // Both icon resources are 0, so tabs carry titles only.
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }

        // The limit is the size minus one, which is 3 for four tabs, so from any position every
        // other page stays within range and is kept once created.
        vpLayout.setOffscreenPageLimit(fragments.size() - 1);
        vpLayout.setAdapter(new EvalPagerAdapter(getSupportFragmentManager()));

        tlLayout.setTabData(tabEntities);
        // A tab click moves the pager; the pager's onPageSelected then calls selectPage, which
        // sets the tab again, so both paths end in the same state. Reselecting a tab does nothing.
        tlLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpLayout.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        vpLayout.setCurrentItem(0);
        tlLayout.setCurrentTab(0);
    }


    /**
     * Syncs the tab highlight with the page and calls initInjector on the fragment now shown. This
     * happens on every selection of that page, repeat visits included.
     */
    private void selectPage(int position) {
        tlLayout.setCurrentTab(position);
        fragments.get(position).initInjector();
    }


    /**
     * Reads the activity's fragments and tabTitles by position, so the two lists must stay the
     * same length for count, titles and items to agree.
     */
    class EvalPagerAdapter extends FragmentStatePagerAdapter {

        public EvalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initView rather than making a new one, so the same
            // instance is returned whenever the pager asks for this position.
            return fragments.get(position);
        }
    }
}
