/*
 * Declares Retrofit endpoints for shop earnings: phone binding with verification codes, bank card
 * binding and validation, cash withdrawal, and the distribution/ calls for ratings, share info,
 * downstream shops, the account log, income records and withdrawal applications. Routes fall under
 * three prefixes, business/, distribution/ and deposit/. Bean types are reused across them, so
 * changing a bean such as BusinessAddDrawCashBean or UploadBankCardBean affects several calls.
 * Most lookups put the id in the path, but queryInferiors and getAccountLogList send shopId as a
 * query parameter instead.
 */
package com.evritro.store.data.api2;

import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.AccountLogListBean;
import com.evritro.store.model.personal.BusinessAddDrawCashBean;
import com.evritro.store.model.personal.InviteProfitBean;
import com.evritro.store.model.personal.InviteShareBean;
import com.evritro.store.model.personal.InviteWithdrawalsStepBean;
import com.evritro.store.model.personal.ProductEvalBean;
import com.evritro.store.model.personal.ProfitAccountInfoBean;
import com.evritro.store.model.personal.ProfitBean;
import com.evritro.store.model.personal.SellerCertificateBean;
import com.evritro.store.model.personal.UploadBankCardBean;
import com.evritro.store.model.personal.statistics.IncomeInfoBean;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The two Map-bodied calls have no compile-time check on their keys, so whatever the map holds is
 * serialized as the body by the configured converter. getVerifyCode puts both ids in the path, so
 * getVerifyCode("7", "123") requests business/getCode/7/123. Query-based calls append every
 * argument instead, so queryInferiors("7", 1, 1, 20) requests
 * distribution/queryInferiors?shopId=7&level=1&pageNum=1&pageSize=20.
 */
public interface ProfitApi {

    /**
     * 获取验证码
     *
     * @param shopId   商家ID
     * @param mobileno 手机号
     * @return 返回结果
     */
    @GET("business/getCode/{shopId}/{mobileno}")
    Observable<Result<ResponseParser<Object>>> getVerifyCode(@Path("shopId") String shopId, @Path("mobileno") String mobileno);

    /**
     * 绑定手机号
     *
     * @param map 参数
     * @return 返回结果
     */
    @POST("business/bindMobileno")
    Observable<Result<ResponseParser<Object>>> bindMobileno(@Body Map map);


    /**
     * Unlike most calls here, the payload is parsed as a String, and the call posts the same
     * BusinessAddDrawCashBean type that submitDrawCash sends.
     */
    @POST("business/getwithDrawCode")
    Observable<Result<ResponseParser<String>>> getWithDrawCode(@Body BusinessAddDrawCashBean businessAddDrawCashBean);


    /**
     * Sends an UploadBankCardBean body and expects no typed payload, whereas validateBankCard
     * posts the same type and gets one back.
     */
    @POST("business/bindingBankCard")
    Observable<Result<ResponseParser<Object>>> bindBankCard(@Body UploadBankCardBean uploadBankCardBean);


    /**
     * Posts to business/addDrawCash with no shop id in the path. addDrawCash below posts the same
     * body type to distribution/addDrawCash/{shopId}, so the two are different endpoints even
     * though they share a body type.
     */
    @POST("business/addDrawCash")
    Observable<Result<ResponseParser<Object>>> submitDrawCash(@Body BusinessAddDrawCashBean businessAddDrawCashBean);


    /**
     * The only bank card call with a typed reply: the server's response is parsed back into an
     * UploadBankCardBean.
     */
    @POST("business/validateBankCard")
    Observable<Result<ResponseParser<UploadBankCardBean>>> validateBankCard(@Body UploadBankCardBean uploadBankCardBean);


    /**
     * Posts the same kind of raw Map body as bindMobileno, differing from it only in route.
     */
    @POST("business/bindMobilenoForPlatform")
    Observable<Result<ResponseParser<Object>>> bindMobilenoForPlatform(@Body Map map);

    /**
     * 获取分销评级信息
     *
     * @param shopId 商家ID
     * @return 返回结果
     */
    @GET("distribution/sellerMyRating/{shopId}")
    Observable<Result<ResponseParser<InviteProfitBean>>> getSellerRating(@Path("shopId") String shopId);


    /**
     * 获取邀请收益账户信息
     *
     * @param shopId 商家ID
     * @return 返回结果
     */
    @GET("distribution/getAccountInfo/{shopId}")
    Observable<Result<ResponseParser<ProfitAccountInfoBean>>> getProfitAccountInfo(@Path("shopId") String shopId);


    /**
     * 获取账户交易证明信息
     *
     * @param shopId 商家ID
     * @return 返回结果
     */
    @GET("business/getTransactionInfo/{shopId}")
    Observable<Result<ResponseParser<SellerCertificateBean>>> getTransactionInfo(@Path("shopId") String shopId);


    /**
     * 获取评价信息
     *
     * @param rkShopId 店铺ID
     * @return 返回结果
     */
    @GET("deposit/getEvaluationInfo/{rkShopId}")
    Observable<Result<ResponseParser<ProductEvalBean>>> getEvaluationInfo(@Path("rkShopId") String rkShopId);

    /**
     * 获取商家分享信息
     *
     * @param shopId 商家ID
     * @return 返回结果
     */
    @GET("distribution/getSellerShareInfo/{shopId}")
    Observable<Result<ResponseParser<InviteShareBean>>> getSellerShareInfo(@Path("shopId") String shopId);


    /**
     * 获取用户分享信息
     *
     * @param shopId 商家ID
     * @return 返回结果
     */
    @GET("distribution/getCustomerShareInfo/{shopId}")
    Observable<Result<ResponseParser<InviteShareBean>>> getCustomerShareInfo(@Path("shopId") String shopId);


    /**
     * 获取用户PLUS信息
     *
     * @param shopId 商家ID
     * @return 返回结果
     */
    @GET("distribution/getCustomerPlusShareInfo/{shopId}")
    Observable<Result<ResponseParser<InviteShareBean>>> getCustomerPlusShareInfo(@Path("shopId") String shopId);


    /**
     * 获取收益店铺
     *
     * @param shopId   商家ID
     * @param level    分销级别
     * @param pageNum  页码
     * @param pageSize 每页长度
     * @return 返回结果
     */
    @GET("distribution/queryInferiors")
    Observable<Result<ResponseParser<ProfitBean>>> queryInferiors(@Query("shopId") String shopId,
                                                                      @Query("level") int level,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);


    /**
     * 获取流水列表
     *
     * @param shopId   商家ID
     * @param pageNum  页码
     * @param pageSize 每页长度
     * @return 返回结果
     */
    @GET("distribution/account/getAccountLogList")
    Observable<Result<ResponseParser<PageData<AccountLogListBean.RecordsBean>>>> getAccountLogList(@Query("shopId") String shopId,
                                                                                                       @Query("pageNum") int pageNum,
                                                                                                       @Query("pageSize") int pageSize);


    /**
     * 获取收益记录信息
     *
     * @param flowSn 申请流水号
     * @return 返回结果
     */
    @GET("distribution/getIncomeInfo/{flowSn}")
    Observable<Result<ResponseParser<IncomeInfoBean>>> getIncomeInfo(@Path("flowSn") String flowSn);


    /**
     * 获取邀请提现信息
     *
     * @param flowSn 申请流水号
     * @return 返回结果
     */
    @GET("distribution/getDrawCashApplyInfo/{flowSn}")
    Observable<Result<ResponseParser<InviteWithdrawalsStepBean>>> getDrawCashApplyInfo(@Path("flowSn") String flowSn);


    /**
     * 提交提现申请
     *
     * @param businessAddDrawCashBean 卖家查看收益提交的提现参数
     * @return 返回结果
     */
    @POST("distribution/addDrawCash/{shopId}")
    Observable<Result<ResponseParser<Object>>> addDrawCash(@Path("shopId") String shopId, @Body BusinessAddDrawCashBean businessAddDrawCashBean);


}
