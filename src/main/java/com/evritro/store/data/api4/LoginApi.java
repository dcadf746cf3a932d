/*
 * Retrofit interface for the login endpoints: password recovery, sending a login captcha, captcha
 * and account login, and fetching and checking verification codes. Each call returns an Observable
 * of a Retrofit Result wrapping ResponseParser. Most request bodies are raw Maps, so their keys
 * are not checked at compile time.
 */
package com.evritro.store.data.api4;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.start.FindPwdBean;
import com.evritro.store.model.start.UserBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 登录 对外接口类
 */

public interface LoginApi {
    /**
     * 找回密码
     */
    @POST("findPassword")
    Observable<Result<ResponseParser<Object>>> findPassword(@Body FindPwdBean bean);
    /**
     * 登录获取验证码
     */
    @POST("loginCaptcha")
    Observable<Result<ResponseParser<Object>>> sendLoginCaptcha(@Body Map map);


    /**
     * 验证验证码登录
     */
    @POST("captchaLogin")
    Observable<Result<ResponseParser<UserBean>>> loginWithCaptcha(@Body Map map);

    /**
     * 账号登录
     */
    @POST("accountLogin")
    Observable<Result<ResponseParser<UserBean>>> loginWithAccount(@Body Map map);

    /**
     * 获取验证码
     */
    @POST("getCode")
    Observable<Result<ResponseParser<Object>>> getVerificationCode(@Body Map hashMap);
    /**
     * 校验验证码
     */
    @POST("getCheckCode")
    Observable<Result<ResponseParser<Object>>> checkVerificationCode(@Body Map hashMap);

    /**
     * 以下与上面的方法同路由，供登录、入驻、换绑手机页面调用
     */
    @POST("getCode")
    Observable<Result<ResponseParser<Object>>> getSmsKey(@Body Map map);

    /**
     * Shares the "getCode" route with getVerificationCode and getSmsKey, so a route change must be
     * made in all three.
     */
    @POST("getCode")
    Observable<Result<ResponseParser<Object>>> getCaptcha(@Body Map map);

    /**
     * Same route as sendLoginCaptcha.
     */
    @POST("loginCaptcha")
    Observable<Result<ResponseParser<Object>>> sendSmsCode(@Body Map map);

    /**
     * Same route as loginWithCaptcha and login.
     */
    @POST("captchaLogin")
    Observable<Result<ResponseParser<UserBean>>> phoneLogin(@Body Map map);

    @POST("captchaLogin")
    Observable<Result<ResponseParser<UserBean>>> login(@Body Map map);

    /**
     * Same route as loginWithAccount.
     */
    @POST("accountLogin")
    Observable<Result<ResponseParser<UserBean>>> accountLogin(@Body Map map);
}
