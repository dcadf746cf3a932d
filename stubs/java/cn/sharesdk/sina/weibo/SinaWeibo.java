/*
 * Stand-in for ShareSDK's SinaWeibo platform (新浪微博; no registry serves ShareSDK): only its NAME, by which
 * ShareSDK.getPlatform and setPlatformDevInfo know it.
 */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
