/*
 * Holds the integer status codes that server responses are compared against;
 * ResultMessage.analyzeResultNormal counts only SUCCESS (200) as success. These are plain int
 * constants, so names can share a value: SUCCESS and OK are both 200, and UN_KNOW and ERROR are
 * both -1.
 */
package com.evritro.store.result;

/**
 * Description:各种状态码，可根据业务自定义
 */
public class ResultCode {
    //未知状态码
    public static final int UN_KNOW = -1;

    //返回的状态码

    //成功状态码为200的时候成功
    public static final int SUCCESS = 200;

    /**
     * Same value as UN_KNOW, so a check against either constant matches the same responses.
     */
    public static final int ERROR = -1;

    public static final int EXCEPTION = 1020;

    public static final int NOT_FOUND_EXP = 404;//未找到地址时异常

    //成功状态码为200的时候成功
    public static final int OK = 200;

    /**
     * 签名错误
     **/
    public static final int SIGN_ERROR = 2010;

    /**
     * 令牌错误
     **/
    public static final int TOKEN_ERROR = 2020;

    /**
     * 无权限
     **/
    public static final int NO_PREMISSION = 9000;

    /**
     * 未登录
     **/
    public static final int NOT_LOGIN = 9010;

    /**
     * 不存在用户
     **/
    public static final int NO_USER = 9020;

    /**
     * 用户已冻结
     **/
    public static final int FROZEN_USER = 9030;

    /**
     * 账号错误
     **/
    public static final int ERROR_ACCOUNT = 9040;

    /**
     * 手机号已存在
     **/
    public static final int DUPLICATE_PHONE = 9050;

    /**
     * 邮箱已存在
     **/
    public static final int DUPLICATE_EMAIL = 9060;

    /**
     * 登录ID已存在
     **/
    public static final int DUPLICATE_USERID = 9070;

    /**
     * 用户名已存在
     **/
    public static final int DUPLICATE_USERNAME = 9080;

    /**
     * 机器码已存在
     **/
    public static final int DUPLICATE_MACHINE = 9090;

    /**
     * 验证码错误
     **/
    public static final int ERROR_VALID_CODE = 9999;
    //已存在开店信息
    public static final int HAS_OPEN_SHOP = 7011;
}
