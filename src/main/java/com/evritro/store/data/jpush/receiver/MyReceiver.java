/*
 * Handles JPush broadcasts. Custom messages and received notifications are dispatched with isClick
 * false, and opened notifications with isClick true. Dispatch parses the EXTRA JSON into an
 * ExtrasBean and routes on its type and flag. The handlers post events through JPushEventHelper or
 * RxBus, show notifications, set static JPushState and JPushFlags fields, or start screens. Every
 * handler reads the Context stored by onReceive, so the field must be set before dispatch. The
 * screen handlers check the IS_LOGINING preference and open the login screen instead when it is
 * false.
 */
package com.evritro.store.data.jpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.jpush.bean.ExtrasBean;
import com.evritro.store.data.jpush.bean.JPushFlags;
import com.evritro.store.data.jpush.bean.JPushState;
import com.evritro.store.data.jpush.JsonUtil;
import com.evritro.store.data.jpush.JPushNotifier;
import com.evritro.store.model.event.order.PrintnerConnectEnvent;
import com.evritro.store.ui.helper.JPushEventHelper;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.MsgCenterActivity;
import com.evritro.store.ui.person.complain.ComplainDetailsActivity;
import com.evritro.store.ui.person.evaluation.NegativeEvalDetailsActivity;
import com.evritro.store.ui.person.invite.ProfitHomeActivity;
import com.evritro.store.ui.person.stall.BailActivity;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.PrefsUtil;

public class MyReceiver extends BroadcastReceiver {

    /**
     * Context of the most recent onReceive call. It is set on each call before any dispatch and
     * read by all handlers and goToLogin instead of being passed to them.
     */
    Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        try {
            Bundle bundle = intent.getExtras();
            // Registration, rich-push callback, connection and unrecognized actions are accepted
            // and do nothing. An exception from the message branches, such as a null bundle, ends
            // in the catch below.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.logWarning("JPush-Receiver", " 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Messages and received notifications take the non-click path, so handlers only
                // post events, set flags or show notifications and never start a screen.
                dispatchMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.logWarning("JPush-Receiver", "接收到推送下来的通知");
                dispatchMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.logWarning("JPush-Receiver", "用户点击打开了通知");
                // The user tapped the notification, so handlers may start activities or the login
                // screen.
                dispatchExtras(context, bundle, true);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            } else {
            }
        } catch (Exception e) {
            Log.e("JPush-Receiver", "onReceive failed", e);
        }

    }

    /**
     * 获取bundle中的Extras，并转化为ExtrasBean
     */
    private void dispatchExtras(Context context, Bundle bundle, boolean isClick) {
        String json = bundle.getString("cn.jpush.android.EXTRA");
        // A missing or empty EXTRA returns without effect, and so does a null parse result.
        if(!TextUtils.isEmpty(json)){
            //将extras的json字符串转成实体类
            ExtrasBean extrasBean = JsonUtil.fromJson(json, ExtrasBean.class);
            if(extrasBean == null){
                return;
            }
            // Routing is by type, then flag. Type 1 covers flags 1002, 2007-2010 and 3001; type 2
            // covers 2001-2006 and 2011-2013. Any other type or flag does nothing. For example,
            // type 2 with flag 2005 calls postStallStatus(2).
            int type = extrasBean.getType();
            int flag = extrasBean.getFlag();
            // select is the sub-order id, used only by the print handler; param is the id passed
            // to the review, bail, complaint and profit handlers.
            long select = extrasBean.getCoSubOrderId();
            String param = extrasBean.getId();
            if(1 == type){
                if(1002 == flag){
                    openMessageCenter(isClick);
                }else if (2007 == flag){
                    postMarketDeliveryTime();
                }else if (2008 == flag){//负面点评
                    openNegativeEval(isClick, param);
                }else if (2009 == flag){
                    openBail(isClick, param);
                }else if (2010 == flag){//投诉
                    openComplaint(isClick, param);
                }else if (3001 == flag){
                    openProfitHome(isClick, param);
                }
            }else if(2 == type){
                if(2001 == flag) {
                    notifyOrderChange();
                } else if (2002 == flag) {//订单超时
                    handleOrderTimeout();
                } else if (2003 == flag) {
                    openOrderPending(isClick);
                } else if (2004 == flag) {
                    postStallStatus(1);
                } else if (2005 == flag) {
                    postStallStatus(2);
                } else if (2006 == flag) {
                    openOrderCompleted(isClick);
                }else if (2011 == flag) {
                    // Flags 2011 and 2012 share one handler and differ only in the code argument.
                    openPrintOrder(isClick, select, 0);
                }else if (2012 == flag) {
                    openPrintOrder(isClick, select, 1);
                }else if (2013 == flag) {
                    openOrderHome(isClick);
                }
            }
        }
    }

    /**
     * 解析bundle，统一处理消息
     */
    private void dispatchMessage(Context context, Bundle bundle) {
        // Same routing as an opened notification, but with isClick false.
        dispatchExtras(context, bundle, false);
    }


    /**
     * 跳转到消息中心
     */
    private void openMessageCenter(boolean isClick){
        Log.e("JPush-Receiver", "toMessageActivity: "+ PrefsUtil.getBoolean(context, "IS_LOGINING",false));
        // Every open* method checks the IS_LOGINING preference, which defaults to false. When it
        // is false, the login screen opens only for a click.
        if(!PrefsUtil.getBoolean(context,"IS_LOGINING",false)) {
            if (isClick) goToLogin();
        } else {
            if (isClick) {
                //打开应用
                Intent i = new Intent();
                // FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an
                // Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setClass(context, MsgCenterActivity.class);
                context.startActivity(i);
            }
        }
    }
    //通知栏提醒
    private void notifyOrderChange(){
        // Runs with no login or click check, so the 2001 notification is shown in every case.
        JPushNotifier.getInstance(context).showNotification(2001);
    }

    //订单超时
    private void handleOrderTimeout(){
        // Also runs without a login check. The flag is set first, as HomeActivity reads it when the event arrives.
        JPushFlags.orderTimeOutPending = true;
        JPushEventHelper.postEventToOrderTimeOut();
    }

    //首页订单页刷新
    private void openOrderHome(boolean isClick){
        // When logged in, homeOrderUpdated and the refresh events for indexes 0 and 1 happen on
        // both paths. A click also restarts HomeActivity on a cleared task with order extra 1.
        if(!PrefsUtil.getBoolean(context,"IS_LOGINING",false)){
            if (isClick) goToLogin();
        } else {
            if (isClick) {
                //启动应用
                Intent jumpIntent = new Intent(context, HomeActivity.class);
                jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                jumpIntent.putExtra("order", 1);
                // jumpToSenderOrder is set before startActivity, so it is already true when the
                // launch is made.
                JPushState.jumpToSenderOrder = true;
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(jumpIntent);

            }
            // The flag is set before the refresh events for indexes 0 and 1 are posted.
            JPushState.homeOrderUpdated = true;
            JPushEventHelper.postEventToRefreshOrder(0);
            JPushEventHelper.postEventToRefreshOrder(1);
        }
    }

    //订单页刷新
    private void openOrderPending(boolean isClick){
        if(!PrefsUtil.getBoolean(context,"IS_LOGINING",false)){
            if (isClick) goToLogin();
        } else {
            //订单刷新
            JPushEventHelper.postEventToRefreshOrder(3);
            // Without a click, a 2003 notification is shown; with a click, HomeActivity opens on a
            // cleared task with order extra 3 and jumpToAdvanceOrder set.
            if(!isClick){//通知栏提醒
                JPushNotifier.getInstance(context).showNotification(2003);
            } else {//启动应用
                Intent jumpIntent = new Intent(context, HomeActivity.class);
                jumpIntent.putExtra("order", 3);
                JPushState.jumpToAdvanceOrder = true;
                jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(jumpIntent);
            }
            // pendingOrderUpdated is set on both paths, after the refresh event and any launch.
            JPushState.pendingOrderUpdated = true;
        }
    }

    //首页订单页刷新
    private void openOrderCompleted(boolean isClick){
        if(!PrefsUtil.getBoolean(context,"IS_LOGINING",false)){
            if (isClick) goToLogin();
        } else {
            //订单刷新
            JPushEventHelper.postEventToRefreshOrder(0);
            if (isClick) {
                //启动应用
                Intent jumpIntent = new Intent(context, HomeActivity.class);
                jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                jumpIntent.putExtra("order", 0);
                JPushState.jumpToNewOrder = true;
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(jumpIntent);

            }
            // completedOrderUpdated is set whether or not the user clicked.
            JPushState.completedOrderUpdated = true;
        }
    }

    //打印
    private void openPrintOrder(boolean isClick, long select,int code){
        if(!PrefsUtil.getBoolean(context,"IS_LOGINING",false)){
            if (isClick) goToLogin();
        } else {
            // Both paths refresh indexes 0 and 1, and homeOrderUpdated is set at the end. A click
            // opens HomeActivity as openOrderHome does.
            JPushEventHelper.postEventToRefreshOrder(0);
            JPushEventHelper.postEventToRefreshOrder(1);
            if(isClick){//启动应用
                Intent jumpIntent = new Intent(context, HomeActivity.class);
                jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                jumpIntent.putExtra("order", 1);
                JPushState.jumpToSenderOrder = true;
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(jumpIntent);
            } else {//通知栏提醒
                // The non-click path shows the 2011 notification, also for flag 2012.
                JPushNotifier.getInstance(context).showNotification(2011);
                // The print-connect event is posted only when a session id is present; for
                // example, sub-order id 42 is sent as Long 42.
                if(!TextUtils.isEmpty(GlobalConfig.getSessionId())) {
                    RxBus.post(new PrintnerConnectEnvent(Long.valueOf(select)));
                }
            }
            JPushState.homeOrderUpdated = true;
        }
    }
    //负面点评
    private void openNegativeEval(boolean isClick, String id){
        if(!PrefsUtil.getBoolean(context,"IS_LOGINING",false)){
            if (isClick) goToLogin();
        } else {
            if (isClick) {
                Intent intent = new Intent(context, NegativeEvalDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The bean's id goes to the review details screen as the rkShopId extra.
                intent.putExtra("rkShopId", id);
                context.startActivity(intent);
            }
        }
    }
    //投诉
    private void openComplaint(boolean isClick, String id){
        if(!PrefsUtil.getBoolean(context,"IS_LOGINING",false)){
            if (isClick) goToLogin();
        } else {
            if (isClick) {
                Intent intent = new Intent(context, ComplainDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The bean's id goes to the complaint details screen as the ptComplaintId extra.
                intent.putExtra("ptComplaintId", id);
                context.startActivity(intent);
            }
        }
    }
    //收益首页
    private void openProfitHome(boolean isClick,String id){
        if(!PrefsUtil.getBoolean(context,"IS_LOGINING",false)){
            if (isClick) goToLogin();
        }else {
            if(isClick){
                Intent intent = new Intent(context,ProfitHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
    //保证金
    private void openBail(boolean isClick,String id){
        if(!PrefsUtil.getBoolean(context,"IS_LOGINING",false)){
            if (isClick) goToLogin();
        } else {
            if(isClick){
                Intent intent = new Intent(context,BailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    //摊位状态
    private void postStallStatus(int flag) {
        // Flag 2004 posts status 1 and flag 2005 posts status 2, with no login check.
        JPushEventHelper.postEventToStallStatus(flag);
    }
    //市场修改营业时间
    private void postMarketDeliveryTime() {
        JPushEventHelper.postEventToMarketDeliveryTime();
    }
    //跳转到登录页面
    private void goToLogin(){
        // Reached only when IS_LOGINING is false and the notification was clicked.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
