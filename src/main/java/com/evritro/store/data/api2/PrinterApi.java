/*
 * Declares Retrofit endpoints for the shop's receipt printer: registering a printer, switching
 * automatic printing on or off, and sending a test print. The personal/printer route and the
 * personal/printer/test route are each declared twice, so pairs of methods send identical
 * requests.
 */
package com.evritro.store.data.api2;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.ReqPrinterVoInfo;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * setAutoOrder writes isOpen into the path as decimal text; for example, setAutoOrder("7", 1)
 * requests personal/7/autoOrder/1.
 */
public interface PrinterApi {


    /**
     * 添加商家的易联云打印机
     */
    @POST("personal/printer")
    Observable<Result<ResponseParser<Object>>> addPrinter(@Body ReqPrinterVoInfo vo);


    /**
     * 易联云自动打印接口
     */
    @PUT("personal/{shopId}/autoOrder/{isOpen}")
    Observable<Result<ResponseParser<Object>>> setAutoOrder(@Path("shopId") String storeId, @Path("isOpen") int isOpen);


    /**
     * 待接单打印接口
     */
    @POST("personal/printer/test")
    Observable<Result<ResponseParser<Object>>> testPrinter(@Body ReqPrinterVoInfo vo);

    /**
     * 与 addPrinter、testPrinter 同路由，供打印设置页调用
     */
    @POST("personal/printer")
    Observable<Result<ResponseParser<Object>>> bindPrinter(@Body ReqPrinterVoInfo vo);

    /**
     * Sends the same POST to personal/printer/test, with the same body type, as testPrinter.
     */
    @POST("personal/printer/test")
    Observable<Result<ResponseParser<Object>>> printTest(@Body ReqPrinterVoInfo vo);
}
