/*
 * Holds one review of an order together with the reply to it: the review text, star level, type,
 * product names, reviewer name and head image, five review picture slots and five reply picture
 * slots. The class does no parsing or checking, so values such as remarkAt stay as the raw strings
 * given, and every field is reached through its getter and setter or directly by classes in this
 * package.
 */
package com.evritro.store.model.personal.eval;

import java.io.Serializable;
import java.util.List;

public class EvaluationBean implements Serializable {

    /**
     * content : 有点甜啊，还不错，很新鲜
     * numTabDesc :
     * productNames : ["蜜橘","哈蜜瓜"]
     * remarkAt : 1506859854000
     * replyAt :
     * replyContent :
     * replyPicUrl1 :
     * replyPicUrl2 :
     * replyPicUrl3 :
     * replyPicUrl4 :
     * replyPicUrl5 :
     * rkPicUrl3 :
     * rkPicUrl4 :
     * rkPicUrl5 :
     * starLevel : 3 3颗星
     * types : 1  null 不晒图  1 普通好评  2 好评 （晒图） 3 差评
     */

    String coOrderId;
    String content;
    /**
     * numTabDesc is free text that the sample above shows empty, so readers should allow for an
     * empty string as well as null.
     */
    String numTabDesc;
    String mcCustName;
    String mcCustomerHeadUrl;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either are shared.
     */
    List<String> productNames;
    /**
     * remarkAt and replyAt are Strings. The sample gives remarkAt as a millisecond count such as
     * 1506859854000 and replyAt as empty, so any date formatting is left to the reader.
     */
    String remarkAt;
    String replyAt;
    String replyContent;
    /**
     * Reply picture slots 1 to 5 are separate fields rather than a list, so code that shows them
     * must check each slot for null or empty on its own.
     */
    String replyPicUrl1;
    String replyPicUrl2;
    String replyPicUrl3;
    String replyPicUrl4;
    String replyPicUrl5;
    /**
     * Review picture slots 1 to 5 work the same way as the reply slots, each checked on its own.
     */
    String rkPicUrl1;
    String rkPicUrl2;
    String rkPicUrl3;
    String rkPicUrl4;
    String rkPicUrl5;
    /**
     * Boxed Integer, so a missing star level reads as null; unboxing it into an int without a
     * check throws NullPointerException.
     */
    Integer starLevel;
    /**
     * Primitive int, so an absent value reads as 0 and can never be null.
     */
    int    types;
    String qualityLevelDesc;


    public String getQualityLevelDesc() {
        return qualityLevelDesc;
    }

    public void setQualityLevelDesc(String qualityLevelDesc) {
        this.qualityLevelDesc = qualityLevelDesc;
    }



    public String getNumTabDesc() {
        return numTabDesc;
    }

    public void setNumTabDesc(String numTabDesc) {
        this.numTabDesc = numTabDesc;
    }

    public String getCoOrderId() {
        return coOrderId;
    }

    public void setCoOrderId(String coOrderId) {
        this.coOrderId = coOrderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMcCustName() {
        return mcCustName;
    }

    public void setMcCustName(String mcCustName) {
        this.mcCustName = mcCustName;
    }

    public String getMcCustomerHeadUrl() {
        return mcCustomerHeadUrl;
    }

    public void setMcCustomerHeadUrl(String mcCustomerHeadUrl) {
        this.mcCustomerHeadUrl = mcCustomerHeadUrl;
    }

    public List<String> getProductNames() {
        return productNames;
    }

    public void setProductNames(List<String> productNames) {
        this.productNames = productNames;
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

    public Integer getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(Integer starLevel) {
        this.starLevel = starLevel;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

}
