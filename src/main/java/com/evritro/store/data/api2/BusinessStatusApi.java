/*
 * Declares Retrofit endpoints that read and change a shop's business state: open status, expected
 * hours, rest dates, immediate reopening and order cancellation. Each call returns a cold
 * Observable, so no request is sent until it is subscribed, and each subscription sends a new one.
 * The Result wrapper carries either the HTTP response or the transport error, so network failures
 * arrive as values rather than through onError, and the ResponseParser inside holds the typed
 * payload.
 */
package com.evritro.store.data.api2;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.BusinessBean;
import com.evritro.store.model.personal.BusinessRestBean;
import com.evritro.store.model.personal.statistics.ReqRestDate;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Int path values are written as decimal text, so updateOpenStatus("7", 1) requests
 * personal/7/updateOpenStatus/1. In cancelOrder the orderCode argument fills the {shopId} segment,
 * giving personal/{sellerId}/cancelOrder/{orderCode}/{type}.
 */
public interface BusinessStatusApi {
    /**
     * 获取营业状态
     */
    @GET("personal/{shopId}/businessStatus")
    Observable<Result<ResponseParser<BusinessBean>>> getBusinessStatus(@Path("shopId") String shopId);

    /**
     * 修改营业状态
     */
    @PUT("personal/{shopId}/updateOpenStatus/{status}")
    Observable<Result<ResponseParser<BusinessRestBean>>> updateOpenStatus(@Path("shopId") String shopId, @Path("status") int openStatus);


    /**
     * 修改预计营业时间
     */
    @PUT("personal/renewBusinessTime/{shopId}")
    Observable<Result<ResponseParser<Integer>>> renewBusinessTime(@Path("shopId") String shopId, @Body BusinessBean businessBean);

    /**
     * 修改休息日期
     */
    @PUT("personal/restDate/{shopId}")
    Observable<Result<ResponseParser<BusinessRestBean>>> updateRestDate(@Path("shopId") String shopId, @Body ReqRestDate reqRestDate);

    /**
     * 取消订单
     *
     * @param sellerId  商家ID
     * @param orderCode 订单号
     * @param type      取消类型
     * @return 返回结果
     */
    @PUT("personal/{sellerId}/cancelOrder/{shopId}/{type}")
    Observable<Result<ResponseParser<Object>>> cancelOrder(@Path("sellerId") String sellerId,
                                                               @Path("shopId") String orderCode,
                                                               @Path("type") int type);

    /**
     * 立即恢复营业
     */
    @PUT("personal/returnBusiness/{shopId}")
    Observable<Result<ResponseParser<Integer>>> returnBusiness(@Path("shopId") String shopId);

}
