package com.evritro.store.data.api4;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.start.FindPwdBean;
import com.evritro.store.model.start.UserBean;

import io.reactivex.g;

import java.util.Map;

import retrofit2.adapter.rxjava2.d;
import retrofit2.b.o;

/**
 * 登录 对外接口类
 */

public interface LoginApi {
    /**
     * 找回密码
     */
    @o(a = "findPassword")
    g<d<ResponseParser<Object>>> findPassword(@retrofit2.b.a FindPwdBean bean);
    /**
     * 登录获取验证码
     */
    @o(a = "loginCaptcha")
    g<d<ResponseParser<Object>>> sendLoginCaptcha(@retrofit2.b.a Map map);


    /**
     * 验证验证码登录
     */
    @o(a = "captchaLogin")
    g<d<ResponseParser<UserBean>>> loginWithCaptcha(@retrofit2.b.a Map map);

    /**
     * 账号登录
     */
    @o(a = "accountLogin")
    g<d<ResponseParser<UserBean>>> loginWithAccount(@retrofit2.b.a Map map);

    /**
     * 获取验证码
     */
    @o(a = "getCode")
    g<d<ResponseParser<Object>>> getVerificationCode(@retrofit2.b.a Map hashMap);
    /**
     * 校验验证码
     */
    @o(a = "getCheckCode")
    g<d<ResponseParser<Object>>> checkVerificationCode(@retrofit2.b.a Map hashMap);

}
