/*
 * Pairs a pictureUrl with a boolean checked flag that defaults to false.
 */
package com.evritro.store.model.stall;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 模板图片
 */
@Getter
@Setter
public class TemplatePhotoBean implements Serializable {
    String pictureUrl;
    boolean checked;
}
