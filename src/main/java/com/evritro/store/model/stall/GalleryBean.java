/*
 * The outer class has no fields; each gallery entry is a nested RecordsBean that holds one
 * pictureUrl.
 */
package com.evritro.store.model.stall;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 买家秀图库
 */
@Getter
@Setter
public class GalleryBean implements Serializable {

    @Getter
    @Setter
    public static class RecordsBean implements Serializable {
        String pictureUrl;
    }
}
