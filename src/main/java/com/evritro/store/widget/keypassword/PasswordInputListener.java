/*
 * Callbacks through which the password keypad views report input to their owner.
 */
package com.evritro.store.widget.keypassword;

/**
 * 密码输入回调
 */
public interface PasswordInputListener {

    /**
     * 输入完成后回调
     *
     * @param password 输入的密码
     */
    void onPasswordComplete(String password);

    void onPasswordChanged(String oldPassword, String newPassword);
}
