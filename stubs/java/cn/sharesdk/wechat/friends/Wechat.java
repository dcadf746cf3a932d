/*
 * Stand-in for ShareSDK's Wechat platform (微信好友; no registry serves ShareSDK): only its NAME, by which
 * ShareSDK.getPlatform and setPlatformDevInfo know it.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
