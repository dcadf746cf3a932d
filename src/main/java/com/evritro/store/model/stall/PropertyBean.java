/*
 * Holds a single name string, exposed through a Lombok getter and setter.
 */
package com.evritro.store.model.stall;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 商品属性
 */
@Getter
@Setter
public class PropertyBean implements Serializable {
    String name;
}
