/*
 * RxPlaceholder event carrying one long after-sale id, with Lombok accessors. The no-args
 * constructor leaves it at 0.
 */
package com.evritro.store.model.event.order;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderAfterSaleRefuseEvent extends RxPlaceholder {
    long asAfterSaleId;
}
