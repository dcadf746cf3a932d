/*
 * Holds a bank card record, as a nested BankCardVOBean, next to an untyped reseanVO value. The
 * outer class only stores and returns these two references through getters and setters, so callers
 * read card details through getBankCardVO() and must allow for a null card when none was set.
 */
package com.evritro.store.model.personal;

public class XXXXX {

    private BankCardVOBean bankCardVO;
    /**
     * Declared as Object, so whatever was assigned comes back uncast; callers must check its
     * runtime type before using it.
     */
    private Object reseanVO;

    public BankCardVOBean getBankCardVO() {
        return bankCardVO;
    }

    public void setBankCardVO(BankCardVOBean bankCardVO) {
        this.bankCardVO = bankCardVO;
    }

    public Object getReseanVO() {
        return reseanVO;
    }

    public void setReseanVO(Object reseanVO) {
        this.reseanVO = reseanVO;
    }

    /**
     * Static nested class, so it can be created without an XXXXX instance and used wherever a bare
     * card record is needed.
     */
    public static class BankCardVOBean {
        /**
         * abbreviation : ICBC
         * bankName : 中国工商银行
         * fourCardNumber : 6212
         * owner : null
         * cardType : 22
         * cardName : 工行卡
         * reserveMobile : null
         * idCard : null
         * psDeliverId : null
         */

        private String abbreviation;
        private String bankName;
        /**
         * Kept apart from fourCardNumber; nothing in this class derives one from the other, so
         * setting one leaves the other unchanged.
         */
        private String cardNumber;
        private String fourCardNumber;
        /**
         * owner, reserveMobile, idCard and psDeliverId are typed as Object, matching the null
         * values in the sample above, so a reader must cast them after checking their runtime
         * type.
         */
        private Object owner;
        /**
         * Primitive int, so an unset card type reads as 0 rather than null; the sample above gives
         * 22.
         */
        private int cardType;
        private String cardName;
        private Object reserveMobile;
        private Object idCard;
        private Object psDeliverId;
        /**
         * bankIcon and banknum have no entry in the sample above and stay null until set.
         */
        private String bankIcon;
        private String banknum;

        public String getAbbreviation() {
            return abbreviation;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getFourCardNumber() {
            return fourCardNumber;
        }

        public void setFourCardNumber(String fourCardNumber) {
            this.fourCardNumber = fourCardNumber;
        }

        public Object getOwner() {
            return owner;
        }

        public void setOwner(Object owner) {
            this.owner = owner;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public Object getReserveMobile() {
            return reserveMobile;
        }

        public void setReserveMobile(Object reserveMobile) {
            this.reserveMobile = reserveMobile;
        }

        public Object getIdCard() {
            return idCard;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public Object getPsDeliverId() {
            return psDeliverId;
        }

        public void setPsDeliverId(Object psDeliverId) {
            this.psDeliverId = psDeliverId;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public String getBanknum() {
            return banknum;
        }

        public void setBanknum(String banknum) {
            this.banknum = banknum;
        }
    }
}
