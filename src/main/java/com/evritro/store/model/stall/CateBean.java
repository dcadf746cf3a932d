/*
 * Category tag that pairs a name with its spCategoryId string.
 */
package com.evritro.store.model.stall;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 分类标签
 */
@Getter
@Setter
public class CateBean implements Serializable {
    String name;
    String spCategoryId;
}
