/*
 * Holds a name and mobile number, with Lombok generating public getters and setters for both.
 */
package com.evritro.store.model.personal.account;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 招商经理
 */
@Getter
@Setter
public class BusinessManagerBean implements Serializable {
    String name;
    String mobileno;
}
