/*
 * Serializable data holder for one evaluation record with its reply. It keeps an order id, the
 * evaluation text and star level, a customer name and head image URL, and product names. It also
 * keeps two timestamps as strings and two fixed sets of five picture URLs, one under the rkPicUrl
 * names and one for the reply. There is no logic: each getter returns exactly what its setter
 * stored, and fields never set stay null, or 0 for starLevel and types.
 */
package com.evritro.store.model.personal.eval;

import java.io.Serializable;
import java.util.List;

public class ReqReplyEvalInfo implements Serializable{

    private String coOrderId;
    private String content;
    private String mcCustName;
    private String mcCustomerHeadUrl;
    /**
     * For the whole object to serialize, the list placed here must itself be serializable;
     * otherwise Java serialization throws NotSerializableException.
     */
    private List<String> productNames;

    public List<String> getProductNames() {
        return productNames;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getProductNames; null is accepted and returned as is.
     */
    public void setProductNames(List<String> productNames) {
        this.productNames = productNames;
    }

    /**
     * Both timestamps are held as plain strings; nothing here parses or orders them, so any format
     * rule is up to whoever fills them.
     */
    private String remarkAt;
    private String replyAt;
    private String replyContent;
    /**
     * Pictures sit in five separate slots rather than a list, so callers check each slot for null
     * and can hold at most five per side.
     */
    private String replyPicUrl1;
    private String replyPicUrl2;
    private String replyPicUrl3;
    private String replyPicUrl4;
    private String replyPicUrl5;
    private String rkPicUrl1;
    private String rkPicUrl2;
    private String rkPicUrl3;
    private String rkPicUrl4;
    private String rkPicUrl5;
    /**
     * A primitive int, so an unset value reads as 0 rather than null; no range is enforced.
     */
    private int starLevel;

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

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    /**
     * Declared after its accessors, which Java allows; like starLevel, it reads 0 when never set.
     */
    private int types;

}
