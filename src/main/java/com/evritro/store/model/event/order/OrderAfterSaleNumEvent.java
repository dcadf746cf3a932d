/*
 * RxPlaceholder event holding three int counts with Lombok accessors. The all-args constructor
 * takes afterSaleApplyNum, auditStatusNum and afterSaleResultNum in that order, and the no-args
 * form leaves all three at 0.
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
public class OrderAfterSaleNumEvent extends RxPlaceholder {
    //售后申请单个数
    int afterSaleApplyNum;

    int auditStatusNum;

    //售后结果个数
    int afterSaleResultNum;
}
