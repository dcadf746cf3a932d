/*
 * Immutable holder for one image's local path, created only through of; the path is stored as
 * given.
 */
package com.evritro.store.widget.takephoto.model;

import java.io.Serializable;

/**
 * 选好的一张图片在本地的路径
 */
public class TImage implements Serializable {
    private final String path;

    private TImage(String path) {
        this.path = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getPath() {
        return path;
    }
}
