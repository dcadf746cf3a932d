/*
 * Holds one product review together with its reply: the reviewed sub-order, amount, review text
 * and time, and star and quality levels, each paired with a description string. It also holds a
 * malicious flag, two sets of five picture URLs and a list of tag entries of the nested
 * ProductRemarkBean type. Each field has a plain getter and setter, and only getAmount transforms
 * its value, dividing by 100. It does not implement Serializable.
 */
package com.evritro.store.model.personal;

import java.util.List;

/**
 * 商品评价单个对象
 */
public class ProductEvalBean {

    /**
     * Stored as given, and getAmount divides it by 100 on every read.
     */
    private float amount;

    /**
     * Held as a String here, while OrderAfterSaleBean keeps its coSubOrderId as a Long, so
     * matching the two needs a conversion.
     */
    private String coSubOrderId;

    private String content;

    /**
     * An int flag that defaults to 0, and its values are not checked here.
     */
    private int isMalicious;

    /**
     * Description text returned as set, and nothing here builds it from other fields.
     */
    private String numTabDesc;

    /**
     * The numeric level and qualityLevelDesc are set independently, and nothing keeps the
     * description in step with the number.
     */
    private int qualityLevel;

    private String qualityLevelDesc;

    /**
     * Review and reply times are both strings, stored and returned without parsing.
     */
    private String remarkAt;

    private String replyAt;

    private String replyContent;

    /**
     * Five reply picture slots, independent of each other and of the rkPicUrl slots; unused ones
     * stay null.
     */
    private String replyPicUrl1;

    private String replyPicUrl2;

    private String replyPicUrl3;

    private String replyPicUrl4;

    private String replyPicUrl5;

    /**
     * rkPicUrl1 to rkPicUrl5 form a second set of five picture slots, filled and read separately
     * from the reply slots.
     */
    private String rkPicUrl1;

    private String rkPicUrl2;

    private String rkPicUrl3;

    private String rkPicUrl4;

    private String rkPicUrl5;

    /**
     * Like qualityLevel, the number and starLevelDesc are set separately, and neither is derived
     * from the other here.
     */
    private int starLevel;

    private String starLevelDesc;

    /**
     * Null until setProductRemark is called, and both the getter and the setter share the list
     * reference rather than copying it.
     */
    private List<ProductRemarkBean> productRemark;

    /**
     * A stored amount of 1999 returns 19.99, within float precision, and the field itself is never
     * changed by this call.
     */
    public float getAmount() {
        return amount / 100f;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getCoSubOrderId() {
        return coSubOrderId;
    }

    public void setCoSubOrderId(String coSubOrderId) {
        this.coSubOrderId = coSubOrderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsMalicious() {
        return isMalicious;
    }

    public void setIsMalicious(int isMalicious) {
        this.isMalicious = isMalicious;
    }

    public String getNumTabDesc() {
        return numTabDesc;
    }

    public void setNumTabDesc(String numTabDesc) {
        this.numTabDesc = numTabDesc;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public void setQualityLevel(int qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public String getQualityLevelDesc() {
        return qualityLevelDesc;
    }

    public void setQualityLevelDesc(String qualityLevelDesc) {
        this.qualityLevelDesc = qualityLevelDesc;
    }

    public String getRemarkAt() {
        return remarkAt;
    }

    public void setRemarkAt(String remarkAt) {
        this.remarkAt = remarkAt;
    }

    public String getReplyAt() {
        return replyAt;
    }

    public void setReplyAt(String replyAt) {
        this.replyAt = replyAt;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyPicUrl1() {
        return replyPicUrl1;
    }

    public void setReplyPicUrl1(String replyPicUrl1) {
        this.replyPicUrl1 = replyPicUrl1;
    }

    public String getReplyPicUrl2() {
        return replyPicUrl2;
    }

    public void setReplyPicUrl2(String replyPicUrl2) {
        this.replyPicUrl2 = replyPicUrl2;
    }

    public String getReplyPicUrl3() {
        return replyPicUrl3;
    }

    public void setReplyPicUrl3(String replyPicUrl3) {
        this.replyPicUrl3 = replyPicUrl3;
    }

    public String getReplyPicUrl4() {
        return replyPicUrl4;
    }

    public void setReplyPicUrl4(String replyPicUrl4) {
        this.replyPicUrl4 = replyPicUrl4;
    }

    public String getReplyPicUrl5() {
        return replyPicUrl5;
    }

    public void setReplyPicUrl5(String replyPicUrl5) {
        this.replyPicUrl5 = replyPicUrl5;
    }

    public String getRkPicUrl1() {
        return rkPicUrl1;
    }

    public void setRkPicUrl1(String rkPicUrl1) {
        this.rkPicUrl1 = rkPicUrl1;
    }

    public String getRkPicUrl2() {
        return rkPicUrl2;
    }

    public void setRkPicUrl2(String rkPicUrl2) {
        this.rkPicUrl2 = rkPicUrl2;
    }

    public String getRkPicUrl3() {
        return rkPicUrl3;
    }

    public void setRkPicUrl3(String rkPicUrl3) {
        this.rkPicUrl3 = rkPicUrl3;
    }

    public String getRkPicUrl4() {
        return rkPicUrl4;
    }

    public void setRkPicUrl4(String rkPicUrl4) {
        this.rkPicUrl4 = rkPicUrl4;
    }

    public String getRkPicUrl5() {
        return rkPicUrl5;
    }

    public void setRkPicUrl5(String rkPicUrl5) {
        this.rkPicUrl5 = rkPicUrl5;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public String getStarLevelDesc() {
        return starLevelDesc;
    }

    public void setStarLevelDesc(String starLevelDesc) {
        this.starLevelDesc = starLevelDesc;
    }

    public List<ProductRemarkBean> getProductRemark() {
        return productRemark;
    }

    public void setProductRemark(List<ProductRemarkBean> productRemark) {
        this.productRemark = productRemark;
    }

    /**
     * Being a static nested class, entries can be built without an enclosing ProductEvalBean. Each
     * holds a name and an int type, both passed through unchanged.
     */
    public static class ProductRemarkBean {
        private String name;

        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
