/*
 * Holds the limits for compressing a picture. A config is filled in one of two ways: ofLuban
 * copies the three limits from LubanOptions, or the Builder sets them, where setMaxPixel writes
 * one value to both width and height. Any limit that is never set stays 0.
 */
package com.evritro.store.widget.takephoto.compress;

import com.evritro.store.widget.takephoto.model.LubanOptions;

import java.io.Serializable;

/**
 * 压缩参数：图片宽高不超过 maxWidth × maxHeight（像素），文件不超过 maxSize（字节）
 */
public class CompressConfig implements Serializable {
    private int maxSize;
    private int maxWidth;
    private int maxHeight;

    /**
     * Only size, width and height are copied; the gear value of LubanOptions is not carried over.
     */
    public static CompressConfig ofLuban(LubanOptions options) {
        CompressConfig config = new CompressConfig();
        config.maxSize = options.getMaxSize();
        config.maxWidth = options.getMaxWidth();
        config.maxHeight = options.getMaxHeight();
        return config;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public static class Builder {
        /**
         * create hands out this same instance each time, so setter calls made after create still
         * change a config already returned.
         */
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        /**
         * 长边的最大像素
         */
        public Builder setMaxPixel(int maxPixel) {
            config.maxWidth = maxPixel;
            config.maxHeight = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
