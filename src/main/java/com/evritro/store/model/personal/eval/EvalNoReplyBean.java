/*
 * Holds two counts, noReplyBadRemarkCount and noReplyRemarkCount. They are filled either by the
 * two-argument constructor or by the setters after the no-argument one.
 */
package com.evritro.store.model.personal.eval;

public class EvalNoReplyBean {

    /**
     * noReplyBadRemarkCount : 0
     * noReplyRemarkCount : 0
     */

    int noReplyBadRemarkCount;
    int noReplyRemarkCount;

    /**
     * Leaves both counts at 0, the int default, and that is what a reader sees until something
     * sets them.
     */
    public EvalNoReplyBean() {
    }

    public EvalNoReplyBean(int noReplyBadRemarkCount, int noReplyRemarkCount) {
        this.noReplyBadRemarkCount = noReplyBadRemarkCount;
        this.noReplyRemarkCount = noReplyRemarkCount;
    }

    public int getNoReplyBadRemarkCount() {
        return noReplyBadRemarkCount;
    }

    public void setNoReplyBadRemarkCount(int noReplyBadRemarkCount) {
        this.noReplyBadRemarkCount = noReplyBadRemarkCount;
    }

    public int getNoReplyRemarkCount() {
        return noReplyRemarkCount;
    }

    public void setNoReplyRemarkCount(int noReplyRemarkCount) {
        this.noReplyRemarkCount = noReplyRemarkCount;
    }
}
