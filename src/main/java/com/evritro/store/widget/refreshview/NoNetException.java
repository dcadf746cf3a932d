/*
 * Checked exception whose message says no network is currently available.
 */
package com.evritro.store.widget.refreshview;

public class NoNetException extends Exception {
    public NoNetException(){
        super("当前无可用网络");
    }
}
