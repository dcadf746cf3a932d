/*
 * Carries a single notice text with a plain getter and setter, serializable as a whole.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

/**
 * 公告
 */
public class ReqNoticeVo implements Serializable {

    String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

}
