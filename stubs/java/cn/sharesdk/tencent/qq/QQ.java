/*
 * Stand-in for ShareSDK's QQ platform (QQ; no registry serves ShareSDK): only its NAME, by which
 * ShareSDK.getPlatform and setPlatformDevInfo know it.
 */
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
