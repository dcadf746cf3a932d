/*
 * Option holder created through the Builder. withOwnGallery is written but has no getter here.
 */
package com.evritro.store.widget.takephoto.model;

/**
 * 选图选项。withOwnGallery 表示多选时用自带相册；本项目没有自带相册，多选总是用系统相册
 */
public class TakePhotoOptions {
    private boolean withOwnGallery;

    public static class Builder {
        /**
         * create returns this same instance rather than a copy.
         */
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
