/*
 * Dialog that lists an order's sub-items so the seller can mark which are out of stock, then
 * reports them to the server. setIds and copyOrders need to run before the dialog is first shown,
 * because onCreate hands the copied list to a StockOutAdapter, which flips item statuses in place
 * as rows are tapped. Confirm sends the detail ids of stock-out items, with the seller id, to
 * OrderApi.tabLessProduct for the stored store id. On a normal result it posts a stock-out event
 * with the order id and the edited copies, then dismisses.
 */
package com.evritro.store.ui.dialogs.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.di.Injector;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.order.OrderSubItemBean;
import com.evritro.store.model.order.ReqOrderCallKinghtBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderStockOutHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderToMarkStockoutDialog extends Dialog {
    @BindView(R.id.lv_listview)
    ListView lvStockOut;
    @Inject
    OrderApi orderApi;

    /**
     * Kept because onCreate inflates with it and casts it to BaseActivity for the window manager.
     */
    private Context context;
    /**
     * Clones made by copyOrders; the adapter edits their statuses, which sendNetWork then reads
     * and posts.
     */
    private List<OrderSubItemBean> orders;
    private long storeId;
    /**
     * orderId is used only in the success event, storeId only as the first tabLessProduct
     * argument.
     */
    private long orderId;

    public OrderToMarkStockoutDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
        this.context = context;
    }

    public OrderToMarkStockoutDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /***
     * 设置id
     */
    public void setIds(long orderId, long storeId) {
        this.orderId = orderId;
        this.storeId = storeId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_order_stockout, null);
        setContentView(root);
        ButterKnife.bind(this, root);
        // Injection happens here, so orderApi stays null until the dialog has been created.
        Injector.getComponent(context).inject(this);
        Window dialogWindow = getWindow();
        // Context must be a BaseActivity; any other Context fails this cast.
        WindowManager m = ((BaseActivity) context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Width is 80% of the display width, truncated: a 1080-pixel screen gives 864.
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        setCanceledOnTouchOutside(true);
        // The adapter keeps this same list, so its status edits are what sendNetWork later reads.
        StockOutAdapter adapter = new StockOutAdapter(context, orders);
        lvStockOut.setAdapter(adapter);
    }

    /**
     * 在传入orders时调用此方法，防止内部修改原引用内容
     */
    public List<OrderSubItemBean> copyOrders(List<OrderSubItemBean> orderSubItemBeans) {
        // Each call replaces the list with fresh clones, so edits in the dialog do not reach the
        // caller's beans; the returned list is the one the dialog uses.
        orders = new ArrayList<>();
        for (OrderSubItemBean orderSubItemBean : orderSubItemBeans) {
            orders.add((OrderSubItemBean) orderSubItemBean.clone());
        }
        return orders;
    }

    @OnClick({R.id.bt_cancel, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.bt_sure:
                sendNetWork();
                break;
        }
    }

    private void sendNetWork() {
        //发送请求
        ReqOrderCallKinghtBean reqOrderCallKinghtBean = new ReqOrderCallKinghtBean();
        reqOrderCallKinghtBean.setSellerId(GlobalConfig.getUserId());
        List<Long> list = new ArrayList<>();

        // Only statuses at confirm time count: with three items of which two are marked, two ids
        // are sent; with none marked, the request still goes out with an empty list.
        for (OrderSubItemBean orderSubItemBean : orders) {
            if (OrderStockOutHelper.isStockOut(orderSubItemBean.getStatus()))
                list.add(orderSubItemBean.getCoOrderDetailId());
        }
        reqOrderCallKinghtBean.setGoodIds(list);

        orderApi.tabLessProduct(storeId, reqOrderCallKinghtBean)
                .compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser parser) {
                        ResultMessage.analyzeResultErr(parser);
                    }
                }))
                .subscribe(new ApiObserver<ResponseParser<Object>>() {
                    @Override
                    public void onNext(ResponseParser<Object> parser) {
                        super.onNext(parser);
                        // On anything but a normal result the dialog stays open, so the seller can
                        // press confirm again.
                        if (ResultMessage.analyzeResultNormal(parser)) {
                            // 发送缺货事件
                            OrderEventHelper.postEventToStockOut(orderId, orders);
                            OrderToMarkStockoutDialog.this.dismiss();
                        }
                    }
                });
    }

}
