/*
 * Stall profile fields with Lombok accessors. businessStatus is an Integer, so it can be null,
 * while the primitive shopTag and depositAmount default to zero.
 */
package com.evritro.store.model.stall;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 档口 (msShopVo)
 */
@Getter
@Setter
public class StallBean implements Serializable {
    String shopName;
    String shopNo;
    String headUrl;
    String shopPicUrl;
    String mobileno;
    String notice;
    Integer businessStatus;
    //1 已打标签
    int shopTag;
    float depositAmount;
    String stallAddress;
    String businessStartHour;
    String businessEndHour;
}
