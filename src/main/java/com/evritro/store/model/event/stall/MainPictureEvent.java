/*
 * Carries one picture URL string, given to the generated constructor and read by the getter.
 */
package com.evritro.store.model.event.stall;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class MainPictureEvent extends RxPlaceholder {
    String picUrl;
}
