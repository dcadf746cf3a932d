/*
 * Stand-in for ShareSDK, which no registry serves. There is no sharing service here: the platforms' developer
 * info is taken and not used, and every platform's share reports back through onError that it did not go out.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {

    public static void setPlatformDevInfo(String platform, HashMap<String, Object> devInfo) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
