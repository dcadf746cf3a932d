/*
 * Plain, non-serializable holder for a sale entry: a template name, a picture URL, and an amount
 * and a count, each paired with a percentage stored as a double.
 */
package com.evritro.store.model.sale;

public class SaleBean {

    private int amount;
    /**
     * Percentages are stored as given; nothing here derives them from amount or count, so they
     * stay consistent only if the caller sets them together.
     */
    private double amountPercent;
    private int count;
    private double countPercent;
    private String picture;
    private String templateName;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getAmountPercent() {
        return amountPercent;
    }

    public void setAmountPercent(double amountPercent) {
        this.amountPercent = amountPercent;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getCountPercent() {
        return countPercent;
    }

    public void setCountPercent(double countPercent) {
        this.countPercent = countPercent;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
