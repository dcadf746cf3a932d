/*
 * Crop settings for a pick, filled only through the Builder; unset fields stay 0 or false. The
 * getters expose the ratio and the output size.
 */
package com.evritro.store.widget.takephoto.model;

import java.io.Serializable;

/**
 * 裁剪参数：按宽高比（aspectX:aspectY）或按输出像素（outputX × outputY）。
 * withOwnCrop 表示用自带的裁剪界面；本项目没有自带裁剪界面，总是用系统裁剪
 */
public class CropOptions implements Serializable {
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    /**
     * Written by the Builder, but no getter reads it.
     */
    private boolean withOwnCrop;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public static class Builder {
        /**
         * create returns this one instance rather than a copy, so further setter calls on the same
         * Builder change options already handed out.
         */
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
