/*
 * Binds each order to an order-card row. The list's orderType decides whether the index, mobile
 * icon, receive and cancel buttons and delivery time are shown, and the order's status sets the
 * receive button's label. Each bind attaches new click listeners that capture that row's order.
 * The mobile row fetches a number through orderApi and dials it, the receive button either takes
 * the order over the network or hands it to the printer connector, and the cancel button opens a
 * cancel dialog for the order.
 */
package com.evritro.store.ui.home.fragment.order.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.model.order.OrderPrinterBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.dialogs.LoadingDialog;
import com.evritro.store.ui.dialogs.order.OrderAdvanceToCancelDialog;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.person.printer.PrinterConnector;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.DialUtils;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.ResUtil;
import com.evritro.store.utils.StringResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

  /**
   * Fixed for each adapter and decides which buttons and labels every row shows; the one-argument
   * constructor leaves it at 0.
   */
  private int orderType;
  /**
   * Set only by the three-argument constructor; the mobile and receive click handlers use it.
   */
  private OrderApi orderApi;

  /**
   * Created on the first receive tap and reused by every row after that.
   */
  LoadingDialog mLoadingDialog;
  /**
   * Shared across rows: while one takeOrder request is running, receive taps on any row are
   * ignored. It is cleared on a server error result, in onNext and when the stream terminates.
   */
  boolean isClicked = false;

  public OrderAdapter(@Nullable List<OrderBean> data) {
    super(R.layout.adapter_order, data);
  }

  public OrderAdapter(@Nullable List<OrderBean> data, int orderType){
    this(data);
    this.orderType = orderType;
  }

  public OrderAdapter(@Nullable List<OrderBean> data, int orderType, OrderApi orderApi) {
    this(data, orderType);
    this.orderApi = orderApi;
  }

  @Override protected void convert(BaseViewHolder helper, OrderBean item) {

    if(null != item.getFlowNum()){
      helper.setText(R.id.tv_index,"#"+item.getFlowNum());
    }
    // Visibility is set in both branches because a recycled view may still carry the other type's
    // state.
    if(orderType == OrderHelper.ORDER_PRE) {
      helper.getView(R.id.tv_index).setVisibility(View.GONE);
      helper.getView(R.id.iv_mobile).setVisibility(View.GONE);
    }else {
      helper.getView(R.id.tv_index).setVisibility(View.VISIBLE);
      helper.getView(R.id.iv_mobile).setVisibility(View.VISIBLE);
    }
    helper.setText(R.id.tv_user_name, item.getUserName());
    // Status text is set here but cleared again below for new and pre-order lists.
    helper.setText(R.id.tv_status, OrderHelper.orderStatus(item.getStatus()));

    // Amounts arrive in cents; formatYuanNoSymbolLong converts them for display.
    helper.setText(R.id.tv_sub_total, StringResUtils.getStringWithArg(mContext,R.string.order_sub_total,PriceUtils.formatYuanNoSymbolLong(item.getRealAmount())));
    helper.setAdapter(R.id.lv_order_items, new OrderSubItemAdapter(mContext, item.getDetailVos()));
    helper.setText(R.id.tv_order_time_number, StringResUtils.getStringWithStrArgs(mContext,R.string.order_receive_to_and_number, DateUtils.formatShortDateTime(item.getSubmitTime()),ResUtil.longToString(item.getCoSubOrderId())));

    // New orders show only the receive button. It reads receive while the order waits for
    // acceptance, stock-up while it waits for a call, and a placeholder for any other status. Any
    // other orderType value changes none of these views.
    if (OrderHelper.ORDER_NEW == orderType) {
      helper.getView(R.id.bt_cancel).setVisibility(View.GONE);
      helper.getView(R.id.bt_receive).setVisibility(View.VISIBLE);
      helper.getView(R.id.ll_clock).setVisibility(View.GONE);
      if(item.getStatus() == OrderHelper.ORDER_STATUS_NEW_WAIT){
        helper.setText(R.id.bt_receive, R.string.order_action_receive);
      }else if( item.getStatus() == OrderHelper.ORDER_STATUS_CALL_WAIT){
        helper.setText(R.id.bt_receive, R.string.order_action_stockup);
      }else {
        helper.setText(R.id.bt_receive, "----");
      }
      helper.setText(R.id.tv_status, "");
    } else if (OrderHelper.ORDER_PRE == orderType) {
      helper.getView(R.id.bt_cancel).setVisibility(View.VISIBLE);
      helper.getView(R.id.bt_receive).setVisibility(View.GONE);
      helper.getView(R.id.ll_clock).setVisibility(View.VISIBLE);
      helper.setText(R.id.tv_send_clock,item.getDeliveryZoneValue());
      helper.setText(R.id.tv_status,"");
    }

    helper.getView(R.id.ll_mobile).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Requests a number for this order and dials it only when the returned string is
        // non-empty.
        orderApi.getSecretNo(item.getCoSubOrderId(), 1)
            .compose(RxTransformers.ioMainTransformer())
            .compose(RxTransformers.<String>handleResult(new ResponseCallback() {
              @Override public void call(ResponseParser data) {
                ResultMessage.analyzeResultErr(data);
              }
            }))
            .subscribe(new ApiObserver<ResponseParser<String>>() {
              @Override public void onNext(ResponseParser<String> value) {
                super.onNext(value);
                if(!TextUtils.isEmpty(value.getData())) {
                  DialUtils.dial(mContext, value.getData());
                }
              }
            });

      }
    });

    helper.getView(R.id.bt_receive).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //接单
          if(TextUtils.isEmpty(GlobalConfig.getSessionId())){
            // An empty session id takes the network path; any other value sends the order to the
            // printer connector.
            Log.e(TAG,  "云打印");
            if(!isClicked) {
              isClicked = true;
              if(mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(mContext);
              }
              // The dialog cannot be dismissed by tapping outside, so it stays until the request
              // ends.
              mLoadingDialog.setCanceledOnTouchOutside(false);
              mLoadingDialog.show();
              orderApi.takeOrder(item.getCoSubOrderId())
                  .compose(RxTransformers.ioMainTransformer())
                  .compose(RxTransformers.<OrderPrinterBean>handleResult(new ResponseCallback() {
                    // A failed result is reported, and the guard and the dialog are released at
                    // once.
                    @Override
                    public void call(ResponseParser data) {
                      ResultMessage.analyzeResultErr(data);
                      isClicked = false;
                      mLoadingDialog.dismiss();
                    }
                  }))
                  .doOnTerminate(new io.reactivex.functions.Action() {
                    // Runs on both completion and error, so the guard is released even when onNext
                    // never fires.
                    @Override
                    public void run() throws Exception {
                      isClicked = false;
                      mLoadingDialog.dismiss();
                    }
                  })
                  .subscribe(new ApiObserver<ResponseParser<OrderPrinterBean>>() {
                    @Override
                    public void onNext(ResponseParser<OrderPrinterBean> value) {
                      super.onNext(value);
                      // Only a successful take posts the order id through OrderEventHelper.
                      if (ResultMessage.analyzeResultNormal(value)) {
                        OrderEventHelper.postEventToNew(item.getCoSubOrderId());
                      }
                      mLoadingDialog.dismiss();
                      isClicked = false;
                    }
                  });
            }
          }else {
            Log.e(TAG,  "蓝牙打印");
            PrinterConnector.connectAndPrint(2, item.getCoSubOrderId());
          }
      }
    });

    helper.getView(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A new dialog is built for each tap and given this row's order id before it shows.
        OrderAdvanceToCancelDialog dialog = new OrderAdvanceToCancelDialog(mContext);
        dialog.setOrderId(item.getCoSubOrderId());
        dialog.show();
      }
    });
  }

}
