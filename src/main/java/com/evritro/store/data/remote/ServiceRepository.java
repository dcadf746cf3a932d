/*
 * Implements ApiService by forwarding each call to one of fourteen injected remote API objects and
 * shaping the reply with RxJava transformers. Every remote Observable passes through
 * handleResultQuiet. Calls declared to return a bare payload or a PageData page then also pass
 * through unwrapData, and getTemplatePictures and getSaleTypes pass through unwrapList instead.
 * Calls declared to return ResponseParser, raw ResponseParser or Object stop after
 * handleResultQuiet, so their callers get the wrapper. No field is written outside the
 * constructor, so methods can be called in any order, and several interface methods only delegate
 * to another method of this class.
 */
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
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.api4.SellerJoinApi;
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

import io.reactivex.Observable;
import retrofit2.http.Query;

import static com.evritro.store.data.rxjava.RxTransformers.handleResultQuiet;
import static com.evritro.store.data.rxjava.RxTransformers.unwrapData;
import static com.evritro.store.data.rxjava.RxTransformers.unwrapList;

@Singleton
public class ServiceRepository implements ApiService {

    private OrderApi orderApi;
    private PersonalAccountApi orderPrintApi;
    /**
     * Holds the EvaluationApi despite its name; getUserEvaluations is its only user.
     */
    private EvaluationApi productApi;
    /**
     * Holds the ProfitApi and serves the profit, withdrawal, bank card, phone binding, evaluation
     * info and share info calls.
     */
    private ProfitApi accountApi;
    /**
     * Holds the StallApi, which backs all product, template, category, gallery, version and invite
     * calls.
     */
    private StallApi sessionStore;
    /**
     * Holds the WithdrawalApi, used for billing records, Alipay info, payment password, appeal,
     * feedback and getDrawCashDetail.
     */
    private WithdrawalApi countApi;
    private MessageApi messageApi;
    /**
     * Holds the SellerJoinApi, used by getInvestments, uploadSellerInfo and getUnreadCount.
     */
    private SellerJoinApi shopApi;
    /**
     * Holds the StatisticsApi, used for settle bills and the statistics header and records.
     */
    private StatisticsApi complainApi;
    /**
     * Holds the ComplainApi, used for complaint count, details, history and submission, plus the
     * knight and bail lists.
     */
    private ComplainApi withdrawApi;
    /**
     * Holds the BusinessStatusApi; resumeBusiness is its only user.
     */
    private BusinessStatusApi evaluationApi;
    /**
     * Holds the PrinterApi; bindPrinter is its only user.
     */
    private PrinterApi statisticsApi;
    private ContactServiceApi contactApi;
    private SaleApi saleApi;

    /**
     * All fourteen parameter types differ, so ServiceRepositoryFactory.get, which calls this
     * directly, fails to compile rather than miswiring if the list changes. No null check is made;
     * a null API throws a NullPointerException only when a method that uses it is called.
     */
    @Inject
    public ServiceRepository(OrderApi orderApi,
                             PersonalAccountApi orderPrintApi,
                             EvaluationApi productApi,
                             ProfitApi accountApi,
                             StallApi sessionStore,
                             WithdrawalApi countApi,
                             MessageApi messageApi,
                             SellerJoinApi shopApi,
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

    /**
     * unwrapData strips the response wrapper so subscribers receive PageData<OrderBean> itself;
     * obtainOrders delegates here with the same arguments.
     */
    @Override
    public Observable<PageData<OrderBean>> getOrders(String shopId, int orderStatus, int orderDate, int pageNum, int pageSize, String date) {

        return orderApi.obtainOrders(shopId, orderStatus, orderDate, pageNum, pageSize, date)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * Left as ResponseParser<Integer>, so callers take the count out of the wrapper themselves.
     */
    @Override
    public Observable<ResponseParser<Integer>> getAdvanceOrderCount(String shopId) {
        return orderApi.getRemindCount(shopId)
                .compose(handleResultQuiet());
    }

    /**
     * This List result goes through unwrapData, not unwrapList as in getTemplatePictures and
     * getSaleTypes.
     */
    @Override
    public Observable<List<InvestmentBean>> getInvestments() {
        return shopApi.getInvestmentList()
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * Only shopId comes from the caller; the three numeric arguments are fixed here, so every call
     * sends the same values for them.
     */
    @Override
    public Observable<ResponseParser<RecommendProductBean>> getRecommendProducts(String shopId) {
        return sessionStore.getRecommendedProducts(shopId, 1, 100, 1)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<ProfitAccountInfoBean> getProfitAccountInfo(String shopId) {
        return accountApi.getProfitAccountInfo(shopId)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<ProfitBean> getProfitList(@Query("shopId") String shopId, @Query("level") int level,
                                       @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize) {
        return accountApi.queryInferiors(shopId, level, pageNumber, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<ResponseParser<Object>> sendVerifyCode(String shopId, String mobileno) {
        return accountApi.getVerifyCode(shopId, mobileno)
                .compose(handleResultQuiet());
    }

    /**
     * Calls getWithDrawCode, not accountApi.addDrawCash; that remote method is reached through
     * confirmProfitDrawCash instead.
     */
    @Override
    public Observable<ResponseParser<String>> addDrawCash(BusinessAddDrawCashBean businessAddDrawCashBean) {
        return accountApi.getWithDrawCode(businessAddDrawCashBean)
                .compose(handleResultQuiet());
    }

    /**
     * The raw Map goes to bindMobileno untouched; changePhone sends the same kind of map to
     * bindMobilenoForPlatform.
     */
    @Override
    public Observable<ResponseParser<Object>> bindPhone(Map param) {
        return accountApi.bindMobileno(param)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<ResponseParser<Object>> changePhone(Map param) {
        return accountApi.bindMobilenoForPlatform(param)
                .compose(handleResultQuiet());
    }

    /**
     * Backed by getTransactionInfo; the unwrapped payload is typed as SellerCertificateBean.
     */
    @Override
    public Observable<SellerCertificateBean> getSellerCertificate(String shopId) {
        return accountApi.getTransactionInfo(shopId)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * bindBankCard and uploadBankCard both take an UploadBankCardBean but hit different remote
     * methods; only uploadBankCard returns a bean, wrapped in ResponseParser.
     */
    @Override
    public Observable<ResponseParser<Object>> bindBankCard(UploadBankCardBean uploadBankCardBean) {
        return accountApi.bindBankCard(uploadBankCardBean)
                .compose(handleResultQuiet());
    }

    /**
     * Goes to validateBankCard, so the returned bean is whatever that call sends back.
     */
    @Override
    public Observable<ResponseParser<UploadBankCardBean>> uploadBankCard(UploadBankCardBean uploadBankCardBean) {
        return accountApi.validateBankCard(uploadBankCardBean)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<PageData<AccountLogListBean.RecordsBean>> getAccountLogList(@Query("shopId") String shopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return accountApi.getAccountLogList(shopId, pageNum, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<InviteWithdrawalsStepBean> getWithdrawalsStep(String shopId) {
        return accountApi.getDrawCashApplyInfo(shopId)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * This uses the same remote method name as getWithdrawalsStep, but on the WithdrawalApi
     * instance, and it returns WithdrawalsStepBean1 rather than InviteWithdrawalsStepBean. The two
     * results are not interchangeable.
     */
    @Override
    public Observable<WithdrawalsStepBean1> getDrawCashDetail(String shopId) {
        return countApi.getDrawCashApplyInfo(shopId)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<IncomeInfoBean> getIncomeInfo(String shopId) {
        return accountApi.getIncomeInfo(shopId)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * The String is passed as the first argument to accountApi.addDrawCash, ahead of the bean;
     * confirmDrawCash sends a bean alone to submitDrawCash.
     */
    @Override
    public Observable<ResponseParser<Object>> confirmProfitDrawCash(String str, BusinessAddDrawCashBean businessAddDrawCashBean) {
        return accountApi.addDrawCash(str, businessAddDrawCashBean)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<ResponseParser<Object>> confirmDrawCash(BusinessAddDrawCashBean businessAddDrawCashBean) {
        return accountApi.submitDrawCash(businessAddDrawCashBean)
                .compose(handleResultQuiet());
    }

    /**
     * startTime is a long and keyword a String, both forwarded unchanged in the same order as the
     * parameters.
     */
    @Override
    public Observable<PageData<ProductTemplateDetailsBean>> getProductTemplates(String shopId, int pageNumber, int pageSize, long startTime, String keyword) {
        return sessionStore.getTemplateList(shopId, pageNumber, pageSize, startTime, keyword)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<ResponseParser<List<SpCategoryBean>>> getCategories(String shopId, int isSale, int parentType) {
        return sessionStore.getCategoryList(shopId, isSale, parentType)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<ProductBean> getProduct(String spuId) {
        return sessionStore.getProductDetails(spuId)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<PageData<ProductBean>> getProducts(String shopId, int pageNumber, int pageSize, String barcode, String startPrice, String endPrice, String keyword, int categoryId) {
        return sessionStore.getProductPage(shopId, pageNumber, pageSize, barcode, startPrice, endPrice, keyword, categoryId)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * This three-argument overload calls getAllProducts, a different remote method from the
     * eight-argument getProducts, rather than that one with empty filters.
     */
    @Override
    public Observable<PageData<ProductBean>> getProducts(String shopId, int pageNumber, int pageSize) {
        return sessionStore.getAllProducts(shopId, pageNumber, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * Sent to addTagToProduct; offShelfProduct uses the matching removeTagFromProduct.
     */
    @Override
    public Observable<ResponseParser<Object>> addProduct(Map param) {
        return sessionStore.addTagToProduct(param)
                .compose(handleResultQuiet());
    }

    /**
     * Sent to updatePrice with the caller's map as is.
     */
    @Override
    public Observable<ResponseParser<Object>> updateProduct(Map param) {
        return sessionStore.updatePrice(param).compose(handleResultQuiet());
    }

    @Override
    public Observable<ResponseParser<Object>> updateProductStatus(UpdateProductBean updateProductBean) {
        return sessionStore.batchUpdateProductStatus(updateProductBean)
                .compose(handleResultQuiet());
    }

    /**
     * Declared as Observable<Object> with no unwrap step, so callers receive whatever handleResultQuiet
     * emits.
     */
    @Override
    public Observable<Object> deleteProduct(String productId) {
        return sessionStore.deleteProduct(productId)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<PageData<SettleBillBean3.RecordsBean>> getSettleBills(String applyId, String month, int pageNum, int pageSize) {
        return complainApi.getSettleStream(applyId, month, pageNum, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * The argument order changes here: start moves to the front, giving getSellerShow(start,
     * pageNumber, pageSize).
     */
    @Override
    public Observable<PageData<GalleryBean.RecordsBean>> getGallery(int pageNumber, int pageSize, String start) {
        return sessionStore.getSellerShow(start, pageNumber, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * Arguments go to countBusinessOrders in the same order they arrive; the page comes back
     * unwrapped.
     */
    @Override
    public Observable<PageData<StatisticsBean2.RecordsBean>> getStatisticsRecords(String start, String shopId, String finishTime, int pageNum, int pageSize) {
        return complainApi.countBusinessOrders(start, shopId, finishTime, pageNum, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<StatisticsHeaderData> getStatisticsHeader(String orderType, String start, String finishTime) {
        return complainApi.countBusiness(orderType, start, finishTime)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * shopId moves from last to first when forwarded to getBillingList.
     */
    @Override
    public Observable<PageData<WithDrawalsListBean.RecordsBean>> getBillingRecords(int pageNumber, int pageSize, String shopId) {
        return countApi.getBillingList(shopId, pageNumber, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * start moves to the front when forwarded to getMessages.
     */
    @Override
    public Observable<PageData<MessageBean>> getMessages(int pageNumber, int pageSize, String start) {
        return messageApi.getMessages(start, pageNumber, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * Forwarded as (start, score, pageNumber, pageSize), so score moves ahead of the paging
     * values.
     */
    @Override
    public Observable<PageData<EvaluationBean2>> getUserEvaluations(int pageNumber, int pageSize, String start, int score) {
        return productApi.getEvaluations(start, score, pageNumber, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * Declared Observable<Object> with no unwrap step, so subscribers receive whatever
     * handleResultQuiet emits.
     */
    @Override
    public Observable<Object> uploadSellerInfo(SellerInfoUpLoadBean sellerInfoUpLoadBean) {
        return shopApi.submitSellerInfo(sellerInfoUpLoadBean)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<SpAttrsBean> getSpAttrs(int id) {
        return sessionStore.getAttrs(id)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<ProductTemplateDetailsBean> getProductTemplateDetails(int id) {
        return sessionStore.getTemplateDetails(id)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<ResponseParser<VersionBean>> checkVersion(String shopId, int programType) {
        return sessionStore.getLatestVersion(shopId, programType)
                .compose(handleResultQuiet());
    }

    /**
     * Goes to getInviteStat with the given id.
     */
    @Override
    public Observable<ResponseParser<Object>> reportShare(int id) {
        return sessionStore.getInviteStat(id)
                .compose(handleResultQuiet());
    }

    /**
     * Uses evaluationApi, which holds the BusinessStatusApi, and forwards orderNo to
     * returnBusiness.
     */
    @Override
    public Observable<ResponseParser<Integer>> resumeBusiness(String orderNo) {
        return evaluationApi.returnBusiness(orderNo)
                .compose(handleResultQuiet());
    }

    /**
     * Goes to getNoReadCount on the ComplainApi and keeps the ResponseParser wrapper.
     */
    @Override
    public Observable<ResponseParser<Integer>> getComplainCount(String shopId) {
        return withdrawApi.getNoReadCount(shopId)
                .compose(handleResultQuiet());
    }

    /**
     * Taken from the ProfitApi's getEvaluationInfo, not from the EvaluationApi used by
     * getUserEvaluations.
     */
    @Override
    public Observable<ProductEvalBean> getProductEval(String shopId) {
        return accountApi.getEvaluationInfo(shopId)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<ComplainItemBean> getComplainDetails(String applyId) {
        return withdrawApi.getComplainInfo(applyId)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * createid moves to the front when forwarded to getBeComplainList.
     */
    @Override
    public Observable<PageData<ComplainItemBean>> getComplainHistory(int pageNumber, int pageSize, String createid) {
        return withdrawApi.getBeComplainList(createid, pageNumber, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<Object> submitComplain(ComplainBean complainBean) {
        return withdrawApi.submitComplain(complainBean)
                .compose(handleResultQuiet());
    }

    /**
     * shopId moves to the front when forwarded to getDeliverList.
     */
    @Override
    public Observable<PageData<KinghtBean>> getKnightList(int pageNumber, int pageSize, String shopId) {
        return withdrawApi.getDeliverList(shopId, pageNumber, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<ResponseParser<AlipayInfoBean>> getAlipayInfo(String shopId) {
        return countApi.getAlipayAccountInfo(shopId)
                .compose(handleResultQuiet());
    }

    /**
     * shopId is read from the map and cast to String before any Observable exists; a missing key
     * passes null, and a non-String value throws ClassCastException right here. The whole map is
     * also sent as the second argument.
     */
    @Override
    public Observable<Object> setPaymentPassword(Map param) {
        return countApi.updatePaymentPassword((String) param.get("shopId"), param)
                .compose(handleResultQuiet());
    }

    /**
     * Backed by validatePassword with the map unchanged.
     */
    @Override
    public Observable<Object> submitAppeal(Map param) {
        return countApi.validatePassword(param)
                .compose(handleResultQuiet());
    }

    /**
     * Backed by certify with the map unchanged.
     */
    @Override
    public Observable<Object> submitFeedback(Map param) {
        return countApi.certify(param)
                .compose(handleResultQuiet());
    }

    /**
     * start moves to the front when forwarded to getBillList.
     */
    @Override
    public Observable<PageData<BailBean>> getBailList(int pageNumber, int pageSize, String start) {
        return withdrawApi.getBillList(start, pageNumber, pageSize)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * getInviteShare, getCustomerInviteShare and getPlusCustomerInviteShare share the
     * InviteShareBean result but call three separate ProfitApi methods.
     */
    @Override
    public Observable<InviteShareBean> getInviteShare(String orderNo) {
        return accountApi.getSellerShareInfo(orderNo)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<InviteShareBean> getCustomerInviteShare(String orderNo) {
        return accountApi.getCustomerShareInfo(orderNo)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<InviteShareBean> getPlusCustomerInviteShare(String orderNo) {
        return accountApi.getCustomerPlusShareInfo(orderNo)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * Calls recordAccess with orderNo and a fixed second argument of 2; unwrapData yields the
     * Integer payload.
     */
    @Override
    public Observable<Integer> getUnreadCount(String orderNo) {
        return shopApi.recordAccess(orderNo, 2)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<ResponseParser<Object>> bindPrinter(ReqPrinterVoInfo infoBean) {
        return statisticsApi.addPrinter(infoBean)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<ResponseParser<Object>> offShelfProduct(String flagId) {
        return sessionStore.removeTagFromProduct(flagId)
                .compose(handleResultQuiet());
    }

    /**
     * Uses takeOrder, while printOrder, getOrderPrintInfo and getPrintDetail all go through
     * orderApi.printOrder.
     */
    @Override
    public Observable<ResponseParser<OrderPrinterBean>> getPrintOrder(long id) {
        return orderApi.takeOrder(id)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<ResponseParser<OrderPrinterBean>> printOrder(long orderId) {
        return orderApi.printOrder(orderId)
                .compose(handleResultQuiet());
    }

    /**
     * Calls obtainOrderPage on the OrderApi; this class's own obtainOrderPage method uses
     * obtainSenderOrders instead and yields OrderSenderBean pages.
     */
    @Override
    public Observable<PageData<OrderBean>> getFilteredOrders(String start, int pageNumber, int pageSize, int distributionMode, int status, String endTime) {
        return orderApi.obtainOrderPage(start, pageNumber, pageSize, distributionMode, status, endTime)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * The List payload is unwrapped with unwrapList rather than unwrapData.
     */
    @Override
    public Observable<List<TemplatePhotoBean>> getTemplatePictures(long id) {
        return sessionStore.getPicLibrary(id)
                .compose(handleResultQuiet())
                .compose(unwrapList());
    }

    @Override
    public Observable<ResponseParser<Object>> customerService(ContactServiceBean contactServiceBean) {
        return contactApi.customerService(contactServiceBean)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<PageData<SaleBean>> getSaleData(String start, int pageNumber, int pageSize, int distributionMode, int status, int score) {
        return saleApi.getSales(start, pageNumber, pageSize, distributionMode, status, score)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    @Override
    public Observable<List<SaleTypeBean>> getSaleTypes() {
        // As with getTemplatePictures, the List result is unwrapped with unwrapList.
        return saleApi.getSaleTypes()
                .compose(handleResultQuiet())
                .compose(unwrapList());
    }

    /**
     * Also reached through getCallPhone; unwrapData yields the String payload.
     */
    @Override
    public Observable<String> getSecretNo(long id, int type) {
        return orderApi.getSecretNo(id, type)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * Despite the name, this calls obtainSenderOrders, and the page holds OrderSenderBean, not
     * OrderBean.
     */
    @Override
    public Observable<PageData<OrderSenderBean>> obtainOrderPage(String orderId, int pageNumber, int pageSize, int distributionMode, int status, String endTime) {
        return orderApi.obtainSenderOrders(orderId, pageNumber, pageSize, distributionMode, status, endTime)
                .compose(handleResultQuiet())
                .compose(unwrapData());
    }

    /**
     * tabLessProduct, callKnights and cancelOrder return raw ResponseParser, so any payload
     * reaches the caller untyped.
     */
    @Override
    public Observable<ResponseParser> tabLessProduct(long id, ReqOrderCallKinghtBean reqOrderCallKinghtBean) {
        return orderApi.tabLessProduct(id, reqOrderCallKinghtBean)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<ResponseParser> callKnights(long id, ReqOrderCallKinghtBean reqOrderCallKinghtBean) {
        return orderApi.callKnights(id, reqOrderCallKinghtBean)
                .compose(handleResultQuiet());
    }

    @Override
    public Observable<ResponseParser> cancelOrder(long id, ReqOrderAdvBean reqOrderAdvBean) {
        return orderApi.cancelOrder(id, reqOrderAdvBean)
                .compose(handleResultQuiet());
    }

    /**
     * Plain alias that returns getOrders with the same arguments.
     */
    @Override
    public Observable<PageData<OrderBean>> obtainOrders(String shopId, int orderStatus, int orderDate, int pageNum, int pageSize, String date) {
        return getOrders(shopId, orderStatus, orderDate, pageNum, pageSize, date);
    }

    /**
     * Alias that maps coSubOrderId to getSecretNo's id.
     */
    @Override
    public Observable<String> getCallPhone(long coSubOrderId, int type) {
        return getSecretNo(coSubOrderId, type);
    }

    /**
     * Both getOrderPrintInfo and getPrintDetail go to printOrder, not to getPrintOrder's takeOrder
     * call.
     */
    @Override
    public Observable<ResponseParser<OrderPrinterBean>> getOrderPrintInfo(long coSubOrderId) {
        return printOrder(coSubOrderId);
    }

    @Override
    public Observable<ResponseParser<OrderPrinterBean>> getPrintDetail(long coSubOrderId) {
        return printOrder(coSubOrderId);
    }

    /**
     * Alias for sendVerifyCode with identical arguments.
     */
    @Override
    public Observable<ResponseParser<Object>> sendCaptcha(String shopId, String mobileno) {
        return sendVerifyCode(shopId, mobileno);
    }

    /**
     * Sent to cancelSubmit and kept in the ResponseParser wrapper.
     */
    @Override
    public Observable<ResponseParser<Object>> revokeProduct(String spProductId) {
        return sessionStore.cancelSubmit(spProductId)
                .compose(handleResultQuiet());
    }
}
