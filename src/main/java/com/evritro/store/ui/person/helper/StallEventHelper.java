/*
 * Static helpers that post stall-profile change events on RxBus, with no shared state.
 * Single-value events are built through their constructors. The business status, business time and
 * head icon events are filled through setters before posting.
 */
package com.evritro.store.ui.person.helper;

import com.evritro.store.model.event.personal.RestDateEvent;
import com.evritro.store.model.event.stall.StallBusinessStatusEvent;
import com.evritro.store.model.event.stall.StallBusinessTimeEvent;
import com.evritro.store.model.event.stall.StallHeadIconEvent;
import com.evritro.store.model.event.stall.StallLicenseEvent;
import com.evritro.store.model.event.stall.StallMobileNoEvent;
import com.evritro.store.model.event.stall.StallNameEvent;
import com.evritro.store.model.event.stall.StallNoticeEvent;
import com.evritro.store.model.stall.BusinessTimeBean;
import com.evritro.store.ui.misc.RxBus;

import java.util.List;

public class StallEventHelper {
    public static void postEventToStallMobileNo(String mobileNo) {
        RxBus.post(new StallMobileNoEvent(mobileNo));
    }

    /**
     * The value is passed straight into the StallNameEvent constructor.
     */
    public static void postEventToStallName(String mobileNo) {
        RxBus.post(new StallNameEvent(mobileNo));
    }

    public static void postEventToStallLicense(String license) {
        RxBus.post(new StallLicenseEvent(license));
    }

    public static void postEventToStallNotice(String notice) {
        RxBus.post(new StallNoticeEvent(notice));
    }

    /**
     * All three values are set before posting, so a subscriber sees the status together with its
     * time range.
     */
    public static void postEventToStallBusinessStatus(int status, String startTime, String endTime) {
        StallBusinessStatusEvent statusEvent = new StallBusinessStatusEvent();
        statusEvent.setStatus(status);
        statusEvent.setEndTime(endTime);
        statusEvent.setStartTime(startTime);
        RxBus.post(statusEvent);
    }

    /**
     * The event holds the status and the given list of business-time entries.
     */
    public static void postEventToStallBusinessTime(int status, List<BusinessTimeBean> businessTimeBeans) {
        StallBusinessTimeEvent timeEvent = new StallBusinessTimeEvent();
        timeEvent.setStatus(status);
        timeEvent.setBusinessTimeBeans(businessTimeBeans);
        RxBus.post(timeEvent);
    }

    public static void postEventToStallHeadIcon(String url) {
        StallHeadIconEvent stallHeadIconEvent = new StallHeadIconEvent();
        stallHeadIconEvent.setHeadUrl(url);
        RxBus.post(stallHeadIconEvent);
    }

    public static void postEventToStallBusinessRest(int status, List<String> restTimes) {
        // The RestDateEvent constructor takes the rest times first and the status second, the
        // reverse of this method's parameter order.
        RxBus.post(new RestDateEvent(restTimes, status));
    }
}
