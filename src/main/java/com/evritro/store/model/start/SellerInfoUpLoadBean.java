/*
 * Submission payload. msSellerApplyVo carries the applicant's shop and identity strings, and
 * ptPictureVos lists pictures, each with an int picType, a URL and an int status.
 */
package com.evritro.store.model.start;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 入驻资料提交
 */
@Getter
@Setter
public class SellerInfoUpLoadBean implements Serializable {
    MsSellerApplyVoBean msSellerApplyVo;
    List<PtPictureVosBean> ptPictureVos;

    @Getter
    @Setter
    public static class MsSellerApplyVoBean implements Serializable {
        String msSellerApplyId;
        String shopName;
        String shopNo;
        String shopOwerName;
        String idCardNo;
        String mobileno;
        String marketId;
        String businessDictCode;
        String shopDesc;
        String invitationCode;
    }

    @Getter
    @Setter
    public static class PtPictureVosBean implements Serializable {
        /**
         * picType and status are primitive ints, so an entry left unset reads as 0 rather than
         * null.
         */
        int picType;
        String picUrl;
        int status;
    }
}
