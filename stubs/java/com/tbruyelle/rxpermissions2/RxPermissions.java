/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves. The code only builds it
 * for an Activity (RxModule); no request member is called anywhere, so it holds the Activity and nothing more.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }
}
