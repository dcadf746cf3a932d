package com.evritro.store.data.api2;

import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.SaleTypeBean;
import com.evritro.store.model.sale.SaleBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getSaleTypes uses the bare relative path type, resolved against the base URL with no personal/
 * prefix. getSales sends date as an int, not as a String like the statistics calls.
 */
public interface SaleApi {

    /**
     * 获取销售额信息接口
     *
     * @param shopId   商家标识
     * @param date     查询日期
     * @param type     信息大分类
     * @param category 信息小分类
     * @param pageNum  页码
     * @param pageSize 每页长度
     */
    @GET("personal/{shopId}/getSales")
    Observable<Result<ResponseParser<PageData<SaleBean>>>> getSales(
            @Path("shopId") String shopId,
            @Query("date") int date,
            @Query("type") int type,
            @Query("category") int category,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 获取销售额信息基本分类
     *
     * @return 返回分类
     */
    @GET("type")
    Observable<Result<ResponseParser<List<SaleTypeBean>>>> getSaleTypes();

}
