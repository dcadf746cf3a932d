/*
 * Stand-in for BaseRecyclerViewAdapterHelper's SectionEntity (2.x), which no registry serves in a form that
 * fits: an item of a BaseSectionQuickAdapter, either a section header (isHeader, header text) or a row holding t.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
