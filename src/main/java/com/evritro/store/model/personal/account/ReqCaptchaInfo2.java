/*
 * Bundles two captcha-and-mobile pairs, one under newCaptchaInfo and one under oldCaptchaInfo, so
 * both can be sent or serialized together. Each is a separate ReqCaptchaInfo reference, and either
 * may be null until set.
 */
package com.evritro.store.model.personal.account;

import java.io.Serializable;

public class ReqCaptchaInfo2 implements Serializable{

    ReqCaptchaInfo newCaptchaInfo;
    ReqCaptchaInfo oldCaptchaInfo;

    public ReqCaptchaInfo getNewCaptchaInfo() {
        return newCaptchaInfo;
    }

    public void setNewCaptchaInfo(ReqCaptchaInfo newCaptchaInfo) {
        this.newCaptchaInfo = newCaptchaInfo;
    }

    public ReqCaptchaInfo getOldCaptchaInfo() {
        return oldCaptchaInfo;
    }

    public void setOldCaptchaInfo(ReqCaptchaInfo oldCaptchaInfo) {
        this.oldCaptchaInfo = oldCaptchaInfo;
    }
}
