package com.evritro.store.data.remote;

import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.model.order.OrderPrinterBean;
import com.evritro.store.model.order.OrderSenderBean;
import com.evritro.store.model.order.ReqOrderAdvBean;
import com.evritro.store.model.order.ReqOrderCallKinghtBean;
import com.evritro.store.model.personal.AccountLogListBean;
import com.evritro.store.model.personal.AlipayInfoBean;
import com.evritro.store.model.personal.BusinessAddDrawCashBean;
import com.evritro.store.model.personal.ComplainBean;
import com.evritro.store.model.personal.ContactServiceBean;
import com.evritro.store.model.personal.InviteShareBean;
import com.evritro.store.model.personal.InviteWithdrawalsStepBean;
import com.evritro.store.model.personal.ProductEvalBean;
import com.evritro.store.model.personal.ProfitAccountInfoBean;
import com.evritro.store.model.personal.ProfitBean;
import com.evritro.store.model.personal.ReqPrinterVoInfo;
import com.evritro.store.model.personal.SaleTypeBean;
import com.evritro.store.model.personal.SellerCertificateBean;
import com.evritro.store.model.personal.UploadBankCardBean;
import com.evritro.store.model.personal.WithDrawalsListBean;
import com.evritro.store.model.personal.WithdrawalsStepBean1;
import com.evritro.store.model.personal.complain.BailBean;
import com.evritro.store.model.personal.complain.ComplainItemBean;
import com.evritro.store.model.personal.complain.KinghtBean;
import com.evritro.store.model.personal.eval.EvaluationBean2;
import com.evritro.store.model.personal.msg.MessageBean;
import com.evritro.store.model.personal.statistics.IncomeInfoBean;
import com.evritro.store.model.personal.statistics.SettleBillBean3;
import com.evritro.store.model.personal.statistics.StatisticsBean2;
import com.evritro.store.model.personal.statistics.StatisticsHeaderData;
import com.evritro.store.model.sale.SaleBean;
import com.evritro.store.model.stall.GalleryBean;
import com.evritro.store.model.stall.ProductBean;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;
import com.evritro.store.model.stall.RecommendProductBean;
import com.evritro.store.model.stall.SpCategoryBean;
import com.evritro.store.model.stall.TemplatePhotoBean;
import com.evritro.store.model.stall.UpdateProductBean;
import com.evritro.store.model.stall.VersionBean;
import com.evritro.store.model.start.InvestmentBean;
import com.evritro.store.model.start.SellerInfoUpLoadBean;
import com.evritro.store.model.start.SpAttrsBean;

import io.reactivex.g;

import java.util.List;
import java.util.Map;

import retrofit2.b.a;
import retrofit2.b.s;
import retrofit2.b.t;

/**
 * 描述: 远程接口
 */

public interface ApiService {

    /**
     * 投入计划
     */
    g<List<InvestmentBean>> getInvestments();


    /**
     * shopId is an int here, as in deleteItem. getTemplatePhotos takes it as a long and most other
     * methods as a String, so callers convert per method.
     */
    g<SpAttrsBean> getSpAttrs(int shopId);

    /**
     * 相册
     *
     * @param pageNum  页码
     * @param pageSize 每页数量
     */
    g<PageData<GalleryBean.RecordsBean>> getGalleries(int pageNum, int pageSize, String shopId);

    /**
     * 店铺评价列表
     */
    g<PageData<EvaluationBean2>> getEvaluations(int pageNum, int pageSize,
                                                String shopId, int type);

    /**
     * 订单打印详情
     */
    g<ResponseParser<OrderPrinterBean>> getOrderPrinter(long coSuOrderId);

    /**
     * Takes the same order id as getOrderPrinter plus a type, and returns bare text rather than a
     * ResponseParser.
     */
    g<String> getOrderStatusText(long coSuOrderId, int type);


    g<ResponseParser> sendAdvance(@s(a = "coSuOrderId") long coSuOrderId, @a ReqOrderAdvBean reqOrderAdvBean);


    /**
     * 呼叫骑手
     */
    g<ResponseParser> callKnight(@s(a = "coSubOrderId") long coSubOrderId, @a ReqOrderCallKinghtBean reqOrderCallKinghtBean);


    /**
     * 添加提现
     */
    g<ResponseParser<String>> addDrawCash(BusinessAddDrawCashBean businessAddDrawCashBean);


    /**
     * 提交投诉
     */
    g<Object> submitComplain(ComplainBean complainBean);

    /**
     * 提交联系客服请求
     */
    g<ResponseParser<Object>> contactService(ContactServiceBean contactServiceBean);

    /**
     * 添加打印机
     */
    g<ResponseParser<Object>> savePrinter(ReqPrinterVoInfo reqPrinterVoInfo);


    /**
     * checkBankCard takes the same bean type and returns it wrapped in ResponseParser.
     */
    g<ResponseParser<Object>> uploadBankCard(UploadBankCardBean uploadBankCardBean);

    /**
     * 修改商品
     */
    g<ResponseParser<Object>> updateProduct(UpdateProductBean updateProductBean);


    /**
     * 上传商家信息
     */
    g<Object> uploadSellerInfo(SellerInfoUpLoadBean mSellerInfoUpLoadBean);


    /**
     * Counts are wrapped in ResponseParser<Integer> here and in getOrderCount and getRefundCount,
     * but getUnreadCount returns a bare Integer.
     */
    g<ResponseParser<Integer>> getPendingCount(String shopId);


    /**
     * 版本升级
     */
    g<ResponseParser<VersionBean>> checkVersion(String platform, int version);


    /**
     * 账户日志列表
     */
    g<PageData<AccountLogListBean.RecordsBean>> getAccountLogs(@t(a = "shopId") String shopId, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize);

    g<ProfitBean> getProfit(@t(a = "shopId") String shopId, @t(a = "level") int level, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize);


    /**
     * 获取店铺商品列表
     *
     * @param shopId 商家ID
     */
    g<PageData<SaleBean>> getSales(String shopId,
                                   int saleStatus,
                                   int infinite,
                                   int pageNum,
                                   int pageSize,
                                   int orderBy);

    /**
     * 获取订单列表
     */
    g<PageData<OrderBean>> getOrders(String shopId,
                                     int pageNum,
                                     int pageSize,
                                     int saleOrderStatus,
                                     int type,
                                     String keyword
    );


    /**
     * 获取配送订单列表
     */
    g<PageData<OrderSenderBean>> getSenderOrders(String shopId,
                                                 int pageNum,
                                                 int pageSize,
                                                 int saleOrderStatus,
                                                 int type,
                                                 String keyword
    );


    /**
     * 查询商家商品模版
     */
    g<PageData<ProductTemplateDetailsBean>> getProductTemplates(String shopId,
                                                                int pageNum,
                                                                int pageSize,
                                                                long categoryId,
                                                                String productName);

    /**
     * 查询商品列表
     *
     * @param shopId 商家ID
     */
    g<PageData<ProductBean>> getProducts(String shopId,
                                         int pageNum,
                                         int pageSize,
                                         String categoryId,
                                         String search,
                                         String sort,
                                         String sort1,
                                         int type);


    /**
     * 添加提现
     */
    g<ResponseParser<Object>> addShopDrawCash(String shopId, BusinessAddDrawCashBean businessAddDrawCashBean);

    /**
     * The shop fields travel as one pre-built json string, so the caller serialises them and
     * nothing here checks their shape.
     */
    g<ResponseParser<Object>> updateShopInfo(String shopId, String json);


    /**
     * 进账列表数据
     */
    g<PageData<SettleBillBean3.RecordsBean>> getSettleBills(String shopId, String settleCycle, int pageNum, int pageSize);


    /**
     * 统计头部数据
     */
    g<StatisticsHeaderData> getStatisticsHeader(String shopId, String settleCycleDateStart, String settleCycleDateEnd);


    /**
     * 统计列表
     */
    g<PageData<StatisticsBean2.RecordsBean>> getStatistics(String shopId, String settleCycleDateStart, String settleCycleDateEnd, int pageNum, int pageSize);

    /**
     * With a raw Map, keys and value types are unchecked at compile time. The same holds for
     * saveShopProfile, submitApply, submitAudit, submitRefund, submitAppeal and submitFeedback.
     */
    g<ResponseParser<Object>> saveSettings(Map map);


    /**
     * 经营类型
     */
    g<List<SaleTypeBean>> getSaleTypes();


    /**
     * 模板详情
     */
    g<ProductTemplateDetailsBean> getTemplateDetail(int id);

    /**
     * 提现记录
     */
    g<PageData<WithDrawalsListBean.RecordsBean>> getWithdrawals(int pageNum, int pageSize, String shopId);

    /**
     * Same parameter and return type as getOrderPrinter; the two remain distinct methods.
     */
    g<ResponseParser<OrderPrinterBean>> getOrderPrinterInfo(long coSuOrderId);


    /**
     * 重新呼叫骑手
     */
    g<ResponseParser> retryCallKnight(@s(a = "coSubOrderId") long coSubOrderId, @a ReqOrderCallKinghtBean params);

    /**
     * 提现提交
     */
    g<ResponseParser<Object>> updateDrawCash(BusinessAddDrawCashBean params);

    /**
     * 银行卡校验
     */
    g<ResponseParser<UploadBankCardBean>> checkBankCard(UploadBankCardBean params);

    /**
     * 推荐商品
     */
    g<ResponseParser<RecommendProductBean>> getRecommendProduct(String shopId);


    /**
     * 品类信息
     */
    g<ResponseParser<List<SpCategoryBean>>> getSpCategories(String shopId, int pageNum, int pageSize);


    /**
     * 订单过滤
     */
    g<PageData<OrderBean>> getFilteredOrders(String shopId,
                                             int pageNum,
                                             int pageSize,
                                             int saleOrderStatus,
                                             int type,
                                             String keyword);


    /**
     * 保存商家信息
     */
    g<ResponseParser<Object>> saveShopProfile(Map productList);

    g<ResponseParser<Object>> deleteItem(int shopId);

    /**
     * 消息公告
     */
    g<PageData<MessageBean>> getMessages(int pageNum,
                                         int pageSize,
                                         String shopId);

    /**
     * 模板图片列表
     */
    g<List<TemplatePhotoBean>> getTemplatePhotos(long shopId);

    /**
     * 账户信息
     */
    g<ProfitAccountInfoBean> getProfitAccountInfo(String shopId);


    /**
     * 商品列表
     */
    g<PageData<ProductBean>> getShopProducts(String shopId,
                                             int pageNum,
                                             int pageSize);


    g<ResponseParser<Object>> submitApply(Map req);

    /**
     * 售后投诉列表
     */
    g<PageData<ComplainItemBean>> getComplains(int pageNum,
                                               int pageSize,
                                               String shopId);

    /**
     * 商家认证信息
     *
     * @param shopId 商铺ID
     */
    g<SellerCertificateBean> getSellerCertificate(String shopId);

    g<ResponseParser<Object>> submitAudit(Map req);


    /**
     * 骑手列表
     */
    g<PageData<KinghtBean>> getKnights(int pageNum,
                                       int pageSize,
                                       String shopId
    );


    /**
     * Looked up by flowSn, while getWithdrawalsStep takes a drawCashId; the two return different
     * step beans.
     */
    g<InviteWithdrawalsStepBean> getInviteWithdrawalsStep(@t(a = "flowSn") String flowSn);

    g<Object> submitRefund(Map req);


    /**
     * 保证金列表
     */
    g<PageData<BailBean>> getBails(int pageNum,
                                   int pageSize,
                                   String shopId);


    g<WithdrawalsStepBean1> getWithdrawalsStep(@t(a = "drawCashId") String drawCashId);

    g<Object> submitAppeal(Map req);

    g<IncomeInfoBean> getIncomeInfo(String shopId);

    g<Object> submitFeedback(Map req);

    /**
     * Fetched by productId, while deleteProduct and getProductEval are keyed by skuId.
     */
    g<ProductBean> getProduct(String productId);


    /**
     * Returns g<Object>, so callers get no typed result from a deletion.
     */
    g<Object> deleteProduct(String skuId);

    /**
     * 获取商品评价
     */
    g<ProductEvalBean> getProductEval(String skuId);

    /**
     * 投诉详情
     */
    g<ComplainItemBean> getComplainItem(String coSubOrderId);

    g<ResponseParser<Integer>> getOrderCount(String shopId);

    g<ResponseParser<Integer>> getRefundCount(String shopId);

    g<ResponseParser<AlipayInfoBean>> getAlipayInfo(String shopId);

    /**
     * getInviteShare, getInviteShareDetail and getInviteShareRecord share one signature and return
     * type; only the method differs.
     */
    g<InviteShareBean> getInviteShare(String shopId);

    g<InviteShareBean> getInviteShareDetail(String shopId);

    g<InviteShareBean> getInviteShareRecord(String shopId);


    /**
     * The only count returned bare. The caller in AppLifecycleCallbacks does nothing with the
     * value beyond super.onNext.
     */
    g<Integer> getUnreadCount(String shopId);

    g<ResponseParser<Object>> submitShopRequest(String shopId);

}
