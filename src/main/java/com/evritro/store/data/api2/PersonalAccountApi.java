/*
 * Declares Retrofit endpoints for the seller's account: profile reads, changes to the head image,
 * shop picture and phone, a captcha check, password renewal, the seller message and logout. Reads
 * use GET, edits use PUT with a body bean, and the captcha check and logout use POST.
 */
package com.evritro.store.data.api2;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.PersonalBean;
import com.evritro.store.model.personal.ReqUpdatePasswordVoInfo;
import com.evritro.store.model.personal.account.AccountBean;
import com.evritro.store.model.personal.account.HeadUrlVoBean;
import com.evritro.store.model.personal.account.ReqCaptchaInfo;
import com.evritro.store.model.personal.account.ReqCaptchaInfo2;
import com.evritro.store.model.personal.account.ReqShopPicUrlVoInfo;

import io.reactivex.Observable;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PersonalAccountApi {

    /**
     * The Java parameter is named shopid, but it binds to the {shopId} template segment.
     */
    @GET("personal/{shopId}")
    Observable<Result<ResponseParser<AccountBean>>> getAccount(@Path("shopId") String shopid);

    @PUT("personal/{shopId}/head")
    Observable<Result<ResponseParser<Object>>> updateHead(@Path("shopId") String shopid, @Body HeadUrlVoBean vo);


    /**
     * Takes ReqCaptchaInfo2, a different body type from the ReqCaptchaInfo that checkCaptcha
     * sends.
     */
    @PUT("personal/{shopId}/changePhone")
    Observable<Result<ResponseParser<Object>>> changePhone(@Path("shopId") String shopid, @Body ReqCaptchaInfo2 vo);

    @PUT("personal/{shopId}/shopPicUrl")
    Observable<Result<ResponseParser<Object>>> updateShopPicUrl(@Path("shopId") String shopid, @Body ReqShopPicUrlVoInfo vo);

    /**
     * There is no id in the path, so the ReqCaptchaInfo body carries all the request data.
     */
    @POST("personal/checkCaptcha")
    Observable<Result<ResponseParser<Object>>> checkCaptcha(@Body ReqCaptchaInfo vo);

    /**
     * Keyed by sellerId in the path, not by shop id.
     */
    @PUT("personal/{sellerId}/renewPassword")
    Observable<Result<ResponseParser<Object>>> renewPassword(@Path("sellerId") String sellerId, @Body ReqUpdatePasswordVoInfo vo);

    @GET("personal/{shopId}/obtainSellerMessage")
    Observable<Result<ResponseParser<PersonalBean>>> getSellerMessage(@Path("shopId") String shopId);

    /**
     * The token travels as a path segment, so it becomes part of the request URL, and the POST
     * carries no body.
     */
    @POST("personal/{token}/loginOut")
    Observable<Result<ResponseParser<Object>>> logOut(@Path("token") String token);


}
