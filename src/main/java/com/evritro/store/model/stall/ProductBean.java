/*
 * Serializable product record for a list with several row layouts, where getItemType returns the
 * tag field so the adapter library's MultiItemEntity interface can pick a view type. It holds
 * names, category ids and names, a shop id, unit codes and descriptions, raw prices, a selection
 * flag, and nested lists of price items and pictures. Each read of unitPrice, unitTagPrice and
 * ItemsBean.currentPrice divides the raw stored value by 100. The nested ItemsBean and
 * PicturesBean are Serializable too, so the whole product serializes as long as its list
 * implementations do.
 */
package com.evritro.store.model.stall;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements MultiItemEntity, Serializable {

    private int size; // 所选规格
    private int modifyPic;
    /**
     * Starts false; toggle and setSelected change it and isSelected reads it, and because the
     * class is Serializable the flag travels with the object.
     */
    private boolean isSelected;
    private int auditStatus;
    private int customized;
    private int standard;// 规格设置
    /**
     * Spelled lables, and the accessors follow that spelling, so getLables and setLables are the
     * names to use.
     */
    private String lables;
    private String mainPictureUrl; // 封面图片
    private String msShopId;   // 门店id
    private String originPlace; // 产地名称
    private String productName; // 商品名称
    private int unitCode; // 主 单位编码
    private String unitDesc; // 主 单位描述
    /**
     * Stored exactly as set; getUnitPrice divides by 100 on read, so a stored 1250 reads back as
     * 12.5.
     */
    private double unitPrice; // 主 价格     单位:分
    private double unitTagPrice; // 主 价格     单位:分
    /**
     * Returned unchanged by its getter, unlike the prices, so no scaling applies to weight.
     */
    private double unitWeight; // 副 重量
    private int unitWeightCode; // 副 重量单位编码
    private String unitWeightDesc;// 副 重量单位描述
    private int itemCount;
    private int spCategoryId; // 二级分类id
    private String spCategoryName;// 二级分类名称
    private int spCategoryParentId; // 一级分类id
    private String spCategoryParentName; // 一级分类名称
    private String spProductId; // 商品Id

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    private String slogan; // 介绍

    private String templateName;
    private int spTemplateId; // 商品模板Id

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status; // 状态
    /**
     * The attrs, items and pictures lists are stored by reference without copying and stay null
     * until set, so callers must null-check before iterating.
     */
    private List<String> attrs;
    /**
     * This is also the value getItemType returns, so it decides which row layout the adapter uses
     * for this product.
     */
    private int tag; // 标签
    private List<ItemsBean> items;
    private List<PicturesBean> pictures;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getModifyPic() {
        return modifyPic;
    }

    public void setModifyPic(int modifyPic) {
        this.modifyPic = modifyPic;
    }

    /**
     * Flips isSelected in place; two calls in a row restore the starting value.
     */
    public void toggle() {
        isSelected = !isSelected;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public double getUnitTagPrice() {
        // Divides the stored raw value by 100 on every read, as a double, so a stored 1999 reads
        // as about 19.99. The setter does not multiply, so passing this getter's result back into
        // setUnitTagPrice shrinks the stored value a hundredfold.
        return unitTagPrice / 100;
    }

    public void setUnitTagPrice(double unitTagPrice) {
        this.unitTagPrice = unitTagPrice;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getUnitWeightCode() {
        return unitWeightCode;
    }

    public void setUnitWeightCode(int unitWeightCode) {
        this.unitWeightCode = unitWeightCode;
    }

    public String getUnitWeightDesc() {
        return unitWeightDesc;
    }

    public void setUnitWeightDesc(String unitWeightDesc) {
        this.unitWeightDesc = unitWeightDesc;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getCustomized() {
        return customized;
    }

    public void setCustomized(int customized) {
        this.customized = customized;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public String getMsShopId() {
        return msShopId;
    }

    public void setMsShopId(String msShopId) {
        this.msShopId = msShopId;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getSpCategoryId() {
        return spCategoryId;
    }

    public void setSpCategoryId(int spCategoryId) {
        this.spCategoryId = spCategoryId;
    }

    public String getSpCategoryName() {
        return spCategoryName;
    }

    public void setSpCategoryName(String spCategoryName) {
        this.spCategoryName = spCategoryName;
    }

    public int getSpCategoryParentId() {
        return spCategoryParentId;
    }

    public void setSpCategoryParentId(int spCategoryParentId) {
        this.spCategoryParentId = spCategoryParentId;
    }

    public String getSpCategoryParentName() {
        return spCategoryParentName;
    }

    public void setSpCategoryParentName(String spCategoryParentName) {
        this.spCategoryParentName = spCategoryParentName;
    }

    public String getSpProductId() {
        return spProductId;
    }

    public void setSpProductId(String spProductId) {
        this.spProductId = spProductId;
    }

    public int getSpTemplateId() {
        return spTemplateId;
    }

    public void setSpTemplateId(int spTemplateId) {
        this.spTemplateId = spTemplateId;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(int unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public double getUnitPrice() {
        // Uses the same conversion as getUnitTagPrice: the stored raw value over 100, so a stored
        // 500 reads as 5.0. Give setUnitPrice the raw value, not this result.
        return unitPrice / 100;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getUnitWeight() {
        return unitWeight;
    }

    public void setUnitWeight(double unitWeight) {
        this.unitWeight = unitWeight;
    }

    public List<String> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<String> attrs) {
        this.attrs = attrs;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    @Override
    public int getItemType() {
        return getTag();
    }

    /**
     * Serializable price entry nested under a product; only currentPrice is scaled on read, while
     * historyPrice and unit are floats returned unchanged.
     */
    public static class ItemsBean implements Serializable {

        private double currentPrice;
        private float historyPrice;
        private float unit;
        private String unitName;
        private String unitDesc;
        private int tag;
        /**
         * Per-item change flag with isChange and setChange accessors; it starts false, and nothing
         * in this class sets it.
         */
        private boolean isChange;

        public boolean isChange() {
            return isChange;
        }

        public void setChange(boolean change) {
            isChange = change;
        }

        public String getUnitDesc() {
            return unitDesc;
        }

        public void setUnitDesc(String unitDesc) {
            this.unitDesc = unitDesc;
        }

        public double getCurrentPrice() {
            // Returns the raw stored price divided by 100, so 350 reads as 3.5, unlike
            // getHistoryPrice, which returns its float unchanged.
            return currentPrice / 100;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }

        public float getHistoryPrice() {
            return historyPrice;
        }

        public void setHistoryPrice(float historyPrice) {
            this.historyPrice = historyPrice;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public float getUnit() {
            return unit;
        }

        public void setUnit(float unit) {
            this.unit = unit;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    /**
     * Serializable picture entry of a product: URL, idx position, isMain and types int codes, and
     * customized. Values pass through unchanged, and any ordering by idx is left to callers.
     */
    public static class PicturesBean implements Serializable {

        private int customized;
        private int idx;
        private int isMain;
        private String pictureUrl;
        private int types;

        public int getCustomized() {
            return customized;
        }

        public void setCustomized(int customized) {
            this.customized = customized;
        }

        public int getIdx() {
            return idx;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public int getIsMain() {
            return isMain;
        }

        public void setIsMain(int isMain) {
            this.isMain = isMain;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }
    }
}
