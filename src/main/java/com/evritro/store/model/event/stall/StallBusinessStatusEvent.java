/*
 * A status int plus start and end time text, filled through Lombok setters after no-argument
 * construction.
 */
package com.evritro.store.model.event.stall;

import com.evritro.store.data.rxjava.RxPlaceholder;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StallBusinessStatusEvent extends RxPlaceholder {
    int status;
    String startTime;
    String endTime;
}
