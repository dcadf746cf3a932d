package com.evritro.store.data.api4;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.start.InvestmentBean;
import com.evritro.store.model.start.MarketBean;
import com.evritro.store.model.start.ScopeBean;
import com.evritro.store.model.start.SellerInfoUpLoadBean;
import com.evritro.store.model.start.SellerInfoUpdateBean;

import io.reactivex.g;

import java.util.List;

import retrofit2.adapter.rxjava2.d;
import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.p;
import retrofit2.b.s;
import retrofit2.b.t;

/**
 * 商家入驻 对外接口类
 */

public interface SellerJoinApi {

    /**
     * 市场类型接口
     */
    @f(a = "marketChoice")
    g<d<ResponseParser<List<MarketBean>>>> getMarketList();

    /**
     * 提交入驻资料
     */
    @o(a = "dataSubmit")
    g<d<ResponseParser<Object>>> submitSellerInfo(@retrofit2.b.a SellerInfoUpLoadBean sellerInfoUpLoadBean);

    /**
     * 请求修改资料
     */
    @f(a = "dataSubmit/{msSellerApplyId}")
    g<d<ResponseParser<SellerInfoUpdateBean>>> getSellerInfoUpdate(@s(a = "msSellerApplyId") String id);

    /**
     *  访问统计
     * @param shopId    厂商Id
     * @param type      渠道
     */
    @f(a = "https://gateway.shop.example:/globalpt/platform/accessStat")
    g<d<ResponseParser<Integer>>> recordAccess(@t(a = "accessId") String shopId, @t(a = "type") int type);

    /**
     * 修改资料
     */
    @p(a = "dataSubmit/{msSellerApplyId}")
    g<d<ResponseParser<Object>>> updateSellerInfo(@s(a = "msSellerApplyId") String id,@retrofit2.b.a SellerInfoUpLoadBean sellerInfoUpLoadBean);


    /**
     * 经营范围接口
     */
    @f(a = "type")
    g<d<ResponseParser<List<ScopeBean>>>> getScopeList();

    /**
     * 进入对应商家
     */
    @f(a = "enter/{sellerId}")
    g<d<ResponseParser<String>>> enterSeller(@s(a = "sellerId") String shopId);

    /**
     * 投资列表
     */
    @f(a = "lookPhone")
    g<d<ResponseParser<List<InvestmentBean>>>> getInvestmentList();

    /**
     * 店铺资质审核
     *
     * @param shopId 商户ID
     */
    @p(a = "shopAudit/{shopId}")
    g<d<ResponseParser<String>>> auditShop(@s(a = "shopId") String shopId);

}
