/*
 * Pairs an spCategoryId with a name string.
 */
package com.evritro.store.model.start;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 经营范围
 */
@Getter
@Setter
public class ScopeBean implements Serializable {
    String spCategoryId;
    String name;
}
