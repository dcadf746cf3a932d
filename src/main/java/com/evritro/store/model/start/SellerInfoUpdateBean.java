/*
 * Flat echo of an application. It has the same shop and identity strings as the upload payload,
 * plus marketName, businessname and inviteCode, and pictureVos entries shaped like the upload's
 * picture entries.
 */
package com.evritro.store.model.start;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 入驻资料回显
 */
@Getter
@Setter
public class SellerInfoUpdateBean implements Serializable {
    String msSellerApplyId;
    String shopName;
    String shopNo;
    String shopOwerName;
    String idCardNo;
    String marketId;
    String marketName;
    String businessDictCode;
    String businessname;
    String shopDesc;
    /**
     * Named inviteCode here, whereas SellerInfoUpLoadBean uses invitationCode, so values must be
     * copied across by name.
     */
    String inviteCode;
    List<PictureVosBean> pictureVos;

    @Getter
    @Setter
    public static class PictureVosBean implements Serializable {
        int picType;
        String picUrl;
        int status;
    }
}
