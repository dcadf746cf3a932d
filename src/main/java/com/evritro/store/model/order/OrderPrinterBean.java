/*
 * Serializable receipt data with Lombok accessors. It holds order numbers, shop and customer
 * contact text, and money totals kept as strings. The nested DetailsBean rows each hold one
 * product's name, unit fields, weight text, a long amount and a status.
 */
package com.evritro.store.model.order;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 小票打印数据，金额字段为服务器格式化后的文字
 */
@Getter
@Setter
public class OrderPrinterBean implements Serializable {
    Long coSubOrderId;
    String no;
    String flowNum;
    //1-新用户首单；2-会员首单
    int isFirst;
    //1-自动蓝牙打印
    int printType;
    int printed;
    String shopName;
    String shopMobile;
    String userName;
    String mobile;
    String address;
    String submitTime;
    String amount;
    String discount;
    String packCost;
    String transCost;
    String totalSeller;
    int onOut;
    List<DetailsBean> details;

    @Getter
    @Setter
    public static class DetailsBean implements Serializable {
        String productName;
        int unit;
        String unitName;
        String weightDesc;
        long amount;
        int status;
    }
}
