package com.evritro.store.data.api4;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.start.InvestmentBean;
import com.evritro.store.model.start.MarketBean;
import com.evritro.store.model.start.ScopeBean;
import com.evritro.store.model.start.SellerInfoUpLoadBean;
import com.evritro.store.model.start.SellerInfoUpdateBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 商家入驻 对外接口类
 */

public interface SellerJoinApi {

    /**
     * 市场类型接口
     */
    @GET("marketChoice")
    Observable<Result<ResponseParser<List<MarketBean>>>> getMarketList();

    /**
     * 提交入驻资料
     */
    @POST("dataSubmit")
    Observable<Result<ResponseParser<Object>>> submitSellerInfo(@Body SellerInfoUpLoadBean sellerInfoUpLoadBean);

    /**
     * 请求修改资料
     */
    @GET("dataSubmit/{msSellerApplyId}")
    Observable<Result<ResponseParser<SellerInfoUpdateBean>>> getSellerInfoUpdate(@Path("msSellerApplyId") String id);

    /**
     *  访问统计
     * @param shopId    厂商Id
     * @param type      渠道
     */
    @GET("https://gateway.shop.example:/globalpt/platform/accessStat")
    Observable<Result<ResponseParser<Integer>>> recordAccess(@Query("accessId") String shopId, @Query("type") int type);

    /**
     * 修改资料
     */
    @PUT("dataSubmit/{msSellerApplyId}")
    Observable<Result<ResponseParser<Object>>> updateSellerInfo(@Path("msSellerApplyId") String id,@Body SellerInfoUpLoadBean sellerInfoUpLoadBean);


    /**
     * 经营范围接口
     */
    @GET("type")
    Observable<Result<ResponseParser<List<ScopeBean>>>> getScopeList();

    /**
     * 进入对应商家
     */
    @GET("enter/{sellerId}")
    Observable<Result<ResponseParser<String>>> enterSeller(@Path("sellerId") String shopId);

    /**
     * 投资列表
     */
    @GET("lookPhone")
    Observable<Result<ResponseParser<List<InvestmentBean>>>> getInvestmentList();

    /**
     * 店铺资质审核
     *
     * @param shopId 商户ID
     */
    @PUT("shopAudit/{shopId}")
    Observable<Result<ResponseParser<String>>> auditShop(@Path("shopId") String shopId);

}
