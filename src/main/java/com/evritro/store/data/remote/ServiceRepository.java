package com.evritro.store.data.remote;

import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.api2.BusinessStatusApi;
import com.evritro.store.data.api2.ComplainApi;
import com.evritro.store.data.api2.ContactServiceApi;
import com.evritro.store.data.api2.EvaluationApi;
import com.evritro.store.data.api2.MessageApi;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.api2.PrinterApi;
import com.evritro.store.data.api2.ProfitApi;
import com.evritro.store.data.api2.SaleApi;
import com.evritro.store.data.api2.StatisticsApi;
import com.evritro.store.data.api2.WithdrawalApi;
import com.evritro.store.data.remote.stall.StallApi;
import com.evritro.store.data.remote.shop.ImageLoader;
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

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.g;
import retrofit2.b.t;

import static com.evritro.store.data.rxjava.RxTransformers.handleResultQuiet;
import static com.evritro.store.data.rxjava.RxTransformers.unwrapData;
import static com.evritro.store.data.rxjava.RxTransformers.unwrapList;

/**
 * Implements ApiService by forwarding each call to one of the fourteen injected remote APIs. Every
 * chain applies handleResultQuiet first. Methods declared to return a ResponseParser stop there
 * and hand the wrapper to the caller. Methods returning a bare bean, page or list add unwrapData
 * or unwrapList, so callers get only the payload. Changing a method's declared return type
 * therefore means adding or removing that last step too.
 */
@Singleton
public class ServiceRepository implements ApiService {

    /**
     * Field names do not follow their types. For example, complainApi holds a StatisticsApi,
     * withdrawApi a ComplainApi, statisticsApi a PrinterApi and sessionStore a StallApi. When
     * adding a call, pick the field by its declared type, not by its name.
     */
    private OrderApi orderApi;
    private PersonalAccountApi orderPrintApi;
    private EvaluationApi productApi;
    private ProfitApi accountApi;
    private StallApi sessionStore;
    private WithdrawalApi countApi;
    private MessageApi messageApi;
    private ImageLoader shopApi;
    private StatisticsApi complainApi;
    private ComplainApi withdrawApi;
    private BusinessStatusApi evaluationApi;
    private PrinterApi statisticsApi;
    private ContactServiceApi contactApi;
    private SaleApi saleApi;

    /**
     * The fields are assigned only here, so the set of delegates is fixed for the life of the
     * instance.
     */
    @Inject
    public ServiceRepository(OrderApi orderApi,
                             PersonalAccountApi orderPrintApi,
                             EvaluationApi productApi,
                             ProfitApi accountApi,
                             StallApi sessionStore,
                             WithdrawalApi countApi,
                             MessageApi messageApi,
                             ImageLoader shopApi,
                             StatisticsApi complainApi,
                             ComplainApi withdrawApi,
                             BusinessStatusApi evaluationApi,
                             PrinterApi statisticsApi,
                             ContactServiceApi contactApi,
                             SaleApi saleApi) {
        this.orderApi = orderApi;
        this.orderPrintApi = orderPrintApi;
        this.productApi = productApi;
        this.accountApi = accountApi;
        this.sessionStore = sessionStore;
        this.countApi = countApi;
        this.messageApi = messageApi;
        this.shopApi = shopApi;
        this.complainApi = complainApi;
        this.withdrawApi = withdrawApi;
        this.evaluationApi = evaluationApi;
        this.statisticsApi = statisticsApi;
        this.contactApi = contactApi;
        this.saleApi = saleApi;
    }

    @Override
    public g<PageData<OrderBean>> getOrderPage(String shopId, int pageNumber, int pageSize, int status, int type, String distributionMode) {

        return orderApi.obtainOrders(shopId, pageNumber, pageSize, status, type, distributionMode)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ResponseParser<Integer>> getOrderCount(String shopId) {
        return orderApi.getRemindCount(shopId)
                .a(handleResultQuiet());
    }

    @Override
    public g<List<InvestmentBean>> getInvestments() {
        return shopApi.getInvestments()
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ResponseParser<RecommendProductBean>> getRecommendProducts(String shopId) {
        // The last three arguments are fixed literals, so callers can vary only shopId.
        return sessionStore.getRecommendProducts(shopId, 1, 100, 1)
                .a(handleResultQuiet());
    }

    @Override
    public g<ProfitAccountInfoBean> getProfitAccountInfo(String shopId) {
        return accountApi.getProfitAccountInfo(shopId)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ProfitBean> getProfitPage(@t(a = "shopId") String shopId, @t(a = "level") int level,
                                       @t(a = "pageNumber") int pageNumber, @t(a = "pageSize") int pageSize) {
        return accountApi.queryInferiors(shopId, level, pageNumber, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ResponseParser<Object>> submitAccountUpdate(String str, String shopId) {
        return accountApi.getVerifyCode(str, shopId)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<String>> addDrawCash(BusinessAddDrawCashBean businessAddDrawCashBean) {
        return accountApi.getWithDrawCode(businessAddDrawCashBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<Object>> submitAccountMap(Map param) {
        return accountApi.bindMobileno(param)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<Object>> updateAccountMap(Map param) {
        return accountApi.bindMobilenoForPlatform(param)
                .a(handleResultQuiet());
    }

    @Override
    public g<SellerCertificateBean> getSellerCertificate(String shopId) {
        return accountApi.getTransactionInfo(shopId)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ResponseParser<Object>> uploadBankCard(UploadBankCardBean uploadBankCardBean) {
        return accountApi.bindBankCard(uploadBankCardBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<UploadBankCardBean>> updateBankCard(UploadBankCardBean uploadBankCardBean) {
        return accountApi.validateBankCard(uploadBankCardBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<PageData<AccountLogListBean.RecordsBean>> getAccountLogPage(@t(a = "shopId") String shopId, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return accountApi.getAccountLogList(shopId, pageNum, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<InviteWithdrawalsStepBean> getInviteWithdrawalsStep(String shopId) {
        return accountApi.getDrawCashApplyInfo(shopId)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    /**
     * This uses the same remote method name as getInviteWithdrawalsStep, but on the WithdrawalApi
     * instance, and it returns WithdrawalsStepBean1 rather than InviteWithdrawalsStepBean. The two
     * results are not interchangeable.
     */
    @Override
    public g<WithdrawalsStepBean1> getWithdrawalsStep(String shopId) {
        return countApi.getDrawCashApplyInfo(shopId)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<IncomeInfoBean> getIncomeInfo(String shopId) {
        return accountApi.getIncomeInfo(shopId)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ResponseParser<Object>> addDrawCashForShop(String str, BusinessAddDrawCashBean businessAddDrawCashBean) {
        return accountApi.addDrawCash(str, businessAddDrawCashBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<Object>> submitDrawCash(BusinessAddDrawCashBean businessAddDrawCashBean) {
        return accountApi.submitDrawCash(businessAddDrawCashBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<PageData<ProductTemplateDetailsBean>> getTemplatePage(String shopId, int pageNumber, int pageSize, long startTime, String keyword) {
        return sessionStore.getProductTemplates(shopId, pageNumber, pageSize, startTime, keyword)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ResponseParser<List<SpCategoryBean>>> getSpCategories(String shopId, int isSale, int parentType) {
        return sessionStore.getSpCategories(shopId, isSale, parentType)
                .a(handleResultQuiet());
    }

    @Override
    public g<ProductBean> getProduct(String spuId) {
        return sessionStore.getProduct(spuId)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<PageData<ProductBean>> getProductPage(String shopId, int pageNumber, int pageSize, String barcode, String startPrice, String endPrice, String keyword, int categoryId) {
        return sessionStore.getProducts(shopId, pageNumber, pageSize, barcode, startPrice, endPrice, keyword, categoryId)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<PageData<ProductBean>> getProductPageByShop(String shopId, int pageNumber, int pageSize) {
        return sessionStore.getShopProducts(shopId, pageNumber, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ResponseParser<Object>> addProductMap(Map param) {
        return sessionStore.addProduct(param)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<Object>> updateProductMap(Map param) {
        return sessionStore.editProduct(param).a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<Object>> updateProduct(UpdateProductBean updateProductBean) {
        return sessionStore.updateProduct(updateProductBean)
                .a(handleResultQuiet());
    }

    /**
     * Declared as g<Object> with no unwrap step, so callers receive whatever handleResultQuiet
     * emits.
     */
    @Override
    public g<Object> deleteProduct(String productId) {
        return sessionStore.deleteProduct(productId)
                .a(handleResultQuiet());
    }

    @Override
    public g<PageData<SettleBillBean3.RecordsBean>> getSettleBillPage(String applyId, String month, int pageNum, int pageSize) {
        return complainApi.getSettleStream(applyId, month, pageNum, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<PageData<GalleryBean.RecordsBean>> getGalleryPage(int pageNumber, int pageSize, String start) {
        // The remote call takes start first, then page number and page size, unlike this method's
        // own order. Keep the mapping in step if either signature changes.
        return sessionStore.getGallery(start, pageNumber, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<PageData<StatisticsBean2.RecordsBean>> getStatisticsPage(String start, String shopId, String finishTime, int pageNum, int pageSize) {
        return complainApi.countBusinessOrders(start, shopId, finishTime, pageNum, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<StatisticsHeaderData> getStatisticsHeader(String orderType, String start, String finishTime) {
        return complainApi.countBusiness(orderType, start, finishTime)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<PageData<WithDrawalsListBean.RecordsBean>> getWithdrawalsPage(int pageNumber, int pageSize, String shopId) {
        // shopId moves from last place here to first place in the remote call.
        return countApi.getBillingList(shopId, pageNumber, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<PageData<MessageBean>> getMessagePage(int pageNumber, int pageSize, String start) {
        // start moves from last place here to first place in the remote call.
        return messageApi.getMessages(start, pageNumber, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<PageData<EvaluationBean2>> getEvaluationPage(int pageNumber, int pageSize, String start, int score) {
        // The remote order is start, score, page number, page size, which differs from this
        // method's order.
        return productApi.getEvaluations(start, score, pageNumber, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<Object> uploadSellerInfo(SellerInfoUpLoadBean sellerInfoUpLoadBean) {
        return shopApi.uploadSellerInfo(sellerInfoUpLoadBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<SpAttrsBean> getSpAttrs(int id) {
        return sessionStore.getSpAttrs(id)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ProductTemplateDetailsBean> getProductTemplateDetails(int id) {
        return sessionStore.getTemplateDetails(id)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ResponseParser<VersionBean>> getVersion(String shopId, int programType) {
        return sessionStore.getVersion(shopId, programType)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<Object>> submitProductTemplate(int id) {
        return sessionStore.submitTemplate(id)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<Integer>> getCountA(String orderNo) {
        return evaluationApi.returnBusiness(orderNo)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<Integer>> getCountB(String shopId) {
        return withdrawApi.getNoReadCount(shopId)
                .a(handleResultQuiet());
    }

    @Override
    public g<ProductEvalBean> getProductEval(String shopId) {
        return accountApi.getEvaluationInfo(shopId)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ComplainItemBean> getComplainItem(String applyId) {
        return withdrawApi.getComplainInfo(applyId)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<PageData<ComplainItemBean>> getComplainItemPage(int pageNumber, int pageSize, String createid) {
        // createid moves from last place here to first place in the remote call.
        return withdrawApi.getBeComplainList(createid, pageNumber, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<Object> submitComplain(ComplainBean complainBean) {
        return withdrawApi.submitComplain(complainBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<PageData<KinghtBean>> getKinghtPage(int pageNumber, int pageSize, String shopId) {
        // shopId moves from last place here to first place in the remote call.
        return withdrawApi.getDeliverList(shopId, pageNumber, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ResponseParser<AlipayInfoBean>> getAlipayInfo(String shopId) {
        return countApi.getAlipayAccountInfo(shopId)
                .a(handleResultQuiet());
    }

    @Override
    public g<Object> submitAlipayMap(Map param) {
        return countApi.updatePaymentPassword(param)
                .a(handleResultQuiet());
    }

    @Override
    public g<Object> updateAlipayMap(Map param) {
        return countApi.validatePassword(param)
                .a(handleResultQuiet());
    }

    @Override
    public g<Object> deleteAlipayMap(Map param) {
        return countApi.certify(param)
                .a(handleResultQuiet());
    }

    @Override
    public g<PageData<BailBean>> getBailPage(int pageNumber, int pageSize, String start) {
        // start moves from last place here to first place in the remote call.
        return withdrawApi.getBillList(start, pageNumber, pageSize)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<InviteShareBean> getInviteShareA(String orderNo) {
        return accountApi.getSellerShareInfo(orderNo)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<InviteShareBean> getInviteShareB(String orderNo) {
        return accountApi.getCustomerShareInfo(orderNo)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<InviteShareBean> getInviteShareC(String orderNo) {
        return accountApi.getCustomerPlusShareInfo(orderNo)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<Integer> getCountValue(String orderNo) {
        // The second argument is a fixed literal; only orderNo varies from call to call.
        return shopApi.getCount(orderNo, 2)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<ResponseParser<Object>> submitPrinterInfo(ReqPrinterVoInfo infoBean) {
        return statisticsApi.addPrinter(infoBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<Object>> submitProductFlag(String flagId) {
        return sessionStore.updateProductFlag(flagId)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<OrderPrinterBean>> getOrderPrinter(long id) {
        return orderApi.takeOrder(id)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser<OrderPrinterBean>> getOrderPrinterDetail(long orderId) {
        return orderApi.printOrder(orderId)
                .a(handleResultQuiet());
    }

    @Override
    public g<PageData<OrderBean>> getOrderPageAlt(String start, int pageNumber, int pageSize, int distributionMode, int status, String endTime) {
        return orderApi.obtainOrderPage(start, pageNumber, pageSize, distributionMode, status, endTime)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<List<TemplatePhotoBean>> getTemplatePhotos(long id) {
        // This uses unwrapList rather than unwrapData because the declared result is a List.
        return sessionStore.getTemplatePhotos(id)
                .a(handleResultQuiet())
                .a(unwrapList());
    }

    @Override
    public g<ResponseParser<Object>> submitContact(ContactServiceBean contactServiceBean) {
        return contactApi.customerService(contactServiceBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<PageData<SaleBean>> getSalePage(String start, int pageNumber, int pageSize, int distributionMode, int status, int score) {
        return saleApi.getSales(start, pageNumber, pageSize, distributionMode, status, score)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<List<SaleTypeBean>> getSaleTypes() {
        // As with getTemplatePhotos, the List result is unwrapped with unwrapList.
        return saleApi.getSaleTypes()
                .a(handleResultQuiet())
                .a(unwrapList());
    }

    @Override
    public g<String> getOrderText(long id, int type) {
        return orderApi.getSecretNo(id, type)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    @Override
    public g<PageData<OrderSenderBean>> getOrderSenderPage(String orderId, int pageNumber, int pageSize, int distributionMode, int status, String endTime) {
        return orderApi.obtainSenderOrders(orderId, pageNumber, pageSize, distributionMode, status, endTime)
                .a(handleResultQuiet())
                .a(unwrapData());
    }

    /**
     * This method and the next two return a raw ResponseParser, so the compiler does not check the
     * payload type. Any cast is left to the caller.
     */
    @Override
    public g<ResponseParser> callKnightForOrder(long id, ReqOrderCallKinghtBean reqOrderCallKinghtBean) {
        return orderApi.tabLessProduct(id, reqOrderCallKinghtBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser> cancelKnightForOrder(long id, ReqOrderCallKinghtBean reqOrderCallKinghtBean) {
        return orderApi.callKnights(id, reqOrderCallKinghtBean)
                .a(handleResultQuiet());
    }

    @Override
    public g<ResponseParser> submitOrderAdvice(long id, ReqOrderAdvBean reqOrderAdvBean) {
        return orderApi.cancelOrder(id, reqOrderAdvBean)
                .a(handleResultQuiet());
    }
}
