/*
 * Old and new password text plus a tempLogin boolean that starts false.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 修改密码请求，密码为加密后的文字
 */
@Getter
@Setter
public class ReqUpdatePasswordVoInfo implements Serializable {
    String oldPassword;
    String newPassword;
    boolean tempLogin;
}
