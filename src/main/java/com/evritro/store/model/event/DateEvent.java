/*
 * Carries one date string. Lombok adds a getter, a setter, an empty constructor and a one-argument
 * constructor.
 */
package com.evritro.store.model.event;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class DateEvent extends RxPlaceholder {
    String date;
}
