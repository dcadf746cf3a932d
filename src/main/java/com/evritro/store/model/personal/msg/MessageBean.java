/*
 * Serializable holder for one message record: title and subtitle, body, receipt time as a string,
 * seller ids, and read and type codes. It has plain getters and setters and no logic. The fields
 * have no access modifier, so classes in the same package can read and write them directly without
 * going through the setters.
 */
package com.evritro.store.model.personal.msg;

import java.io.Serializable;

public class MessageBean implements Serializable {

    String content;
    /**
     * A boxed Integer, so an absent value stays null; unboxing getIsRead() into an int, as in a
     * comparison with 1, then throws NullPointerException.
     */
    Integer isRead;
    String messageMainTitle;
    String messageSubTitle;
    Integer messageType;
    String msSellerId;
    Long msSellerMessageId;
    String receiptTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public String getMessageMainTitle() {
        return messageMainTitle;
    }

    public void setMessageMainTitle(String messageMainTitle) {
        this.messageMainTitle = messageMainTitle;
    }

    public String getMessageSubTitle() {
        return messageSubTitle;
    }

    public void setMessageSubTitle(String messageSubTitle) {
        this.messageSubTitle = messageSubTitle;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getMsSellerId() {
        return msSellerId;
    }

    public void setMsSellerId(String msSellerId) {
        this.msSellerId = msSellerId;
    }

    public Long getMsSellerMessageId() {
        return msSellerMessageId;
    }

    public void setMsSellerMessageId(Long msSellerMessageId) {
        this.msSellerMessageId = msSellerMessageId;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }
}
