/*
 * Pairs an int attrCode with its attrValue string.
 */
package com.evritro.store.model.start;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 单位
 */
@Getter
@Setter
public class SpAttrsUnitBean implements Serializable {
    int attrCode;
    String attrValue;
}
