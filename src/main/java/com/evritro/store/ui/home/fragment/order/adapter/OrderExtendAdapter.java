/*
 * Binds each order to one card in the order list, using RecyclerView through BaseQuickAdapter:
 * convert fills the texts, then picks which action buttons show from the list's orderType and the
 * order's status, then applies the expanded or collapsed layout. Expansion works in one of two
 * modes: mExpansion opens every card, or else a tap on a header opens one card at a time, tracked
 * by mRecordPosition and mLastViewHolder. The click listeners call OrderApi and show one shared
 * LoadingDialog. The call and cancel actions are gated by a single isClicked flag, and they post
 * refresh events through OrderEventHelper when they succeed. Only the three-argument constructor
 * sets orderApi, so the print, call, cancel and phone actions need that constructor.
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
import com.evritro.store.model.order.OrderSubItemBean;
import com.evritro.store.model.order.ReqOrderAdvBean;
import com.evritro.store.model.order.ReqOrderCallKinghtBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.dialogs.LoadingDialog;
import com.evritro.store.ui.dialogs.order.OrderToMarkStockoutDialog;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderStockOutHelper;
import com.evritro.store.ui.person.printer.PrinterConnector;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.DialUtils;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.ResUtil;
import com.evritro.store.utils.StringResUtils;
import com.evritro.store.utils.StringUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.NoScrollListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Action;

public class OrderExtendAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * Says which list this adapter serves. convert compares it to the OrderHelper list constants,
     * and also to the literal values 1 and 2, to choose texts, buttons and whether the phone row
     * shows.
     */
    private int orderType;
    /**
     * Each instance of this adapter keeps its own value. It holds the layout
     * position of the one card the user expanded by hand, and -1 means none is expanded.
     */
    private int mRecordPosition = -1;
    /**
     * Created lazily on the first call-sender or cancel tap, then reused by both actions on every
     * card.
     */
    LoadingDialog mLoadingDialog;
    /**
     * The view holder of the card that was expanded by hand, kept with mRecordPosition. The header
     * click uses it to collapse that card directly while it is still on screen, and convert
     * restores the expanded look only when it is non-null.
     */
    private BaseViewHolder mLastViewHolder = null;
    /**
     * When true, every card is drawn expanded and header taps do nothing, because the header
     * listener only acts when this is false.
     */
    private boolean mExpansion;
    /**
     * One flag for the whole adapter, not one per card. While any call-sender or cancel request is
     * in flight, taps on those buttons in every card are ignored until a completion path resets
     * it.
     */
    boolean isClicked = false;

    private OrderApi orderApi;


    /**
     * Starts with the global expansion off, so cards are collapsed unless a header is tapped or
     * setExpansion(true) is called.
     */
    public OrderExtendAdapter(@Nullable List<OrderBean> data) {
        super(R.layout.adapter_order_extend, data);
        mExpansion = false;
    }

    /**
     * Leaves orderApi null, so the network-backed buttons of this adapter need the three-argument
     * constructor instead.
     */
    public OrderExtendAdapter(@Nullable List<OrderBean> data, int orderType) {
        this(data);
        this.orderType = orderType;
    }

    /**
     * The only constructor that supplies the OrderApi used by print, call sender, cancel order and
     * the phone-number lookup.
     */
    public OrderExtendAdapter(@Nullable List<OrderBean> data, int orderType, OrderApi orderApi) {
        this(data, orderType);
        this.orderApi = orderApi;
        this.orderType = orderType;

    }


    /**
     * 设置订单条目是否为展开状态
     *
     * @param expansion true: 展开状态，false: 隐藏状态
     */
    public void setExpansion(boolean expansion) {
        // Only stores the flag. Cards already on screen change when they are next bound, for
        // example after the owner calls notifyDataSetChanged.
        mExpansion = expansion;
    }

    /**
     * Runs for every bind, including when a recycled holder is reused for another order. So each
     * branch sets visibility explicitly rather than relying on layout defaults, and later blocks
     * in this method override earlier ones.
     */
    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        // 订单序号
        holder.setText(R.id.tv_index, "#" + item.getFlowNum());
        // Overrides the text just set when the flow number is empty or is the literal string
        // "null". Otherwise the card would read "#null" for a number that came back as that text.
        if (StringUtils.isEmpty(item.getFlowNum()) || "null".equals(item.getFlowNum())) {
            holder.setText(R.id.tv_index, "# - - - ");
        }

        // 末位尾号
        holder.setText(R.id.tv_user_name, item.getUserName());
        // The same name goes into a second view. The expansion logic further down swaps this view
        // with the phone row, so only one of the two shows at a time.
        holder.setText(R.id.tv_user_name_other, item.getUserName());


        // 手机号码
        initMobileNumber(holder, item);

        // 头部状态
        holder.setText(R.id.tv_status, OrderHelper.orderStatus(item.getStatus()));

        //订单实付金额
        holder.setText(R.id.tv_sumup, PriceUtils.formatYuanSymbolLong(item.getRealAmount()));

        // 小计
        holder.setText(R.id.tv_sub_total, StringResUtils.getStringWithArg(mContext, R.string.order_sub_total, PriceUtils.formatYuanNoSymbolLong(item.getRealAmount())));

        //订单已取消，显示订单退款金额
        if (OrderHelper.ORDER_CANCEL == orderType) {
            // On the cancelled list, both amount fields are rewritten with the refund total,
            // replacing the real amount written just above.
            holder.setText(R.id.tv_sumup, PriceUtils.formatYuanSymbolLong(item.getRefundtotal()));
            holder.setText(R.id.tv_sub_total, StringResUtils.getStringWithArg(mContext, R.string.order_sub_total, PriceUtils.formatYuanNoSymbolLong(item.getRefundtotal())));
        }

        // Marks the order as stocked out as soon as one detail line is stocked out, stopping at
        // the first match. The loop only ever sets the flag to true and never clears it.
        for (OrderSubItemBean subItemBean : item.getDetailVos()) {
            if (OrderStockOutHelper.isStockOut(subItemBean.getStatus())) {
                item.setStockOut(true);
                break;
            }
        }

        // 详情内ListView
        OrderSubItemAdapter adapter = new OrderSubItemAdapter(mContext, item.getDetailVos());
        ((NoScrollListView) holder.getView(R.id.lv_order_items)).setAdapter(adapter);
        // 订单接收时间、订单号
        holder.setText(R.id.tv_order_time_number, StringResUtils.getStringWithStrArgs(mContext, R.string.order_receive_to_and_number, DateUtils.formatShortDateTime(item.getSubmitTime()),
                ResUtil.longToString(item.getCoSubOrderId())));


        //已完成、待呼叫、正在处理中的订单
        if (OrderHelper.ORDER_COMPLETED == orderType || OrderHelper.ORDER_CALL == orderType || OrderHelper.ORDER_ING == orderType) {
            //onOut 出库顺序
            if (item.getOnOut() == 2) {
                // For the completed, call and in-progress lists, the buyer-selected label shows
                // only when onOut is 2, with its text taken from OrderHelper.onOut. For any other
                // onOut value the label is hidden.
                holder.getView(R.id.tv_buyer_selected).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_buyer_selected, OrderHelper.onOut(item.getOnOut()));

            } else {
                holder.getView(R.id.tv_buyer_selected).setVisibility(View.GONE);
            }
        }

        // 点击展开，下拉态背景（右侧）
        holder.setBackgroundRes(R.id.tv_exp, R.drawable.bg_order_ddm_up_black_selector);

        // On the in-progress list, each status gets its own button set. Waiting-for-call shows
        // print and mark-stockout, plus either call-sender or cancel. Already-called and sending
        // show contact, print and a status label in bt_other. Any other status hides every action.
        if (OrderHelper.ORDER_ING == orderType) { //正在处理中
            if (OrderHelper.ORDER_STATUS_CALL_WAIT == item.getStatus()) {
                // 展开态背景 与 箭头向上
                holder.setBackgroundRes(R.id.tv_exp, R.drawable.bg_order_ddm_up_red_selector);
                holder.setText(R.id.tv_status, OrderHelper.orderStatus(item.getStatus()));
                holder.getView(R.id.tv_status_sub).setVisibility(View.GONE);
                // 打印按钮可见
                holder.getView(R.id.bt_print).setVisibility(View.VISIBLE);
                // 联系配送员按钮不可见
                holder.getView(R.id.bt_contact_sender).setVisibility(View.GONE);
                // 标记缺货可见
                holder.getView(R.id.bt_flag_stockout).setVisibility(View.VISIBLE);

                // Decides between calling a courier and cancelling. For example, with two lines
                // both stocked out checkStockOutAll returns true, so cancel shows and call hides.
                // If one of the two is in stock, call shows instead.
                if (!checkStockOutAll(item)) { //没有全缺货
                    holder.getView(R.id.bt_call_sender).setVisibility(View.VISIBLE);
                    holder.getView(R.id.bt_cancel_order).setVisibility(View.GONE);
                } else { //全部缺货
                    holder.getView(R.id.bt_call_sender).setVisibility(View.GONE);
                    holder.getView(R.id.bt_cancel_order).setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.bt_other).setVisibility(View.GONE);
            } else if (OrderHelper.ORDER_STATUS_CALL_ALREADY == item.getStatus()) {

                // An already-called order is split by how the courier was called. The auto way
                // shows the sub-status line and the manual way hides it, and each sets its own
                // bt_other text. Any other call way hides all actions through hideStatusActions.
                if (OrderHelper.ORDER_STATUS_CALL_ALREADY_AUTO == item.getCallDeliverWay()) {
                    // 展开态背景 与 箭头向上
                    holder.setBackgroundRes(R.id.tv_exp, R.drawable.bg_order_ddm_up_red_selector);
                    // 已呼叫配送员，显示子状态
                    holder.setText(R.id.tv_status, OrderHelper.orderStatus(item.getStatus()));
                    holder.getView(R.id.tv_status_sub).setVisibility(View.VISIBLE);
                    // 联系配送员、打印按钮可见
                    viewVisibility(holder);

                    holder.setText(R.id.bt_other, R.string.order_action_call_already_auto);

                } else if (OrderHelper.ORDER_STATUS_CALL_ALREADY_MANUAL == item.getCallDeliverWay()) {

                    // 展开态背景 与 箭头向上
                    holder.setBackgroundRes(R.id.tv_exp, R.drawable.bg_order_ddm_up_red_selector);
                    // 已呼叫配送员
                    holder.setText(R.id.tv_status, OrderHelper.orderStatus(item.getStatus()));
                    holder.getView(R.id.tv_status_sub).setVisibility(View.GONE);
                    // 联系配送员、打印按钮可见
                    viewVisibility(holder);
                    holder.setText(R.id.bt_other, R.string.order_action_call_already);
                } else {
                    // This branch sets no bt_other text, because hideStatusActions hides that
                    // button anyway.
                    hideStatusActions(holder);
                }


            } else if (OrderHelper.ORDER_STATUS_SENDING == item.getStatus()) { // 配送中
                // 展开态背景 与 箭头向上
                holder.setBackgroundRes(R.id.tv_exp, R.drawable.bg_order_ddm_up_red_selector);
                // 配送中
                holder.setText(R.id.tv_status, OrderHelper.orderStatus(item.getStatus()));
                holder.getView(R.id.tv_status_sub).setVisibility(View.GONE);
                // 联系配送员、打印按钮可见
                viewVisibility(holder);

                holder.setText(R.id.bt_other, R.string.order_action_sending);

            } else {
                // Hides the second name here, but the expansion block below sets this view again,
                // so its final visibility is decided there.
                holder.getView(R.id.tv_user_name_other).setVisibility(View.GONE);
                hideStatusActions(holder);
            }
        } else if (OrderHelper.ORDER_CALL == orderType) { //待呼叫配送员
            // On the call list, only two statuses change the buttons: waiting-for-call and
            // already-called.
            if (OrderHelper.ORDER_STATUS_CALL_WAIT == item.getStatus()) { //待呼叫配送员
                // 展开态背景 与 箭头向上
                holder.setBackgroundRes(R.id.tv_exp, R.drawable.bg_order_ddm_up_red_selector);
                holder.setText(R.id.tv_status, OrderHelper.orderStatus(item.getStatus()));
                holder.getView(R.id.tv_status_sub).setVisibility(View.GONE);
                // 联系配送员按钮不可见
                holder.getView(R.id.bt_contact_sender).setVisibility(View.GONE);
                // 打印按钮可见
                holder.getView(R.id.bt_print).setVisibility(View.VISIBLE);
                // 标记缺货可见
                holder.getView(R.id.bt_flag_stockout).setVisibility(View.VISIBLE);

                // 按出库顺序决定显示呼叫配送员还是取消订单
                if (item.getOnOut() == 2) {
                    // With onOut 2 the rule is "every line stocked out means cancel". With onOut 1
                    // it is "any line with status 2 means cancel". For example, lines with
                    // statuses 0 and 2 show cancel under onOut 1, and show call under onOut 2
                    // unless both lines count as stocked out.
                    if (!checkStockOutAll(item)) { //没有全缺货
                        holder.getView(R.id.bt_call_sender).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bt_cancel_order).setVisibility(View.GONE);
                    } else { //全部缺货
                        holder.getView(R.id.bt_call_sender).setVisibility(View.GONE);
                        holder.getView(R.id.bt_cancel_order).setVisibility(View.VISIBLE);
                    }
                } else if (item.getOnOut() == 1) {
                    if (checkStockOutAll2(item)) {  //有缺货2
                        holder.getView(R.id.bt_call_sender).setVisibility(View.GONE);
                        holder.getView(R.id.bt_cancel_order).setVisibility(View.VISIBLE);
                    } else {  //没有缺货2
                        holder.getView(R.id.bt_call_sender).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bt_cancel_order).setVisibility(View.GONE);
                    }
                }

                holder.getView(R.id.bt_other).setVisibility(View.GONE);
            } else if (OrderHelper.ORDER_STATUS_CALL_ALREADY == item.getStatus()) {     // 已呼叫配送员

                // 展开态背景 与 箭头向上
                holder.setBackgroundRes(R.id.tv_exp, R.drawable.bg_order_ddm_up_red_selector);
                // 已呼叫配送员，显示子状态
                holder.setText(R.id.tv_status, OrderHelper.orderStatus(item.getStatus()));
                holder.getView(R.id.tv_status_sub).setVisibility(View.VISIBLE);
                // 联系配送员、打印按钮可见
                viewVisibility(holder);

                // Unlike the in-progress list, the call list always uses the auto label for an
                // already-called order and does not check callDeliverWay.
                holder.setText(R.id.bt_other, R.string.order_action_call_already_auto);
            }

        } else if (OrderHelper.ORDER_CANCEL == orderType) { // 已取消
            // 默认状态
            holder.setText(R.id.tv_status, "----");
            // The placeholder "----" written just above stays when there is no reason id.
            // Otherwise the status text comes from OrderHelper.onCancelStatus.
            if (!StringUtils.isNull(item.getReasonId()))
                holder.setText(R.id.tv_status, OrderHelper.onCancelStatus(item.getReasonId()));

            // When the user chose to cancel, the refund line is built from the order status and
            // the last update time. Any other reason builds it from the reason id, wraps it in a
            // fixed sentence, and hides the line when no last update time is set.
            if (item.getReasonId() == OrderHelper.ORDER_CANCEL_BY_USER_CHOOSE) {
                holder.getView(R.id.tv_refund).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_refund, OrderHelper.onCancelRefund(item.getStatus(), DateUtils.formatMonthDayTime(item.getLastUpdateTime())));

            } else {
                if (!StringUtils.isEmpty(item.getLastUpdateTime())) {
                    holder.getView(R.id.tv_refund).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_refund, "该笔钱用户不申请退回(" +
                            OrderHelper.onCancelRefund(item.getReasonId(), DateUtils.formatMonthDayTime(item.getLastUpdateTime())) + ")");
                } else {
                    holder.getView(R.id.tv_refund).setVisibility(View.GONE);
                }
            }

            // The cancelled card uses a plain dark status colour and hides the whole action row,
            // so its individual buttons need no visibility settings.
            holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_333333));
            // 不显示子状态
            holder.getView(R.id.tv_status_sub).setVisibility(View.GONE);
            // 操作按钮不可见
            holder.getView(R.id.ll_action).setVisibility(View.GONE);
            holder.getView(R.id.tv_buyer_selected).setVisibility(View.GONE);
            // The cancel-reason line is always visible on this list. When there is no reason id it
            // shows an empty string instead of being hidden.
            holder.getView(R.id.tv_cancel_reason).setVisibility(View.VISIBLE);
            // 取消原因
            if (!StringUtils.isNull(item.getReasonId())) {
                holder.setText(R.id.tv_cancel_reason
                        , StringResUtils.getStringWithArg(mContext
                                , R.string.order_status_cancel_reason
                                , OrderHelper.onCancelExplain(item.getReasonId(), item.getReason())));
            } else {
                holder.setText(R.id.tv_cancel_reason, "");
            }

        } else if (OrderHelper.ORDER_COMPLETED == orderType) { // 已完成
            // 配送已送达
            holder.setText(R.id.tv_status, R.string.order_status_delivered);
            // Completed cards always show the delivered status and colour, whatever the order's
            // own status is. Only contact and the delivered label in bt_other stay visible.
            holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_333333));
            //不显示子状态
            holder.getView(R.id.tv_status_sub).setVisibility(View.GONE);
            // 联系配送员可见
            holder.getView(R.id.bt_contact_sender).setVisibility(View.VISIBLE);
            // 其余按钮不可见
            holder.getView(R.id.bt_print).setVisibility(View.GONE);
            holder.getView(R.id.bt_flag_stockout).setVisibility(View.GONE);
            holder.getView(R.id.bt_call_sender).setVisibility(View.GONE);
            holder.getView(R.id.bt_cancel_order).setVisibility(View.GONE);
            // 自定义按钮 - 已完成
            holder.getView(R.id.bt_other).setVisibility(View.VISIBLE);
            holder.setText(R.id.bt_other, R.string.order_action_delivered);

        }

        // 若配送员的电话号码为空，隐藏联系配送员
        if (StringUtils.isEmpty(item.getDeliverMobile())) {
            // Runs after all the list-specific branches, so a missing courier number hides the
            // contact button even where a branch showed it.
            holder.getView(R.id.bt_contact_sender).setVisibility(View.GONE);
        }

        // Global mode: details open, amount and arrow hidden, and the second name shown in place
        // of the phone row. mRecordPosition is not consulted here.
        if (mExpansion) {
            holder.getView(R.id.content_details_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_sumup).setVisibility(View.GONE);
            holder.getView(R.id.tv_exp).setVisibility(View.GONE);
            holder.getView(R.id.ll_mobile).setVisibility(View.GONE);
            holder.getView(R.id.tv_user_name_other).setVisibility(View.VISIBLE);
        } else {
            // Collapsed mode starts from the collapsed look, then reopens only the card whose
            // layout position matches the hand-expanded one. That lets a recycled holder reach the
            // right state on rebind.
            holder.getView(R.id.content_details_layout).setVisibility(View.GONE);
            holder.getView(R.id.tv_sumup).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_exp).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_exp).setSelected(false);

            // The recorded card gets its open look back after a rebind. The header click calls
            // notifyItemChanged on the previously recorded position before it stores the new one,
            // so when the old card rebinds it no longer matches and draws collapsed.
            if (mRecordPosition == holder.getLayoutPosition() && mLastViewHolder != null) {
                holder.getView(R.id.content_details_layout).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_sumup).setVisibility(View.GONE);
                // 展开态背景
                holder.getView(R.id.tv_exp).setSelected(true);
            }

            // On the in-progress list the phone row shows only for a sending order that is the
            // hand-expanded card. On list type 1 it shows for whichever card is hand-expanded.
            // Everywhere else the second name shows instead.
            if (orderType == OrderHelper.ORDER_ING && OrderHelper.ORDER_STATUS_SENDING == item.getStatus()) {
                if (mRecordPosition == holder.getLayoutPosition()) {
                    holder.getView(R.id.ll_mobile).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_user_name_other).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_mobile).setVisibility(View.GONE);
                    holder.getView(R.id.tv_user_name_other).setVisibility(View.VISIBLE);
                }
            } else if (orderType == 1) {
                if (mRecordPosition == holder.getLayoutPosition()) {
                    holder.getView(R.id.ll_mobile).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_user_name_other).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_mobile).setVisibility(View.GONE);
                    holder.getView(R.id.tv_user_name_other).setVisibility(View.VISIBLE);
                }

            } else {
                holder.getView(R.id.ll_mobile).setVisibility(View.GONE);
                holder.getView(R.id.tv_user_name_other).setVisibility(View.VISIBLE);
            }


        }

        // 打印按钮
        holder.getView(R.id.bt_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打印时判断是不是蓝牙
                if (TextUtils.isEmpty(GlobalConfig.getSessionId())) {
                    // An empty session id selects the cloud path, which asks the server to print
                    // by sub-order id. Otherwise the order is printed over Bluetooth through
                    // PrinterConnector.
                    Log.e(TAG, "云打印");

                    orderApi.printOrder(item.getCoSubOrderId())
                            .compose(RxTransformers.ioMainTransformer())
                            .compose(RxTransformers.handleResult(new ResponseCallback() {
                                @Override
                                public void call(ResponseParser responseParser) {
                                    // Server errors are reported through
                                    // ResultMessage.analyzeResultErr. The success toast below
                                    // appears only when analyzeResultNormal accepts the response.
                                    ResultMessage.analyzeResultErr(responseParser);
                                }
                            }))
                            .subscribe(new ApiObserver<ResponseParser<OrderPrinterBean>>() {
                                @Override
                                public void onNext(ResponseParser<OrderPrinterBean> orderPrinterBeanResponseParser) {
                                    super.onNext(orderPrinterBeanResponseParser);

                                    if (ResultMessage.analyzeResultNormal(orderPrinterBeanResponseParser)) {
                                        ToastUtils.showAppToast("已打印成功");
                                    }
                                }
                            });


                } else {
                    Log.e(TAG, "蓝牙打印");
                    // Bluetooth printing is given the sub-order id and the fixed mode value 2.
                    PrinterConnector.connectAndPrint(2, item.getCoSubOrderId());
                }

            }
        });

        // 联系配送员
        holder.getView(R.id.bt_contact_sender).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is read again at tap time. The button is already hidden when there is
                // no courier number, so this check only stops an empty dial.
                if (!StringUtils.isEmpty(item.getDeliverMobile())) {
                    DialUtils.dial(mContext, item.getDeliverMobile());
                }

            }
        });

        // 标记缺货
        holder.getView(R.id.bt_flag_stockout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets a copy of the order's detail lines and both order ids, and does
                // the marking itself. This adapter does not refresh after it closes.
                OrderToMarkStockoutDialog stockoutDialog = new OrderToMarkStockoutDialog(mContext);
                stockoutDialog.copyOrders(item.getDetailVos());
                stockoutDialog.setIds(item.getCoOrderId(), item.getCoSubOrderId());
                stockoutDialog.show();
            }
        });

        // 点击呼叫配送员
        holder.getView(R.id.bt_call_sender).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //防止重复点击
                if (!isClicked) {
                    // Set before the dialog opens and the request starts, so a second quick tap on
                    // this button or on cancel, in any card, is ignored.
                    isClicked = true;
                    if (mLoadingDialog == null) {
                        mLoadingDialog = new LoadingDialog(mContext);
                    }
                    mLoadingDialog.setCanceledOnTouchOutside(false);
                    mLoadingDialog.show();
                    // The request carries the seller id and the ids of the stocked-out lines only.
                    // For example, with three lines where the first and third are stocked out,
                    // goodIds holds those two detail ids. It is an empty list when nothing is
                    // stocked out.
                    ReqOrderCallKinghtBean bean = new ReqOrderCallKinghtBean();
                    bean.setSellerId(GlobalConfig.getUserId());

                    List<Long> goodids = new ArrayList<>();
                    for (OrderSubItemBean bean1 : item.getDetailVos()) {
                        if (OrderStockOutHelper.isStockOut(bean1.getStatus())) {
                            goodids.add(bean1.getCoOrderDetailId());
                        }
                    }
                    bean.setGoodIds(goodids);

                    // The dialog dismiss and flag reset are repeated on the error callback, on
                    // termination and in onNext. Whichever way the request ends, the guard reopens
                    // and the dialog closes, and repeating them is harmless.
                    orderApi.callKnights(item.getCoSubOrderId(), bean)
                            .compose(RxTransformers.ioMainTransformer())
                            .compose(RxTransformers.handleResult(new ResponseCallback() {
                                @Override
                                public void call(ResponseParser responseParser) {
                                    ResultMessage.analyzeResultErr(responseParser);
                                    mLoadingDialog.dismiss();
                                    isClicked = false;
                                }
                            }))
                            .doOnTerminate(new Action() {
                                @Override
                                public void run() throws Exception {
                                    isClicked = false;
                                    mLoadingDialog.dismiss();

                                }
                            })
                            .subscribe(new ApiObserver<ResponseParser<Object>>() {
                                @Override
                                public void onNext(ResponseParser<Object> gcmShopServerResponseParser) {
                                    super.onNext(gcmShopServerResponseParser);
                                    // Only a normal result posts events, one to move this order to
                                    // the called state and one to refresh the header counts.
                                    // Either way the dialog closes and the flag resets.
                                    if (ResultMessage.analyzeResultNormal(gcmShopServerResponseParser)) {
                                        //更改订单状态
                                        OrderEventHelper.postEventToCallSender(item.getCoOrderId());
                                        //刷新订单头部数量
                                        OrderEventHelper.postEventToOrderHeaderNum();
                                    }
                                    mLoadingDialog.dismiss();
                                    isClicked = false;
                                }
                            });
                }
            }
        });

        //全缺货取消订单
        holder.getView(R.id.bt_cancel_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isClicked) {
                    // Uses the same isClicked guard and loading dialog as call sender, so neither
                    // action can start while the other is running.
                    isClicked = true;
                    if (mLoadingDialog == null) {
                        mLoadingDialog = new LoadingDialog(mContext);
                    }
                    mLoadingDialog.setCanceledOnTouchOutside(false);
                    mLoadingDialog.show();
                    ReqOrderAdvBean bean = new ReqOrderAdvBean();
                    bean.setSellerId(GlobalConfig.getUserId());
                    bean.setType(2); //缺货取消
                    // Cancels by sub-order id with the seller id and cancel type set above. Errors
                    // and termination reset the guard the same way call sender does.
                    orderApi.cancelOrder(item.getCoSubOrderId(), bean)
                            .compose(RxTransformers.ioMainTransformer())
                            .compose(RxTransformers.handleResult(new ResponseCallback() {
                                @Override
                                public void call(ResponseParser responseParser) {
                                    ResultMessage.analyzeResultErr(responseParser);
                                    mLoadingDialog.dismiss();
                                    isClicked = false;

                                }
                            }))
                            .doOnTerminate(new Action() {
                                @Override
                                public void run() throws Exception {
                                    isClicked = false;
                                    mLoadingDialog.dismiss();

                                }
                            })
                            .subscribe(new ApiObserver<ResponseParser<Object>>() {
                                @Override
                                public void onNext(ResponseParser<Object> gcmShopServerResponseParser) {
                                    super.onNext(gcmShopServerResponseParser);
                                    if (ResultMessage.analyzeResultNormal(gcmShopServerResponseParser)) {
                                        //更改订单状态
                                        OrderEventHelper.postEventToOrderCancelOrderFromAllStockOut(item.getCoOrderId());
                                        //刷新订单头部数量
                                        OrderEventHelper.postEventToOrderHeaderNum();
                                    }
                                    mLoadingDialog.dismiss();
                                    isClicked = false;
                                }
                            });
                }
            }
        });


        // Header taps toggle this card in single-expansion mode only. Opening one card collapses
        // the previously opened card, so at most one card stays open by hand.
        holder.getView(R.id.ll_item_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mExpansion) {
                    // The arrow's selected state records whether this card is open. Unselected
                    // means open it now, and selected means collapse it.
                    if (!holder.getView(R.id.tv_exp).isSelected()) {
                        // 展开态背景
                        holder.getView(R.id.tv_exp).setSelected(true);

                        holder.getView(R.id.tv_sumup).setVisibility(View.GONE);

                        holder.getView(R.id.content_details_layout).setVisibility(View.VISIBLE);

                        // 进行中的订单展开时显示手机号
                        if (orderType == OrderHelper.ORDER_ING && mRecordPosition != holder.getLayoutPosition()) {
                            holder.getView(R.id.ll_mobile).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_user_name_other).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.ll_mobile).setVisibility(View.GONE);
                            holder.getView(R.id.tv_user_name_other).setVisibility(View.VISIBLE);

                        }

                        // The previous card is collapsed through its stored holder right away,
                        // because it may still be on screen and a rebind will come only later.
                        if (mLastViewHolder != null && mLastViewHolder != holder) {
                            mLastViewHolder.getView(R.id.content_details_layout).setVisibility(View.GONE);
                            mLastViewHolder.getView(R.id.tv_exp).setSelected(false);
                            mLastViewHolder.getView(R.id.tv_sumup).setVisibility(View.VISIBLE);
                        }

                        // 刷新上一次展开的条目
                        notifyItemChanged(mRecordPosition);
                        // Stored only after the notify call above, so that call refreshes the old
                        // position and not the new one.
                        mRecordPosition = holder.getLayoutPosition();
                        mLastViewHolder = holder;

                    } else {
                        // 重置状态
                        holder.getView(R.id.tv_exp).setSelected(false);
                        holder.getView(R.id.tv_sumup).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_mobile).setVisibility(View.GONE);
                        holder.getView(R.id.tv_user_name_other).setVisibility(View.VISIBLE);

                        holder.getView(R.id.content_details_layout).setVisibility(View.GONE);

                        // Collapsing clears the record, so later rebinds of this position draw it
                        // collapsed.
                        mRecordPosition = -1;
                        mLastViewHolder = null;
                    }
                }
            }
        });

        // Runs after every other visibility rule, so on list types 1 and 2 the phone row is shown
        // and the second name hidden, whatever the expansion state.
        if (orderType == 2 || orderType == 1) {
            holder.getView(R.id.ll_mobile).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_user_name_other).setVisibility(View.GONE);
        }
    }

    /**
     * Hides the sub-status and all six action buttons. It is used where a status has no actions on
     * the in-progress list.
     */
    private void hideStatusActions(BaseViewHolder holder) {
        holder.getView(R.id.tv_status_sub).setVisibility(View.GONE);
        holder.getView(R.id.bt_contact_sender).setVisibility(View.GONE);
        holder.getView(R.id.bt_print).setVisibility(View.GONE);
        holder.getView(R.id.bt_flag_stockout).setVisibility(View.GONE);
        holder.getView(R.id.bt_call_sender).setVisibility(View.GONE);
        holder.getView(R.id.bt_cancel_order).setVisibility(View.GONE);
        holder.getView(R.id.bt_other).setVisibility(View.GONE);
    }

    /**
     * Shared button set for called and sending orders: contact, print and bt_other shown, and
     * stockout, call and cancel hidden. Callers set the text of bt_other afterwards.
     */
    private void viewVisibility(BaseViewHolder holder) {
        // 联系配送员可见
        holder.getView(R.id.bt_contact_sender).setVisibility(View.VISIBLE);
        // 打印按钮可见
        holder.getView(R.id.bt_print).setVisibility(View.VISIBLE);
        // 标记缺货，不可见
        holder.getView(R.id.bt_flag_stockout).setVisibility(View.GONE);
        holder.getView(R.id.bt_call_sender).setVisibility(View.GONE);
        holder.getView(R.id.bt_cancel_order).setVisibility(View.GONE);
        holder.getView(R.id.bt_other).setVisibility(View.VISIBLE);
    }

    /**
     * 初始化 - 手机号码
     *
     * @param holder ViewHolder
     * @param item   订单信息
     */
    private void initMobileNumber(BaseViewHolder holder, OrderBean item) {
        // Only wires the tap. A tap asks the server for a number for this sub-order, with the
        // fixed argument 1, and dials it if the returned string is non-empty. Errors go to
        // ResultMessage.
        holder.getView(R.id.ll_mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                orderApi.getSecretNo(item.getCoSubOrderId(), 1)
                        .compose(RxTransformers.ioMainTransformer())
                        .compose(RxTransformers.handleResult(new ResponseCallback() {
                            @Override
                            public void call(ResponseParser responseParser) {
                                ResultMessage.analyzeResultErr(responseParser);
                            }
                        }))
                        .subscribe(new ApiObserver<ResponseParser<String>>() {
                            @Override
                            public void onNext(ResponseParser<String> s) {
                                super.onNext(s);
                                if (!TextUtils.isEmpty(s.getData())) {
                                    DialUtils.dial(mContext, s.getData());
                                }
                            }
                        });
            }
        });


    }

    /**
     * 判断订单是否全缺货
     *
     * @return true: 全缺货，false，非全缺货
     */
    private boolean checkStockOutAll(OrderBean orderBean) {
        // Returns false at the first line that is not stocked out. So for lines [out, in, out] it
        // stops at the second line, and an order with no detail lines counts as fully stocked out.
        for (OrderSubItemBean orderSubItemBean : orderBean.getDetailVos()) {
            if (!OrderStockOutHelper.isStockOut(orderSubItemBean.getStatus())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否有缺货2
     */
    private boolean checkStockOutAll2(OrderBean orderBean) {
        // Returns true at the first detail line whose status equals 2. For example, statuses [0,
        // 2] give true, and an empty list gives false.
        for (OrderSubItemBean orderSubItemBean : orderBean.getDetailVos()) {
            if (orderSubItemBean.getStatus() == 2) {
                return true;
            }
        }
        return false;
    }

}
