/*
 * Carries one complaint record: its id, creation time, reason, int fines and flags, and five fixed
 * picture URL slots that stay null when unset.
 */
package com.evritro.store.model.personal.complain;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 投诉
 */
@Getter
@Setter
public class ComplainItemBean implements Serializable {
    String ptComplaintId;
    String createdAt;
    String reason;
    int fines;
    int launchType;
    int isRead;
    String picUrl1;
    String picUrl2;
    String picUrl3;
    String picUrl4;
    String picUrl5;
}
