/*
 * Declares Retrofit endpoints for withdrawals: the last withdrawal account, the billing list, the
 * monthly order flow, changing and checking the payment password, certificate verification, and
 * the steps of one withdrawal application. The password and certification calls take a raw Map
 * body, so nothing in this interface checks their keys. The paged billing list sends pageNum and
 * pageSize as query parameters next to the shop id in the path.
 */
package com.evritro.store.data.api2;

import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.AlipayInfoBean;
import com.evritro.store.model.personal.SerialsBean;
import com.evritro.store.model.personal.WithDrawalsListBean;
import com.evritro.store.model.personal.WithdrawalsStepBean1;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getSerials shares its route with StatisticsApi.countBusinessOrders, binding its billMonth
 * argument to the date query key and sending no dateType. getDrawCashApplyInfo here uses
 * business/getDrawCashApplyInfo/{drawCashId}. ProfitApi declares a method of the same name on
 * distribution/getDrawCashApplyInfo/{flowSn} that returns InviteWithdrawalsStepBean, so the two
 * are separate endpoints.
 */
public interface WithdrawalApi {

    /**
     * 获取上次提现支付宝账号
     */
    @GET("business/getAccountInfo/{shopId}")
    Observable<Result<ResponseParser<AlipayInfoBean>>> getAlipayAccountInfo(@Path("shopId") String shopId);

    /**
     * 获取提现账单
     */
    @GET("business/getBillingList/{shopId}")
    Observable<Result<ResponseParser<PageData<WithDrawalsListBean.RecordsBean>>>> getBillingList(@Path("shopId") String shopId,
                                                                                                     @Query("pageNum") int pageNum,
                                                                                                     @Query("pageSize") int pageSize);

    /**
     * 获取订单流水接口
     *
     * @param shopId    当前登陆的Id
     * @param billMonth 月份 格式：2017-07
     * @param pageNum   页码
     * @param pageSize  页码长度
     * @return 返回结果
     */
    @GET("business/{shopId}/businessCountOrders")
    Observable<Result<ResponseParser<SerialsBean>>> getSerials(@Path("shopId") String shopId,
                                                                   @Query("date") String billMonth,
                                                                   @Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);

    /**
     * 修改支付密码
     */
    @PUT("business/updatePaymentPassword/{shopId}")
    Observable<Result<ResponseParser<Object>>> updatePaymentPassword(@Path("shopId") String shopId, @Body Map params);


    /**
     * 校验支付密码
     */
    @POST("business/validatePassword")
    Observable<Result<ResponseParser<Object>>> validatePassword(@Body Map map);


    /**
     * 商家验证数字证书
     */
    @POST("business/certification")
    Observable<Result<ResponseParser<Object>>> certify(@Body Map map);


    /**
     * 获取提现步骤
     */
    @GET("business/getDrawCashApplyInfo/{drawCashId}")
    Observable<Result<ResponseParser<WithdrawalsStepBean1>>> getDrawCashApplyInfo(
            @Path("drawCashId") String drawCashId);
}
