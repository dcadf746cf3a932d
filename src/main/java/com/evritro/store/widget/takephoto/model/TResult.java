/*
 * Wraps the list of picked images. getImage gives the first entry, or null when the list is empty.
 */
package com.evritro.store.widget.takephoto.model;

import java.util.ArrayList;

/**
 * 选图结果
 */
public class TResult {
    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /**
     * 第一张图片
     */
    public TImage getImage() {
        // The list itself must not be null; only an empty list yields null.
        return images.isEmpty() ? null : images.get(0);
    }
}
