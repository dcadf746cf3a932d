/*
 * Integer codes for after-sale handling: the review outcome (1 not handled, 2 agreed, 3 refused)
 * and which party is responsible (1 shop through 4 platform).
 */
package com.evritro.store.ui.home.fragment.order.helper;

public class AfterSaleHelper {

    // 未处理
    public static int ACTION_AFTERSALENOTDEAL=1;

    // 已同意
    public static int ACTION_AFTERSALEAGREE=2;

    // 已拒绝
    public static int ACTION_AFTERSALEREFUSE=3;


    // 售后责任主体
    // 售后责任商家
    public static int DUTY_SHOP=1;

    // 售后责任用户
    public static int DUTY_USER=2;

    // 售后责任配送商
    public static int DUTY_DELIVER=3;

    // 售后责任平台
    public static int DUTY_PLATFORM=4;

}
