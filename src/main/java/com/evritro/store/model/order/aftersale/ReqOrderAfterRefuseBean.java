/*
 * Carries the refusal reason and the seller id through Lombok getters and setters.
 */
package com.evritro.store.model.order.aftersale;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 拒绝售后请求
 */
@Getter
@Setter
public class ReqOrderAfterRefuseBean implements Serializable {
    String reason;
    String sellerId;
}
