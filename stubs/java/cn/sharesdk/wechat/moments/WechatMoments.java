/*
 * Stand-in for ShareSDK's WechatMoments platform (微信朋友圈; no registry serves ShareSDK): only its NAME, by which
 * ShareSDK.getPlatform and setPlatformDevInfo know it.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
