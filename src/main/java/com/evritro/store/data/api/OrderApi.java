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

import io.reactivex.g;

import retrofit2.adapter.rxjava2.d;
import retrofit2.b.a;
import retrofit2.b.f;
import retrofit2.b.o;
import retrofit2.b.s;
import retrofit2.b.t;

public interface OrderApi {

    @o(a = "order/{coSubOrderId}/takeOrder")
    g<d<ResponseParser<OrderPrinterBean>>> takeOrder(@s(a = "coSubOrderId") long coSubOrderId);

    /**
     * Unlike takeOrder, this route sends the order id as a query parameter, not in the path.
     */
    @f(a = "order/getSecretNo")
    g<d<ResponseParser<String>>> getSecretNo(@t(a = "coSubOrderId") long coSubOrderId, @t(a = "type") int type);

    @o(a = "order/{coSuOrderId}/cancelOrder")
    g<d<ResponseParser<Object>>> cancelOrder(@s(a = "coSuOrderId") long coSuOrderId, @a ReqOrderAdvBean orderAdv);

    @o(a = "order/{coSubOrderId}/callKnights")
    g<d<ResponseParser<Object>>> callKnights(@s(a = "coSubOrderId") long coSubOrderId, @a ReqOrderCallKinghtBean orderKinght);

    /**
     * The path text is sent exactly as written and differs from the method name; renaming the
     * method leaves the route unchanged.
     */
    @o(a = "order/{asAfterSaleId}/refuseAfterSevice")
    g<d<ResponseParser<String>>> refuseAfterService(@s(a = "asAfterSaleId") Long asAfterSaleId, @a ReqOrderAfterRefuseBean bean);

    /**
     * A null Long here makes Retrofit throw, because path parameters cannot be null.
     */
    @o(a = "order/{asAfterSaleId}/agreeAfterSevice/{sellerId}")
    g<d<ResponseParser<String>>> agreeAfterService(@s(a = "asAfterSaleId") Long asAfterSaleId, @s(a = "sellerId") String sellerId);

    @f(a = "order/{shopId}/countSubOrder")
    g<d<ResponseParser<OrderNumBean>>> countSubOrder(@s(a = "shopId") String shopId);

    @f(a = "order/{shopId}/obtainList")
    g<d<ResponseParser<OrderListInfo>>> obtainList(@s(a = "shopId") String shopId, @t(a = "orderStatus") int orderStatus,
                                                   @t(a = "orderDate") int orderDate, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize, @t(a = "date") String date
    );

    /**
     * A null Integer query value is left out of the URL, not sent empty.
     */
    @f(a = "order/{shopId}/gainCountAfterService")
    g<d<ResponseParser<OrderNumBean>>> gainCountAfterService(@s(a = "shopId") String shopId, @t(a = "flag") Integer flag);

    @f(a = "order/{shopId}/gainAfterService")
    g<d<ResponseParser<OrderAfterSaleInfo>>> gainAfterService(
            @s(a = "shopId") String shopId, @t(a = "type") Integer type, @t(a = "pageNum") Integer pageNum, @t(a = "pageSize") Integer pageSize);

    @o(a = "order/{coSubOrderId}/print")
    g<d<ResponseParser<OrderPrinterBean>>> printOrder(@s(a = "coSubOrderId") long coSubOrderId);

    @o(a = "order/{coSubOrderId}/tabLessProduct")
    g<d<ResponseParser<Object>>> tabLessProduct(@s(a = "coSubOrderId") long coSubOrderId, @a ReqOrderCallKinghtBean orderKinght);

    @o(a = "order/{asAfterSaleId}/readAfterSevice/{sellerId}")
    g<d<ResponseParser<String>>> readAfterService(@s(a = "asAfterSaleId") Long asAfterSaleId, @s(a = "sellerId") String sellerId);

    /**
     * This route has no "order/" prefix, unlike the others.
     */
    @f(a = "orderRemind/{shopId}")
    g<d<ResponseParser<Integer>>> getRemindCount(@s(a = "shopId") String shopId);

    /**
     * This method and the other three hit the same obtainList route with the same parameters and
     * differ only in the type the body is parsed into; keep their parameters in step.
     */
    @f(a = "order/{shopId}/obtainList")
    g<d<ResponseParser<PageData<OrderBean>>>> obtainOrders(@s(a = "shopId") String shopId, @t(a = "orderStatus") int orderStatus,
                                                           @t(a = "orderDate") int orderDate, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize, @t(a = "date") String date
    );

    @f(a = "order/{shopId}/obtainList")
    g<d<ResponseParser<PageData<OrderBean>>>> obtainOrderPage(@s(a = "shopId") String shopId, @t(a = "orderStatus") int orderStatus,
                                                              @t(a = "orderDate") int orderDate, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize, @t(a = "date") String date
    );

    @f(a = "order/{shopId}/obtainList")
    g<d<ResponseParser<PageData<OrderSenderBean>>>> obtainSenderOrders(@s(a = "shopId") String shopId, @t(a = "orderStatus") int orderStatus,
                                                                       @t(a = "orderDate") int orderDate, @t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize, @t(a = "date") String date
    );
}
