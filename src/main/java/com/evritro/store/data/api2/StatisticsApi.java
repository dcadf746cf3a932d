/*
 * Declares Retrofit endpoints for business statistics: a paged settlement stream filtered by
 * calendar, a summary header for a period, and the paged orders behind that summary. countBusiness
 * and countBusinessOrders filter by the same date and dateType query pair, so the header and the
 * order list describe the same period only when both receive identical values.
 */
package com.evritro.store.data.api2;

import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.statistics.SettleBillBean3;
import com.evritro.store.model.personal.statistics.StatisticsBean2;
import com.evritro.store.model.personal.statistics.StatisticsHeaderData;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Because these filters are Strings, Retrofit leaves out any that is null; for example,
 * getSettleStream("7", null, 1, 20) requests business/settleStream/7?pageNum=1&pageSize=20. The
 * route business/{shopId}/businessCountOrders is also used by WithdrawalApi.getSerials, which
 * sends no dateType and parses the reply as a SerialsBean rather than a PageData.
 */
public interface StatisticsApi {

    /**
     * 获取结算流水
     *
     * @param shopId   店铺标识
     * @param calendar 日历
     * @param pageNum  页码
     * @param pageSize 每页长度
     * @return 返回结果
     */
    @GET("business/settleStream/{shopId}")
    Observable<Result<ResponseParser<PageData<SettleBillBean3.RecordsBean>>>> getSettleStream(@Path("shopId") String shopId,
                                                                                                  @Query("calendar") String calendar,
                                                                                                  @Query("pageNum") int pageNum,
                                                                                                  @Query("pageSize") int pageSize);


    /**
     * 获取营业统计汇总
     *
     * @param shopId   店铺标识
     * @param date     查询日期
     * @param dateType 查询类型
     * @return 返回结果
     */
    @GET("business/{shopId}/countBusiness")
    Observable<Result<ResponseParser<StatisticsHeaderData>>> countBusiness(@Path("shopId") String shopId,
                                                                               @Query("date") String date,
                                                                               @Query("dateType") String dateType);


    /**
     * 获取营业统计订单数据
     *
     * @param shopId   店铺标识
     * @param date     查询日期
     * @param dateType 查询类型
     * @param pageNum  页码
     * @param pageSize 每页长度
     * @return 返回结果
     */
    @GET("business/{shopId}/businessCountOrders")
    Observable<Result<ResponseParser<PageData<StatisticsBean2.RecordsBean>>>> countBusinessOrders(@Path("shopId") String shopId,
                                                                                                     @Query("date") String date,
                                                                                                     @Query("dateType") String dateType,
                                                                                                     @Query("pageNum") int pageNum,
                                                                                                     @Query("pageSize") int pageSize);


}
