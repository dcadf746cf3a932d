/*
 * Declares Retrofit endpoints for the shop's complaints, complaint details, unread count, delivery
 * riders and deposit bill flow. The three list calls share one paging pattern. The shop id goes
 * into the path, pageNum and pageSize are appended as query parameters, and each reply is parsed
 * as a PageData of the item bean.
 */
package com.evritro.store.data.api2;

import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.ComplainBean;
import com.evritro.store.model.personal.complain.BailBean;
import com.evritro.store.model.personal.complain.ComplainItemBean;
import com.evritro.store.model.personal.complain.KinghtBean;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ComplainApi {

    /**
     * 我要投诉
     */
    @POST("submitComplain")
    Observable<Result<ResponseParser<Object>>> submitComplain(@Body ComplainBean bean);

    /**
     * 投诉详情
     */
    @GET("deposit/getComplainInfo/{ptComplaintId}")
    Observable<Result<ResponseParser<ComplainItemBean>>> getComplainInfo(@Path("ptComplaintId") String ptComplaintId);

    /**
     * 获取被投诉列表
     */
    @GET("gainBeComplain/{shopId}")
    Observable<Result<ResponseParser<PageData<ComplainItemBean>>>> getBeComplainList(@Path("shopId") String shopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取未读消息数量接口
     */
    @GET("getNoReadCount/{shopId}")
    Observable<Result<ResponseParser<Integer>>> getNoReadCount(@Path("shopId") String shopId);

    /**
     * 获取骑士信息接口
     *
     * @return 返回骑士信息列表
     */
    @GET("gainDeliver/{shopId}")
    Observable<Result<ResponseParser<PageData<KinghtBean>>>> getDeliverList(@Path("shopId") String shopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 账单流水接口
     *
     * @return 返回账单流水列表
     */
    @GET("deposit/getBillList/{shopId}")
    Observable<Result<ResponseParser<PageData<BailBean>>>> getBillList(@Path("shopId") String shopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

}
