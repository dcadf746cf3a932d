/*
 * Pairs a captcha with the mobile number it goes with, as one serializable object; both are plain
 * strings with no checks, so empty or null values pass through as given.
 */
package com.evritro.store.model.personal.account;

import java.io.Serializable;

public class ReqCaptchaInfo implements Serializable{
    private String captcha;
    private String mobileno;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }
}
