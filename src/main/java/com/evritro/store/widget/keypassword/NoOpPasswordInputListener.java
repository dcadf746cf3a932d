/*
 * Implements both callbacks as empty methods, for callers that need a non-null
 * PasswordInputListener but no reaction.
 */
package com.evritro.store.widget.keypassword;

/**
 * 回调没有任何作用
 */
public class NoOpPasswordInputListener implements PasswordInputListener {
    
    @Override
    public void onPasswordComplete(String password) {
    }

    @Override
    public void onPasswordChanged(String oldPassword, String newPassword) {
    }
}
