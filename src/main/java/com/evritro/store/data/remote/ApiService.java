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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 描述: 远程接口
 */

public interface ApiService {

    /**
     * 投入计划
     */
    Observable<List<InvestmentBean>> getInvestments();


    /**
     * shopId is an int here, as in reportShare. getTemplatePictures takes it as a long and most other
     * methods as a String, so callers convert per method.
     */
    Observable<SpAttrsBean> getSpAttrs(int shopId);

    /**
     * 相册
     *
     * @param pageNum  页码
     * @param pageSize 每页数量
     */
    Observable<PageData<GalleryBean.RecordsBean>> getGallery(int pageNum, int pageSize, String shopId);

    /**
     * 店铺评价列表
     */
    Observable<PageData<EvaluationBean2>> getUserEvaluations(int pageNum, int pageSize,
                                                String shopId, int type);

    /**
     * 订单打印详情
     */
    Observable<ResponseParser<OrderPrinterBean>> getPrintOrder(long coSuOrderId);

    /**
     * Takes the same order id as getPrintOrder plus a type, and returns bare text rather than a
     * ResponseParser.
     */
    Observable<String> getSecretNo(long coSuOrderId, int type);


    Observable<ResponseParser> cancelOrder(@Path("coSuOrderId") long coSuOrderId, @Body ReqOrderAdvBean reqOrderAdvBean);


    /**
     * 呼叫骑手
     */
    Observable<ResponseParser> callKnights(@Path("coSubOrderId") long coSubOrderId, @Body ReqOrderCallKinghtBean reqOrderCallKinghtBean);


    /**
     * 添加提现
     */
    Observable<ResponseParser<String>> addDrawCash(BusinessAddDrawCashBean businessAddDrawCashBean);


    /**
     * 提交投诉
     */
    Observable<Object> submitComplain(ComplainBean complainBean);

    /**
     * 提交联系客服请求
     */
    Observable<ResponseParser<Object>> customerService(ContactServiceBean contactServiceBean);

    /**
     * 添加打印机
     */
    Observable<ResponseParser<Object>> bindPrinter(ReqPrinterVoInfo reqPrinterVoInfo);


    /**
     * uploadBankCard takes the same bean type and returns it wrapped in ResponseParser.
     */
    Observable<ResponseParser<Object>> bindBankCard(UploadBankCardBean uploadBankCardBean);

    /**
     * 修改商品
     */
    Observable<ResponseParser<Object>> updateProductStatus(UpdateProductBean updateProductBean);


    /**
     * 上传商家信息
     */
    Observable<Object> uploadSellerInfo(SellerInfoUpLoadBean mSellerInfoUpLoadBean);


    /**
     * The Integer is wrapped in ResponseParser<Integer> here, as the counts of getAdvanceOrderCount and
     * getComplainCount are, but getUnreadCount returns a bare Integer.
     */
    Observable<ResponseParser<Integer>> resumeBusiness(String shopId);


    /**
     * 版本升级
     */
    Observable<ResponseParser<VersionBean>> checkVersion(String platform, int version);


    /**
     * 账户日志列表
     */
    Observable<PageData<AccountLogListBean.RecordsBean>> getAccountLogList(@Query("shopId") String shopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    Observable<ProfitBean> getProfitList(@Query("shopId") String shopId, @Query("level") int level, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取店铺商品列表
     *
     * @param shopId 商家ID
     */
    Observable<PageData<SaleBean>> getSaleData(String shopId,
                                   int saleStatus,
                                   int infinite,
                                   int pageNum,
                                   int pageSize,
                                   int orderBy);

    /**
     * 获取订单列表
     */
    Observable<PageData<OrderBean>> getOrders(String shopId,
                                     int orderStatus,
                                     int orderDate,
                                     int pageNum,
                                     int pageSize,
                                     String date
    );


    /**
     * 获取配送订单列表
     */
    Observable<PageData<OrderSenderBean>> obtainOrderPage(String shopId,
                                                 int pageNum,
                                                 int pageSize,
                                                 int saleOrderStatus,
                                                 int type,
                                                 String keyword
    );


    /**
     * 查询商家商品模版
     */
    Observable<PageData<ProductTemplateDetailsBean>> getProductTemplates(String shopId,
                                                                int pageNum,
                                                                int pageSize,
                                                                long categoryId,
                                                                String productName);

    /**
     * 查询商品列表
     *
     * @param shopId 商家ID
     */
    Observable<PageData<ProductBean>> getProducts(String shopId,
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
    Observable<ResponseParser<Object>> confirmProfitDrawCash(String shopId, BusinessAddDrawCashBean businessAddDrawCashBean);

    /**
     * 发送短信验证码到 mobileno
     */
    Observable<ResponseParser<Object>> sendVerifyCode(String shopId, String mobileno);


    /**
     * 进账列表数据
     */
    Observable<PageData<SettleBillBean3.RecordsBean>> getSettleBills(String shopId, String settleCycle, int pageNum, int pageSize);


    /**
     * 统计头部数据
     */
    Observable<StatisticsHeaderData> getStatisticsHeader(String shopId, String settleCycleDateStart, String settleCycleDateEnd);


    /**
     * 统计列表
     */
    Observable<PageData<StatisticsBean2.RecordsBean>> getStatisticsRecords(String shopId, String settleCycleDateStart, String settleCycleDateEnd, int pageNum, int pageSize);

    /**
     * With a raw Map, keys and value types are unchecked at compile time. The same holds for
     * changePhone, addProduct, updateProduct, setPaymentPassword, submitAppeal and submitFeedback.
     */
    Observable<ResponseParser<Object>> bindPhone(Map map);


    /**
     * 经营类型
     */
    Observable<List<SaleTypeBean>> getSaleTypes();


    /**
     * 模板详情
     */
    Observable<ProductTemplateDetailsBean> getProductTemplateDetails(int id);

    /**
     * 提现记录
     */
    Observable<PageData<WithDrawalsListBean.RecordsBean>> getBillingRecords(int pageNum, int pageSize, String shopId);

    /**
     * Same parameter and return type as getPrintOrder; the two remain distinct methods.
     */
    Observable<ResponseParser<OrderPrinterBean>> printOrder(long coSuOrderId);


    /**
     * 重新呼叫骑手
     */
    Observable<ResponseParser> tabLessProduct(@Path("coSubOrderId") long coSubOrderId, @Body ReqOrderCallKinghtBean params);

    /**
     * 提现提交
     */
    Observable<ResponseParser<Object>> confirmDrawCash(BusinessAddDrawCashBean params);

    /**
     * 银行卡校验
     */
    Observable<ResponseParser<UploadBankCardBean>> uploadBankCard(UploadBankCardBean params);

    /**
     * 推荐商品
     */
    Observable<ResponseParser<RecommendProductBean>> getRecommendProducts(String shopId);


    /**
     * 品类信息
     */
    Observable<ResponseParser<List<SpCategoryBean>>> getCategories(String shopId, int pageNum, int pageSize);


    /**
     * 订单过滤
     */
    Observable<PageData<OrderBean>> getFilteredOrders(String shopId,
                                             int pageNum,
                                             int pageSize,
                                             int saleOrderStatus,
                                             int type,
                                             String keyword);


    /**
     * 保存商家信息
     */
    Observable<ResponseParser<Object>> changePhone(Map productList);

    Observable<ResponseParser<Object>> reportShare(int shopId);

    /**
     * 消息公告
     */
    Observable<PageData<MessageBean>> getMessages(int pageNum,
                                         int pageSize,
                                         String shopId);

    /**
     * 模板图片列表
     */
    Observable<List<TemplatePhotoBean>> getTemplatePictures(long shopId);

    /**
     * 账户信息
     */
    Observable<ProfitAccountInfoBean> getProfitAccountInfo(String shopId);


    /**
     * 商品列表
     */
    Observable<PageData<ProductBean>> getProducts(String shopId,
                                             int pageNum,
                                             int pageSize);


    Observable<ResponseParser<Object>> addProduct(Map req);

    /**
     * 售后投诉列表
     */
    Observable<PageData<ComplainItemBean>> getComplainHistory(int pageNum,
                                               int pageSize,
                                               String shopId);

    /**
     * 商家认证信息
     *
     * @param shopId 商铺ID
     */
    Observable<SellerCertificateBean> getSellerCertificate(String shopId);

    Observable<ResponseParser<Object>> updateProduct(Map req);


    /**
     * 骑手列表
     */
    Observable<PageData<KinghtBean>> getKnightList(int pageNum,
                                       int pageSize,
                                       String shopId
    );


    /**
     * Looked up by flowSn, while getDrawCashDetail takes a drawCashId; the two return different
     * step beans.
     */
    Observable<InviteWithdrawalsStepBean> getWithdrawalsStep(@Query("flowSn") String flowSn);

    Observable<Object> setPaymentPassword(Map req);


    /**
     * 保证金列表
     */
    Observable<PageData<BailBean>> getBailList(int pageNum,
                                   int pageSize,
                                   String shopId);


    Observable<WithdrawalsStepBean1> getDrawCashDetail(@Query("drawCashId") String drawCashId);

    Observable<Object> submitAppeal(Map req);

    Observable<IncomeInfoBean> getIncomeInfo(String shopId);

    Observable<Object> submitFeedback(Map req);

    /**
     * Fetched by productId, while deleteProduct and getProductEval are keyed by skuId.
     */
    Observable<ProductBean> getProduct(String productId);


    /**
     * Returns Observable<Object>, so callers get no typed result from a deletion.
     */
    Observable<Object> deleteProduct(String skuId);

    /**
     * 获取商品评价
     */
    Observable<ProductEvalBean> getProductEval(String skuId);

    /**
     * 投诉详情
     */
    Observable<ComplainItemBean> getComplainDetails(String coSubOrderId);

    Observable<ResponseParser<Integer>> getAdvanceOrderCount(String shopId);

    Observable<ResponseParser<Integer>> getComplainCount(String shopId);

    Observable<ResponseParser<AlipayInfoBean>> getAlipayInfo(String shopId);

    /**
     * getInviteShare, getCustomerInviteShare and getPlusCustomerInviteShare share one signature and return
     * type; only the method differs.
     */
    Observable<InviteShareBean> getInviteShare(String shopId);

    Observable<InviteShareBean> getCustomerInviteShare(String shopId);

    Observable<InviteShareBean> getPlusCustomerInviteShare(String shopId);


    /**
     * The only count returned bare. The caller in AppLifecycleCallbacks does nothing with the
     * value beyond super.onNext.
     */
    Observable<Integer> getUnreadCount(String shopId);

    Observable<ResponseParser<Object>> offShelfProduct(String shopId);

    /**
     * 以下为同一路由的别名，实现指向上面的方法
     */
    Observable<PageData<OrderBean>> obtainOrders(String shopId, int orderStatus, int orderDate, int pageNum, int pageSize, String date);

    Observable<String> getCallPhone(long coSubOrderId, int type);

    Observable<ResponseParser<OrderPrinterBean>> getOrderPrintInfo(long coSubOrderId);

    Observable<ResponseParser<OrderPrinterBean>> getPrintDetail(long coSubOrderId);

    Observable<ResponseParser<Object>> sendCaptcha(String shopId, String mobileno);

    /**
     * 撤销商品审核提交
     */
    Observable<ResponseParser<Object>> revokeProduct(String spProductId);

}
