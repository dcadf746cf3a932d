/*
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (2.x), which no registry serves in a form that
 * fits: an item that names its row type for BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
