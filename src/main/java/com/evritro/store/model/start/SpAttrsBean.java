/*
 * Holds two lists of SpAttrsUnitBean: one for productUnits and one for weightUnits.
 */
package com.evritro.store.model.start;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 商品单位
 */
@Getter
@Setter
public class SpAttrsBean implements Serializable {
    List<SpAttrsUnitBean> productUnits;
    List<SpAttrsUnitBean> weightUnits;
}
