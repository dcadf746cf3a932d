/*
 * Shows the user's messages in a paged, pull-to-refresh list and keeps each row's read state
 * current. onCreate sets up the RecyclerView and adapter, then a PageLoader that fetches pages
 * through requestMessages, drives the refresh layout and shows an empty state when there are no
 * messages. It then starts the first load. Separately, MessageReadEvent broadcasts on RxBus update
 * the matching row's read flag in place until the screen is destroyed.
 */
package com.evritro.store.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.event.personal.MessageReadEvent;
import com.evritro.store.model.personal.msg.MessageBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.adapter.MsgCenterAdapter;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.widget.decoration.DividerItemDecoration;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MsgCenterActivity extends BaseTitleActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.layout_root)
    StateLayout mStateLayout;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;

    @Inject
    Navigator navigator;

    /**
     * This list is handed to the adapter as its initial data.
     */
    List<MessageBean> messages = new ArrayList<>();

    private MsgCenterAdapter msgAdapter;
    private static final String TAG = MsgCenterActivity.class.getName();
    private PageLoader<MessageBean> listController;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.center_my_messages);
        getBackButton().setVisibility(View.VISIBLE);
        initRecyclerView();

        subscribeReadEvents();
    }

    private void initRecyclerView() {
        msgAdapter = new MsgCenterAdapter(messages);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(layoutManager);
        // The divider is 0.5dp thick, converted to pixels for the device density.
        mRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                DensityUtils.dpToPx(this, 0.5f), R.color.color_E5E5E5));
        mRv.setAdapter(msgAdapter);
        initListController();
    }

    private void initListController(){
        listController = new PageLoader<>(this,msgAdapter);
        // The helper gets its view before showError sets up the empty-state icon and text and
        // before the helper is handed to the loader.
        stateLayoutHelper.setStateView(mStateLayout);
        stateLayoutHelper.showError(R.drawable.no_new_ic, "您还没有消息");
        listController.setRefreshLayout(mPtrFrame);
        listController.setStateLayout(stateLayoutHelper);
        // The page loader calls this with page and page size for refresh and paging. Requests are
        // scoped to GlobalConfig.userId.
        listController.setPageSource(this::requestMessages);
        // Placed last so the page source, refresh layout and state layout are all set before the
        // first request.
        listController.refresh();
    }


    final io.reactivex.Observable requestMessages(int page, int pageSize) {
        // GlobalConfig.userId is read on each call, so every page uses the id current at that
        // moment.
        return dataManager.getMessages(page,pageSize, GlobalConfig.userId);
    }


    private void subscribeReadEvents(){
        // bindLife(DESTROY) ends this subscription when the screen is destroyed.
        RxBus.observe(MessageReadEvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver<MessageReadEvent>() {
            @Override public void onNext(MessageReadEvent event) {
                super.onNext(event);
                List<MessageBean> messages = msgAdapter.getData();
                // Scans the adapter's current rows for the first one with the event's message id,
                // copies the event's read flag onto it and refreshes only that row. Events for ids
                // not in the list change nothing.
                for(int i = 0; i< messages.size(); i++){
                    final MessageBean bean = messages.get(i);
                    if(bean.getMsSellerMessageId()==event.getMessageId()){
                        bean.setIsRead(event.getIsRead());
                        msgAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }
}
