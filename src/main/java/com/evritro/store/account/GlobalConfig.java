package com.evritro.store.account;

/**
 * 全局配置
 */

public class GlobalConfig {
    /**
     * Process-wide session state. Fields are public static and the setters store values without
     * checks, so any of them can be null until set.
     */
    public static String sessionId;
    public static String token;
    public static boolean loggedIn;  // 登录状态
    public static String shopName;  //店铺名称
    public static String city;
    public static String userId;  //用户id
    /**
     * AppLifecycleCallbacks skips the unread-count query while this is null or empty.
     */
    public static String shopId; //店铺id
    public static String captchaType; //发送验证码路由 business/getCode/{shopId}/{mobileno} 的 shopId
    public static String mobile; //手机号码
    /**
     * Separate from mobile; setPhone does not change mobile.
     */
    public static String phone;

    public static String avatarUrl; //头像
    /**
     * Separate from shopName; each has its own setter.
     */
    public static String storeName; //摊位名字


    public static String getSessionId() {
        return sessionId;
    }


    public static void setSessionId(String sessionId) {
        GlobalConfig.sessionId = sessionId;
    }

    /**
     * There is no getter, so token is read through the public field.
     */
    public static void setToken(String toke) {
        token = toke;
    }


    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setLoggedIn(boolean loggedIn) {
        GlobalConfig.loggedIn = loggedIn;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        GlobalConfig.userId = userId;
    }

    public static String getShopId() {
        return shopId;
    }


    public static void setShopId(String shopId) {
        GlobalConfig.shopId = shopId;
        GlobalConfig.captchaType = shopId;
    }

    public static void setPhone(String phone) {
        GlobalConfig.phone = phone;
    }

    public static String getMobile() {
        return mobile;
    }

    public static void setMobile(String mobile) {
        GlobalConfig.mobile = mobile;
    }

    public static void setAvatarUrl(String avatarUrl) {
        GlobalConfig.avatarUrl = avatarUrl;
    }

    public static void setShopName(String shopName) {
        GlobalConfig.shopName = shopName;
    }

    public static String getStoreName() {
        return storeName;
    }

    public static void setStoreName(String storeName) {
        GlobalConfig.storeName = storeName;
    }
}
