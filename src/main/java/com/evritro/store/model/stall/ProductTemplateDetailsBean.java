/*
 * Plain, non-serializable holder of template data: name, category ids and names, origin, main
 * picture, labels, standard and size settings, two lists of SpAttrsUnitBean and a list of its own
 * PicturesBean. It only stores and returns what it is given. Unlike ProductBean, it does no price
 * scaling and has no selection state or item type.
 */
package com.evritro.store.model.stall;

import com.evritro.store.model.start.SpAttrsUnitBean;

import java.util.List;

public class ProductTemplateDetailsBean {

    /**
     * Both unit lists are stored by reference and stay null until set, so readers must check them
     * before iterating.
     */
    private List<SpAttrsUnitBean> productUnits;
    private List<SpAttrsUnitBean> weightUnits;
    private int standard; // 规格

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    private int size; // 所选规格


    public List<SpAttrsUnitBean> getProductUnits() {
        return productUnits;
    }

    public void setProductUnits(List<SpAttrsUnitBean> productUnits) {
        this.productUnits = productUnits;
    }

    public List<SpAttrsUnitBean> getWeightUnits() {
        return weightUnits;
    }

    public void setWeightUnits(List<SpAttrsUnitBean> weightUnits) {
        this.weightUnits = weightUnits;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public int getSpTemplateId() {
        return spTemplateId;
    }

    public void setSpTemplateId(int spTemplateId) {
        this.spTemplateId = spTemplateId;
    }

    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    private int spTemplateId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Held here as name, whereas ProductBean keeps this kind of text under productName, so
     * name-based copying between the two classes would not pair these fields.
     */
    private String name;       // 商品名称
    private int spCategoryId; // 二级分类     id
    private int spCategoryParentId; // 一级分类     id

    public int getSpCategoryId() {
        return spCategoryId;
    }

    public void setSpCategoryId(int spCategoryId) {
        this.spCategoryId = spCategoryId;
    }

    public int getSpCategoryParentId() {
        return spCategoryParentId;
    }

    public void setSpCategoryParentId(int spCategoryParentId) {
        this.spCategoryParentId = spCategoryParentId;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public String getSpCategoryName() {
        return spCategoryName;
    }

    public void setSpCategoryName(String spCategoryName) {
        this.spCategoryName = spCategoryName;
    }

    public String getSpCategoryParentName() {
        return spCategoryParentName;
    }

    public void setSpCategoryParentName(String spCategoryParentName) {
        this.spCategoryParentName = spCategoryParentName;
    }

    private String originPlace; // 产地

    private String mainPictureUrl;

    private String spCategoryName;
    private String spCategoryParentName;
    /**
     * Spelled labels here, while ProductBean uses lables; as with name, the two fields are not
     * paired by name.
     */
    private String labels; // 标签

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    private List<PicturesBean> pictures;

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    /**
     * A separate class from ProductBean.PicturesBean: it lacks the customized field and is not
     * Serializable, so moving pictures between the two means copying them field by field.
     */
    public static class PicturesBean {
        private int idx;
        private int isMain;
        private String pictureUrl;
        private int types;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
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

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }
    }
}
