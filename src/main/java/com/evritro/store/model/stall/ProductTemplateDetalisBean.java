/*
 * Plain data holder for one product template's details: its name, labels, origin place, main
 * picture URL, its category and parent category ids and names, and its template id, plus lists of
 * pictures and of product and weight units. Each field is reached only through a matching getter
 * and setter that store or return the value as given, with no checks, so a list passed to a setter
 * is the same list later returned by the getter. PicturesBean describes one picture by index, main
 * flag, URL and type code in the same getter/setter style.
 */
package com.evritro.store.model.stall;

import com.evritro.store.model.start.SpAttrsUnitBean;

import java.util.List;

public class ProductTemplateDetalisBean {
    private String labels;
    private String mainPictureUrl;
    private String name;
    private String originPlace;
    /**
     * The int ids hold 0 until a setter runs, so 0 cannot be told apart from an id that was never
     * set.
     */
    private int spCategoryId;
    private String spCategoryName;
    private int spCategoryParentId;
    private String spCategoryParentName;
    private int spTemplateId;

    public String getLabels() {
        return labels;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public String getName() {
        return name;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    /**
     * Returns the stored list itself, or null if setPictures was never called, so callers must
     * handle null and any change they make shows up in this bean.
     */
    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public List<SpAttrsUnitBean> getProductUnits() {
        return productUnits;
    }

    public int getSpCategoryId() {
        return spCategoryId;
    }

    public String getSpCategoryName() {
        return spCategoryName;
    }

    public int getSpCategoryParentId() {
        return spCategoryParentId;
    }

    public String getSpCategoryParentName() {
        return spCategoryParentName;
    }

    public int getSpTemplateId() {
        return spTemplateId;
    }

    /**
     * Like the other list getters, this returns null until setWeightUnits has been called.
     */
    public List<SpAttrsUnitBean> getWeightUnits() {
        return weightUnits;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setProductUnits(List<SpAttrsUnitBean> productUnits) {
        this.productUnits = productUnits;
    }

    public void setSpCategoryId(int spCategoryId) {
        this.spCategoryId = spCategoryId;
    }

    public void setSpCategoryName(String spCategoryName) {
        this.spCategoryName = spCategoryName;
    }

    public void setSpCategoryParentId(int spCategoryParentId) {
        this.spCategoryParentId = spCategoryParentId;
    }

    public void setSpCategoryParentName(String spCategoryParentName) {
        this.spCategoryParentName = spCategoryParentName;
    }

    public void setSpTemplateId(int spTemplateId) {
        this.spTemplateId = spTemplateId;
    }

    public void setWeightUnits(List<SpAttrsUnitBean> weightUnits) {
        this.weightUnits = weightUnits;
    }

    /**
     * The list fields are declared after the accessors but are ordinary instance fields like those
     * at the top, and start as null.
     */
    private List<PicturesBean> pictures;
    private List<SpAttrsUnitBean> productUnits;
    private List<SpAttrsUnitBean> weightUnits;

    /**
     * Static nested class, so a picture can be created without a ProductTemplateDetalisBean
     * instance.
     */
    public static class PicturesBean {
        private int idx;
        /**
         * Held as an int rather than a boolean; this class gives no meaning to its values and
         * stores whatever is set.
         */
        private int isMain;
        private String pictureUrl;
        private int types;

        public int getIdx() {
            return idx;
        }

        public int getIsMain() {
            return isMain;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getTypes() {
            return types;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public void setIsMain(int isMain) {
            this.isMain = isMain;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setTypes(int types) {
            this.types = types;
        }
    }
}
