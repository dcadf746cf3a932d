/*
 * Appends a fixed-size resize query to an image URL. buildResizedUrl converts dp to px and caps
 * each side at 4096. buildFixedUrl uses the given numbers unchanged. buildThumbnailUrl uses 156 dp
 * for both sides. Each result is url followed by ?x-oss-process=image/resize,m_fixed and the
 * height and width.
 */
package com.evritro.store.utils;

import com.evritro.store.CcApplication;

public class ImageUrlUtils {

    /**
     * 宽高由 dp 换算为 px，且最大不超过 4096
     *
     * @param url    生成的图片所属的url
     * @param width  宽度
     * @param height 高度
     * @return 阿里云OSS图片操作url
     */
    public static String buildResizedUrl(String url, int width, int height) {
        long h = DensityUtils.dpToPx(CcApplication.mApplicationContext, height);
        long w = DensityUtils.dpToPx(CcApplication.mApplicationContext, width);

        // The cap applies after dp-to-px conversion, so on dense screens smaller dp values reach
        // it.
        if (h > 4096) {
            h = 4096;
        }

        if (w > 4096) {
            w = 4096;
        }

        return url + "?x-oss-process=image/resize,m_fixed" + ",h_" + h + ",w_" + w;
    }

    public static String buildFixedUrl(String url, int width, int height) {
        return url + "?x-oss-process=image/resize,m_fixed" + ",h_" + height + ",w_" + width;
    }

    public static String buildThumbnailUrl(String url) {
        return url + "?x-oss-process=image/resize,m_fixed" + ",h_" + DensityUtils.dpToPx(CcApplication.mApplicationContext, 156.0F)
                + ",w_" + DensityUtils.dpToPx(CcApplication.mApplicationContext, 156.0F);
    }
}
