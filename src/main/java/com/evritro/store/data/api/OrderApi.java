/*
 * Declares the store's order and after-sale HTTP endpoints as a Retrofit interface. Retrofit fills
 * each {name} segment from the matching @Path argument, the query string from @Query arguments and
 * the JSON body from @Body objects. Every method returns an RxJava Observable of Result wrapping
 * ResponseParser<T>, so a transport failure arrives as a Result carrying an error rather than as
 * onError, and callers read the server's code and data through ResponseParser. Several methods
 * share one route and differ only in the type the response is parsed into.
 */
package com.evritro.store.data.api;

import com.evritro.store.model.PageData;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.model.order.OrderListInfo;
import com.evritro.store.model.order.OrderNumBean;
import com.evritro.store.model.order.OrderPrinterBean;
import com.evritro.store.model.order.OrderSenderBean;
import com.evritro.store.model.order.ReqOrderAdvBean;
import com.evritro.store.model.order.ReqOrderCallKinghtBean;
import com.evritro.store.model.order.aftersale.OrderAfterSaleInfo;
import com.evritro.store.model.order.aftersale.ReqOrderAfterRefuseBean;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {

    /**
     * Accepts the sub-order named in the path and parses the reply as OrderPrinterBean, the same
     * shape printOrder returns.
     */
    @POST("order/{coSubOrderId}/takeOrder")
    Observable<Result<ResponseParser<OrderPrinterBean>>> takeOrder(@Path("coSubOrderId") long coSubOrderId);

    /**
     * Both arguments go into the query string, so coSubOrderId=42 and type=1 produce
     * order/getSecretNo?coSubOrderId=42&type=1; getContactMobile sends the same request.
     */
    @GET("order/getSecretNo")
    Observable<Result<ResponseParser<String>>> getSecretNo(@Query("coSubOrderId") long coSubOrderId, @Query("type") int type);

    @POST("order/{coSuOrderId}/cancelOrder")
    Observable<Result<ResponseParser<Object>>> cancelOrder(@Path("coSuOrderId") long coSuOrderId, @Body ReqOrderAdvBean orderAdv);

    /**
     * Sends a ReqOrderCallKinghtBean body, the same request type tabLessProduct uses on its own
     * route.
     */
    @POST("order/{coSubOrderId}/callKnights")
    Observable<Result<ResponseParser<Object>>> callKnights(@Path("coSubOrderId") long coSubOrderId, @Body ReqOrderCallKinghtBean orderKinght);

    /**
     * The id is a boxed Long, so a null id cannot fill the path segment and Retrofit fails the
     * request instead of sending it.
     */
    @POST("order/{asAfterSaleId}/refuseAfterSevice")
    Observable<Result<ResponseParser<String>>> refuseAfterService(@Path("asAfterSaleId") Long asAfterSaleId, @Body ReqOrderAfterRefuseBean bean);

    /**
     * Both the after-sale id and the seller id are substituted into the path; nothing travels in
     * the body.
     */
    @POST("order/{asAfterSaleId}/agreeAfterSevice/{sellerId}")
    Observable<Result<ResponseParser<String>>> agreeAfterService(@Path("asAfterSaleId") Long asAfterSaleId, @Path("sellerId") String sellerId);

    @GET("order/{shopId}/countSubOrder")
    Observable<Result<ResponseParser<OrderNumBean>>> countSubOrder(@Path("shopId") String shopId);

    /**
     * The int paging and filter values are always sent, while a null date is left out of the query
     * string.
     */
    @GET("order/{shopId}/obtainList")
    Observable<Result<ResponseParser<OrderListInfo>>> obtainList(@Path("shopId") String shopId, @Query("orderStatus") int orderStatus,
                                                   @Query("orderDate") int orderDate, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("date") String date
    );

    /**
     * With a null flag the flag parameter is omitted entirely, which differs from sending flag=0.
     */
    @GET("order/{shopId}/gainCountAfterService")
    Observable<Result<ResponseParser<OrderNumBean>>> gainCountAfterService(@Path("shopId") String shopId, @Query("flag") Integer flag);

    /**
     * Any of the three Integer queries may be null and is then dropped from the URL, e.g.
     * type=null, pageNum=1, pageSize=20 sends only pageNum and pageSize.
     */
    @GET("order/{shopId}/gainAfterService")
    Observable<Result<ResponseParser<OrderAfterSaleInfo>>> gainAfterService(
            @Path("shopId") String shopId, @Query("type") Integer type, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * Hits a separate print route, but the reply is parsed into the same OrderPrinterBean as
     * takeOrder.
     */
    @POST("order/{coSubOrderId}/print")
    Observable<Result<ResponseParser<OrderPrinterBean>>> printOrder(@Path("coSubOrderId") long coSubOrderId);

    @POST("order/{coSubOrderId}/tabLessProduct")
    Observable<Result<ResponseParser<Object>>> tabLessProduct(@Path("coSubOrderId") long coSubOrderId, @Body ReqOrderCallKinghtBean orderKinght);

    @POST("order/{asAfterSaleId}/readAfterSevice/{sellerId}")
    Observable<Result<ResponseParser<String>>> readAfterService(@Path("asAfterSaleId") Long asAfterSaleId, @Path("sellerId") String sellerId);

    /**
     * Uses its own orderRemind route and expects the data field to be a single integer count.
     */
    @GET("orderRemind/{shopId}")
    Observable<Result<ResponseParser<Integer>>> getRemindCount(@Path("shopId") String shopId);

    /**
     * Same route and parameters as obtainList, but the JSON is read as PageData<OrderBean> instead
     * of OrderListInfo.
     */
    @GET("order/{shopId}/obtainList")
    Observable<Result<ResponseParser<PageData<OrderBean>>>> obtainOrders(@Path("shopId") String shopId, @Query("orderStatus") int orderStatus,
                                                           @Query("orderDate") int orderDate, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("date") String date
    );

    /**
     * Identical in route, parameters and parsed type to obtainOrders.
     */
    @GET("order/{shopId}/obtainList")
    Observable<Result<ResponseParser<PageData<OrderBean>>>> obtainOrderPage(@Path("shopId") String shopId, @Query("orderStatus") int orderStatus,
                                                              @Query("orderDate") int orderDate, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("date") String date
    );

    /**
     * Same obtainList request again, this time parsed as PageData<OrderSenderBean>, so the
     * server's list items must also fit that bean.
     */
    @GET("order/{shopId}/obtainList")
    Observable<Result<ResponseParser<PageData<OrderSenderBean>>>> obtainSenderOrders(@Path("shopId") String shopId, @Query("orderStatus") int orderStatus,
                                                                       @Query("orderDate") int orderDate, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("date") String date
    );

    /**
     * 以下三个与 gainCountAfterService、getSecretNo、readAfterService 同路由，供售后页面调用
     */
    @GET("order/{shopId}/gainCountAfterService")
    Observable<Result<ResponseParser<OrderNumBean>>> getOrderNum(@Path("shopId") String shopId, @Query("flag") Integer flag);

    /**
     * Builds exactly the same request as getSecretNo.
     */
    @GET("order/getSecretNo")
    Observable<Result<ResponseParser<String>>> getContactMobile(@Query("coSubOrderId") long coSubOrderId, @Query("type") int type);

    /**
     * Builds exactly the same request as readAfterService.
     */
    @POST("order/{asAfterSaleId}/readAfterSevice/{sellerId}")
    Observable<Result<ResponseParser<String>>> markAfterSaleRead(@Path("asAfterSaleId") Long asAfterSaleId, @Path("sellerId") String sellerId);
}
