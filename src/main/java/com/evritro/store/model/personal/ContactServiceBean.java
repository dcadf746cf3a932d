/*
 * There are no setters. The generated constructor takes assistantType, content and shopId, in that
 * order.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 联系客服请求 assistantType: 1 找回密码 2 留言
 */
@Getter
@AllArgsConstructor
public class ContactServiceBean implements Serializable {
    int assistantType;
    String content;
    String shopId;
}
