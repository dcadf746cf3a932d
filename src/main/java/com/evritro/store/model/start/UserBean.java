package com.evritro.store.model.start;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 登录结果 types: "2" 已开店 "1" 申请中 null 未申请；isPay: 0 未付 1 已付 2 已退 3 退款中
 */
@Getter
@Setter
public class UserBean implements Serializable {
    String msSellerId;
    String msShopId;
    String token;
    String openTime;
    String types;
    String applyStatus;
    String msSellerApplyId;
    String mobileno;
    int isPay;
    boolean tempLogin;
}
