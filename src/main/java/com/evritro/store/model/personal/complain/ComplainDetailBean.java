/*
 * Builds rows for a sectioned list through SectionEntity. One constructor makes a header row from
 * its title text, and the other makes an item row wrapping a ComplainItemBean.
 */
package com.evritro.store.model.personal.complain;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 申诉记录详情
 */
public class ComplainDetailBean extends SectionEntity<ComplainItemBean> implements Serializable {

    public ComplainDetailBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public ComplainDetailBean(ComplainItemBean complainItemBean) {
        super(complainItemBean);
    }

    /**
     * date and itemBean are not set by either constructor and stay null until their setters are
     * called.
     */
    String date;
    List<ComplainItemBean> itemBean;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ComplainItemBean> getItemBean() {
        return itemBean;
    }

    public void setItemBean(List<ComplainItemBean> itemBean) {
        this.itemBean = itemBean;
    }

}
