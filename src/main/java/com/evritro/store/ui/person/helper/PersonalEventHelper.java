/*
 * Static helpers that build personal-section event objects from plain values and post them on
 * RxBus. Subscribers elsewhere receive them without holding a reference to the sender. Each call
 * creates a new event, and the class keeps no state.
 */
package com.evritro.store.ui.person.helper;

import com.evritro.store.model.event.personal.ComplainSelectKnightEvent;
import com.evritro.store.model.event.personal.EvalCountEvent;
import com.evritro.store.model.event.personal.EvalToReplyEvent;
import com.evritro.store.model.event.personal.HintSettingEvent;
import com.evritro.store.model.event.personal.MessageReadEvent;
import com.evritro.store.model.event.personal.PrintSettingEvent;
import com.evritro.store.model.event.personal.SettlementDateEvent;
import com.evritro.store.model.event.personal.StallOpenTimeEvent;
import com.evritro.store.model.event.personal.StatisticsIncomesEvent;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.DateUtils;

public class PersonalEventHelper {
    public static void postEventToHintSetting(int autoOrderStatus, int volumeStatus) {
        HintSettingEvent hintSettingEvent = new HintSettingEvent();
        hintSettingEvent.setAutoOrderStatus(autoOrderStatus);
        hintSettingEvent.setVolumeStatus(volumeStatus);
        RxBus.post(hintSettingEvent);
    }

    public static void postEventToPrintSetting(String printerName, String printerTypeName) {
        RxBus.post(new PrintSettingEvent(printerName, printerTypeName));
    }

    public static void postEventToSettlement(int year, int month) {
        SettlementDateEvent dateEvent = new SettlementDateEvent();
        dateEvent.setYear(year);
        dateEvent.setMonth(month);
        // The event carries both the numeric year and month and a string formatted from them by
        // DateUtils.formatYearMonthDash.
        dateEvent.setCalender(DateUtils.formatYearMonthDash(year, month));
        RxBus.post(dateEvent);
    }

    public static void postEventToEvalCount() {
        // EvalCountEvent carries no data. Its arrival is the whole signal.
        RxBus.post(new EvalCountEvent());
    }

    public static void postEventToEvalReply(String content) {
        RxBus.post(new EvalToReplyEvent(content));
    }

    /**
     * StatisticsSubFragment calls this after each successful header load, passing the header's
     * getSellerAllIncome and getBalance values.
     */
    public static void postEventToStatisticsIncomes(int todayIncome, int sellerTotalIncome) {
        RxBus.post(new StatisticsIncomesEvent(todayIncome, sellerTotalIncome));
    }

    public static void postEventToMessage(long id, int type) {
        RxBus.post(new MessageReadEvent(id, type));
    }

    public static void postEventToComplainSelectKnight(String name, String phoneNumber) {
        RxBus.post(new ComplainSelectKnightEvent(name, phoneNumber));
    }

    /**
     * StatisticsSubFragment calls this only when the header's open time is non-empty.
     */
    public static void postEventToStallOpenTime(String openTime) {
        RxBus.post(new StallOpenTimeEvent(openTime));
    }
}
