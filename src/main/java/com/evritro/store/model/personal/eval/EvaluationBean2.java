/*
 * Holds one review of an order or sub-order with the reply to it. It adds star and quality levels
 * with their descriptions, a per-product remark list, the paid amount, a malicious-review state
 * and a penalty flow value. Unlike EvaluationBean, the star level is a primitive int, and products
 * come as ProductRemarkBean entries carrying a name and a type rather than bare names.
 * ProductRemarkBean is also Serializable, so an EvaluationBean2 and its list entries can be
 * serialized together.
 */
package com.evritro.store.model.personal.eval;

import java.io.Serializable;
import java.util.List;

public class EvaluationBean2 implements Serializable {

    /**
     * types : 3
     * mcCustomerHeadUrl :
     * productRemark : [{"name":"超人","type":1},{"name":"雪姬","type":2},{"name":"小哈","type":3}]
     * starLevel : 4
     * content : 评论还是很多
     * remarkAt : 2017-12-13 15:12:11
     * rkPicUrl1 :
     * rkPicUrl2 :
     * rkPicUrl3 :
     * rkPicUrl4 :
     * rkPicUrl5 :
     * replyContent : 我是商家，不要欺负我
     * replyAt : 2017-12-13 15:20:41
     * replyPicUrl1 :
     * replyPicUrl2 :
     * replyPicUrl3 :
     * replyPicUrl4 :
     * replyPicUrl5 :
     */

    private int types;
    private String mcCustomerHeadUrl;
    private String mcCustName;
    /**
     * coOrderId and coSubOrderId are kept side by side, and nothing here links or checks one
     * against the other.
     */
    private String coOrderId;
    private String coSubOrderId;
    /**
     * starLevel and qualityLevel are ints that default to 0, while starLevelDesc and
     * qualityLevelDesc hold display text. Setting a level does not update its description, so both
     * must be set together.
     */
    private int starLevel;
    private String content;
    /**
     * Given as text such as 2017-12-13 15:12:11 in the sample, unlike the millisecond count in
     * EvaluationBean, so the two classes need different date parsing.
     */
    private String remarkAt;
    /**
     * Review picture slots 1 to 5; each may be empty, as in the sample, or null if never set.
     */
    private String rkPicUrl1;
    private String rkPicUrl2;
    private String rkPicUrl3;
    private String rkPicUrl4;
    private String rkPicUrl5;
    /**
     * The reply text, reply time and reply pictures 1 to 5 mirror the review fields above and stay
     * null until set.
     */
    private String replyContent;
    private String replyAt;
    private String replyPicUrl1;
    private String replyPicUrl2;
    private String replyPicUrl3;
    private String replyPicUrl4;
    private String replyPicUrl5;
    private String starLevelDesc;
    private int qualityLevel;
    private String qualityLevelDesc;
    private String numTabDesc;
    /**
     * Each entry pairs a name with an int type, which is 1 to 3 in the sample above.
     */
    private List<ProductRemarkBean> productRemark;

    /**
     * Kept as a String, so any arithmetic on the amount needs parsing first and must handle null
     * or non-numeric text.
     */
    private String amount;//实付
    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from the state 0.
     * Since -1 and 2 are separate states, test each value explicitly rather than by its sign.
     */
    private int isMalicious;//是否申请恶意商家 （-1 已申请平台审核， 0  未申请 ，1 商家已同意,无想法 ， 2 商家拒绝 平台审核中）
    private String rkShopId;//评论的订单的所属商铺Id
    /**
     * Free text with no format enforced here; it stays null until set.
     */
    private String penaltyFlow;

    public String getRkShopId() {
        return rkShopId;
    }

    public void setRkShopId(String rkShopId) {
        this.rkShopId = rkShopId;
    }

    public String getCoSubOrderId() {
        return coSubOrderId;
    }

    public void setCoSubOrderId(String coSubOrderId) {
        this.coSubOrderId = coSubOrderId;
    }

    public String getCoOrderId() {
        return coOrderId;
    }

    public void setCoOrderId(String coOrderId) {
        this.coOrderId = coOrderId;
    }

    public String getMcCustomerHeadUrl() {
        return mcCustomerHeadUrl;
    }

    public void setMcCustomerHeadUrl(String mcCustomerHeadUrl) {
        this.mcCustomerHeadUrl = mcCustomerHeadUrl;
    }

    public String getMcCustName() {
        return mcCustName;
    }

    public void setMcCustName(String mcCustName) {
        this.mcCustName = mcCustName;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getRemarkAt() {
        return remarkAt;
    }

    public void setRemarkAt(String remarkAt) {
        this.remarkAt = remarkAt;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyAt() {
        return replyAt;
    }

    public void setReplyAt(String replyAt) {
        this.replyAt = replyAt;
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

    public String getStarLevelDesc() {
        return starLevelDesc;
    }

    public void setStarLevelDesc(String starLevelDesc) {
        this.starLevelDesc = starLevelDesc;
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

    public String getNumTabDesc() {
        return numTabDesc;
    }

    public void setNumTabDesc(String numTabDesc) {
        this.numTabDesc = numTabDesc;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getIsMalicious() {
        return isMalicious;
    }

    public void setIsMalicious(int isMalicious) {
        this.isMalicious = isMalicious;
    }

    public String getPenaltyFlow() {
        return penaltyFlow;
    }

    public void setPenaltyFlow(String penaltyFlow) {
        this.penaltyFlow = penaltyFlow;
    }

    /**
     * Returns the stored list itself, which is null when no product remarks were set, so check for
     * null before iterating.
     */
    public List<ProductRemarkBean> getProductRemark() {  return productRemark; }

    public void setProductRemark(List<ProductRemarkBean> productRemark) {  this.productRemark = productRemark;   }

    /**
     * Static nested and Serializable, so entries can be created without an EvaluationBean2
     * instance and are serialized along with it.
     */
    public static class ProductRemarkBean implements Serializable {
        /**
         * name : 超人
         * type : 1
         */

        private String name;
        /**
         * Primitive int, so a missing type reads as 0.
         */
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
