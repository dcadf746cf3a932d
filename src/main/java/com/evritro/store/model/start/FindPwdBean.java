/*
 * Carries the account, mobileno and captcha strings, all settable through Lombok accessors.
 */
package com.evritro.store.model.start;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 找回密码请求
 */
@Getter
@Setter
public class FindPwdBean implements Serializable {
    String account;
    String mobileno;
    String captcha;
}
