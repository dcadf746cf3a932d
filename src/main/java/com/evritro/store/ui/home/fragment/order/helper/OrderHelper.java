/*
 * Holds the integer codes that order screens use for order types, statuses, cancel causes,
 * after-sale stages and pre-order days, and turns codes into display text. Most text methods
 * switch on a code and fetch a string resource through StringResUtils, using the application
 * context held in CcApplication. For codes they don't list they fall back either to an empty
 * string or to an "other" text. Delivery slot codes go through the nested DeliveryZone enum, which
 * maps each index to a start time.
 */
package com.evritro.store.ui.home.fragment.order.helper;

import android.text.TextUtils;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.utils.StringResUtils;

public class OrderHelper {

    /**
     * Final codes 1 and 2, the same values that onOut turns into the buyer's cancel text and
     * keep-delivering text.
     */
    public static final int ORDER_CANCEL_TYPE = 1;
    public static final int ORDER_MISS_KEEP_TYPE = 2;

    /**
     * type:	订单类型 1-新提交订单 2-已呼叫配送 3-预订单 4-正在配送 5-已取消 6-已完成
     */
    public static int ORDER_NEW = 1;
    public static int ORDER_CALL = 2;
    public static int ORDER_PRE = 3;
    public static int ORDER_ING = 4;
    public static int ORDER_CANCEL = 5;
    public static int ORDER_COMPLETED = 6;

    public static int ORDER_PRE_TODAY = 1; // 今日提单
    public static int ORDER_PRE_TOMORROW = 2; // 明日提单
    public static int ORDER_PRE_AFTERTOMORROW = 3; // 后日提单

    /**
     * Code 11 also appears as a case in onCancelExplain and among the codes onCancelRefund writes
     * a refund note for.
     */
    public static int ORDER_CANCEL_BY_USER_CHOOSE = 11; // 买家选择无需配送


    /**
     * After-sale stage codes 1 to 3. They share values with AfterSaleHelper's action codes, but
     * the two are separate sets.
     */
    public static int ORDER_AFTERSALE_APPLY = 1;    // 申请售后
    public static int ORDER_AFTERSALE_AUDIT = 2;    // 售后审核
    public static int ORDER_AFTERSALE_RESULT = 3;   // 售后结果


    /**
     * New-order action codes start at 0, unlike the other code sets here, which start at 1.
     */
    public static int ORDER_NEW_RECEIVE = 0;
    public static int ORDER_NEW_PRINT = 1;

    /**
     * 订单状态（1：待接单；2：待呼叫配送；3：已呼叫配送；4：正在配送；6：配送完成；7：已取消）
     */
    public static int ORDER_STATUS_NEW_WAIT = 1;
    /**
     * No status uses 5; orderStatus likewise has no case 5 and returns an empty string for it.
     */
    public static int ORDER_STATUS_CALL_WAIT = 2;
    public static int ORDER_STATUS_CALL_ALREADY = 3;
    public static int ORDER_STATUS_SENDING = 4;
    public static int ORDER_STATUS_COMPLETED = 6;
    public static int ORDER_STATUS_CANCEL = 7;

    /**
     * 呼叫配送 1-人为手动呼叫 2-系统自动呼叫
     */
    public static int ORDER_STATUS_CALL_ALREADY_MANUAL = 1;
    public static int ORDER_STATUS_CALL_ALREADY_AUTO = 2;


    /**
     * 订单取消 1-商家发起 2-无人接单 3-缺货取消 7-系统取消
     */
    public static int ORDER_STATUS_CANCEL_BY_SHOP = 1;
    public static int ORDER_STATUS_CANCEL_BY_UNRECEIVED = 2;
    public static int ORDER_STATUS_CANCEL_BY_STOCKOUT = 3;
    /**
     * 7 is the system-cancel code and is also case 7 in onCancelStatus, onCancelExplain and
     * onCancelRefund.
     */
    public static int ORDER_STATUS_CANCEL_BY_SYSTEM = 7;


    /**
     * Like every code here except the two final ones at the top, these are plain public static
     * ints that any code can reassign at run time.
     */
    public static int PRE_ORDER_CANCEL = 1;
    public static int STOCK_ORDER_CANCEL = 2;

    /**
     * Maps the buyer's stock-out choice: 1 gives the cancel-order text, 2 the keep-delivering
     * text, and any other value an empty string.
     */
    public static String onOut(int status) {
        String out = "";
        switch (status) {
            case 1:
                out = "买家选择: 缺货取消订单";
                break;
            case 2:
                out = "买家选择: 缺货继续配送";
                break;
            default:
                break;
        }
        return out;
    }
    /**
     * 订单取消状态 1-商家发起 2-无人接单 3-缺货取消 4-买家自主取消 7-系统取消
     * 默认-其他
     */
    public static String onCancelStatus(Integer status) {
        // switch unboxes status, so a null Integer throws NullPointerException. Codes other than
        // 1, 2, 3, 4 and 7 get the "other" text, not an empty string.
        String cancel = "";
        switch (status) {
            case 1:
                cancel = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_shop);
                break;
            case 2:
                cancel = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_unreceived);
                break;
            case 3:
                cancel = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_stockout);
                break;
            case 4:
                cancel = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_user);
                break;
            case 7:
                cancel = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_system);
                break;
            default:
                cancel = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_other);
                break;
        }
        return cancel;
    }

    /**
     * 原因为空时按取消类型返回默认原因
     * @param explain 订单取消原因
     */
    public static String onCancelExplain(int status, String explain) {
        // The default text is looked up on every call, even when explain is set. Codes 1 and 4
        // reuse the same strings as onCancelStatus, the other codes use reason-specific resources,
        // and unknown codes get the other-reason text.
        String explains = "";
        switch (status) {
            case 1:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_shop);
                break;
            case 2:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_unreceived_reason);
                break;
            case 3:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_stockout_reason);
                break;
            case 4:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_user);
                break;
            case 5:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_cancel_timeout);
                break;
            case 6:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_cancel_reject_by_user);
                break;
            case 7:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_system_reason);
                break;
            case 8:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_cancel_by_shop_reason);
                break;
            case 9:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_cancel_refund_by_platform);
                break;
            case 10:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_cancel_defined_refund);
                break;
            case 11:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_cancel_no_product_by_user);
                break;
            default:
                explains = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_other_reason);
                break;
        }

        // TextUtils.isEmpty treats null and "" alike. For example, status 3 with explain null
        // returns the stock-out reason text, while status 3 with explain "out of milk" returns
        // "out of milk" unchanged.
        return TextUtils.isEmpty(explain) ? explains : explain;
    }

    /**
     * 取消订单退款说明
     */
    public static String onCancelRefund(int status, String refundTime) {
        // Only codes 1, 2, 3, 4, 7 and 11 produce a refund note, formatted with refundTime. Status
        // 5 or 6, for example, returns an empty string.
        String refund = "";
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
            case 11:
                refund = StringResUtils.getStringWithArg(CcApplication.mApplicationContext, R.string.order_status_cancel_refund, refundTime);
                break;
            default:
                break;
        }

        return refund;
    }

    /**
     * 订单状态（1：待接单；2：待呼叫配送；3：已呼叫配送；4：正在配送；6：配送完成；7：已取消）
     */
    public static String orderStatus(int status) {
        // Status 5 and any unlisted code return an empty string, while 7 uses a literal cancelled
        // text instead of a string resource.
        String orderStatus = "";
        switch (status) {
            case 1:
                orderStatus = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_new_wait);
                break;
            case 2:
                orderStatus = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_call_wait);
                break;
            case 3:
                orderStatus = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_call_already);
                break;
            case 4:
                orderStatus = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_ing_sending);
                break;
            case 6:
                orderStatus = StringResUtils.getString2(CcApplication.mApplicationContext, R.string.order_status_completed);
                break;
            case 7:
                orderStatus = "已取消";
                break;
        }

        return orderStatus;
    }

    /**
     * The int is boxed to Integer for the lookup. For example, zone 9 returns "16:20", zone 6
     * returns the immediate-delivery text, and zone 0 or 12 returns "----".
     */
    public static String preDeliveryZoneTime(int zone){
        return DeliveryZone.getDeliveryZoneTime(zone);
    }

    /**
     * Going by the constant names, indexes 1 to 5 are today's slots, 6 is immediate delivery and 7
     * to 11 are tomorrow's slots. time holds only a slot's start, so index 1 and index 7 both
     * return "07:30".
     */
    enum DeliveryZone {
        RIGHT_NOW(6, "即时配送"),

        TODAY_0730_0830(1, "07:30"),
        TODAY_1030_1200(2, "10:30"),
        TODAY_1620_1730(3, "16:20"),
        TODAY_1730_1830(4, "17:30"),
        TODAY_1830_1930(5, "18:30"),

        TOMORROW_0730_0830(7, "07:30"),
        TOMORROW_1030_1200(8, "10:30"),
        TOMORROW_1620_1730(9, "16:20"),
        TOMORROW_1730_1830(10, "17:30"),
        TOMORROW_1830_1930(11, "18:30");


        private String time;
        private int index;

        DeliveryZone(int index, String time) {
            this.time = time;
            this.index = index;
        }

        /**
         * A null index becomes -1, which no constant uses, so the lookup reaches the "----"
         * fallback instead of failing at the comparison.
         */
        public static String getDeliveryZoneTime(Integer index) {
            if (index == null) {
                index = -1;
            }

            // A linear scan in declaration order. The indexes are distinct, so the first match is
            // the only one.
            for (DeliveryZone zone : DeliveryZone.values()) {
                // getIndex() returns an int, so index is unboxed and compared as a number, not by
                // reference.
                if (zone.getIndex() == index) {
                    return zone.getTime();
                }
            }

            return "----";
        }

        public String getTime() {
            return time;
        }

        /**
         * Each enum constant is a single shared instance, so a setter changes what
         * getDeliveryZoneTime returns for every caller in the process.
         */
        public void setTime(String time) {
            this.time = time;
        }

        public int getIndex() {
            return index;
        }

        /**
         * If two constants are given the same index, the one declared earlier wins the scan in
         * getDeliveryZoneTime.
         */
        public void setIndex(int index) {
            this.index = index;
        }
    }
}
