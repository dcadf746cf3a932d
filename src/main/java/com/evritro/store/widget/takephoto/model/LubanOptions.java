/*
 * Compression settings built only through the Builder; CompressConfig.ofLuban reads the width,
 * height and size limits from them.
 */
package com.evritro.store.widget.takephoto.model;

import java.io.Serializable;

/**
 * Luban 方式的压缩参数：最大宽、高（像素）与最大文件大小（字节）。
 * gear 为压缩档位，本项目只用 4（按给定的宽高和大小压缩）
 */
public class LubanOptions implements Serializable {
    /**
     * Stored by the Builder but has no getter, so nothing shown reads it.
     */
    private int gear;
    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        /**
         * create returns this same instance, so setters called on the Builder later still change
         * options already returned.
         */
        private final LubanOptions options = new LubanOptions();

        public Builder setGear(int gear) {
            options.gear = gear;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
