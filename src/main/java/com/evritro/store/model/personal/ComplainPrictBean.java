/*
 * Holds one image URL string with a Lombok getter and setter.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 投诉图片
 */
@Getter
@Setter
public class ComplainPrictBean implements Serializable {
    String imgUrl;
}
