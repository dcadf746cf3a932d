/*
 * Serializable page of results that Moshi maps from the records, current, pages, total and
 * condition JSON keys. hasMore compares the current page number with the page count.
 */
package com.evritro.store.model;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PageData<T> implements Serializable {
    @Json(name = "records")
    public List<T> data;

    @Json(name = "current")
    public int current; //当前页

    @Json(name = "pages")
    public int pages; //总页数

    @Json(name = "total")
    public int total; //总条数

    @Json(name = "condition")
    public Map condition; //搜索条件

    public PageData() {
    }

    /**
     * Arguments map in order: page goes to current, pageTotal to pages and rowCount to total. The
     * condition field stays null.
     */
    public PageData(List<T> data, int page, int pageTotal, int rowCount) {
        this.data = data;
        this.current = page;
        this.pages = pageTotal;
        this.total = rowCount;
    }

    /**
     * For example, current 2 with pages 5 gives true, and current 5 with pages 5 gives false. With
     * pages 0, the result is false for any non-negative current.
     */
    public boolean hasMore() {
        return current < pages;
    }

}
