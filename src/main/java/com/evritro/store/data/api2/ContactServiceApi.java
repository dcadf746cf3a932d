/*
 * Declares Retrofit endpoints for contacting the platform: posting a customer-service request,
 * fetching the shop's master contact, and posting feedback. Both POST calls carry all their data
 * in the body and expect no typed payload back.
 */
package com.evritro.store.data.api2;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.ContactServiceBean;
import com.evritro.store.model.personal.ReqFeedBackInfo;
import com.evritro.store.model.personal.account.BusinessManagerBean;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ContactServiceApi {

    /**
     * 客户服务
     */
    @POST("personal/customService")
    Observable<Result<ResponseParser<Object>>> customerService(@Body ContactServiceBean bean);

    /**
     * The only read call here: the shop id goes in the path and the reply is parsed as a
     * BusinessManagerBean.
     */
    @GET("personal/{shopId}/getMasterContact")
    Observable<Result<ResponseParser<BusinessManagerBean>>> getMasterContact(@Path("shopId") String shopId);

    /**
     * 提交反馈
     */
    @POST("personal/rest")
    Observable<Result<ResponseParser<Object>>> submitFeedback(@Body ReqFeedBackInfo bean);

}
