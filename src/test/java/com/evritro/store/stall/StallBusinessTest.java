/*
 * Drives the business-status and business-hours screens, which are opened from
 * StallDetailsActivity rows, and a 2007 push broadcast handled while HomeActivity is running. Each
 * test signs in, clicks a row or button, takes the started intent with nextStarted() and launches
 * it, then uses dialogs through dialogClick. Results are checked against the shop map from
 * StallDetailsTest.shop(). Time pickers are set with scroll(), which calls NumberPicker's private
 * setValueInternal with notify set to true, so the value-change listeners run as they would after
 * a real scroll.
 */
package com.evritro.store.stall;

import static com.evritro.store.stall.StallDetailsTest.shop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.person.stall.StallBusinessStatusActivity;
import com.evritro.store.ui.person.stall.StallBusinessTimeActivity;
import com.evritro.store.ui.person.stall.StallDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

public class StallBusinessTest extends StoreTestCase {

    /**
     * Clicks inside the most recent dialog and drains the looper; the dialog is returned so the
     * caller can check isShowing() or reuse its pickers.
     */
    static Dialog dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        idle();
        return d;
    }

    /**
     * In these tests, 1 means 营业中 and 3 means 关店.
     */
    static int status() {
        return ((Number) shop().get("businessStatus")).intValue();
    }

    /** D4: close (and see the pre-order prompt), open again, rest tomorrow and cancel its pre-orders, resume. */
    @Test
    public void openCloseRest() throws Exception {
        signIn();
        click(start(StallDetailsActivity.class), R.id.rl_stall_status);
        StallBusinessStatusActivity a = start(StallBusinessStatusActivity.class, nextStarted());
        assertEquals("营业中", text(a, R.id.tv_status));
        assertEquals("06:00 - 12:00", text(a, R.id.tv_time1));
        // btn_shop toggles the status: the first press closes the shop (3) and shows the pre-order
        // prompt, and the second press opens it again (1).
        click(a, R.id.btn_shop);
        assertEquals(3, status());
        assertEquals("关店", text(a, R.id.tv_status));
        assertEquals("亲，店铺已经进入关店状态了。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title1)).getText());
        ShadowDialog.getLatestDialog().dismiss();
        click(a, R.id.btn_shop);
        assertEquals(1, status());
        assertEquals("营业中", text(a, R.id.tv_status));
        click(a, R.id.btn_rest);
        // Confirming before any day is picked leaves the rest dialog open.
        Dialog rest = dialogClick(R.id.bt_sure);
        assertTrue("nothing chosen: stays open", rest.isShowing());
        dialogClick(R.id.ll_tomorrow);
        dialogClick(R.id.bt_sure);
        // LocalDate prints as yyyy-MM-dd, so characters 5–7 and 8 onward give the month and day
        // used in the MM月dd日 label.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        assertEquals(List.of(tomorrow), shop().get("dates"));
        assertEquals(tomorrow.substring(5, 7) + "月" + tomorrow.substring(8) + "日", text(a, R.id.tv_rest));
        // bt_cancel_all cancels the pre-orders: every order of orderType 2 must now have status 7.
        dialogClick(R.id.bt_cancel_all);
        for (Map<String, Object> o : server.shopList("orders"))
            if (((Number) o.get("orderType")).intValue() == 2) assertEquals(7, ((Number) o.get("status")).intValue());
        // Resuming clears the rest days, so dates becomes an empty list and the label reads 无.
        click(a, R.id.btn_recover);
        assertEquals(List.of(), shop().get("dates"));
        assertEquals("无", text(a, R.id.tv_rest));
    }

    /** D5: a range inside the hour that ends the first range, 12:10 - 12:50 after 06:00 - 12:00, is no overlap. */
    @Test
    public void rangeAfterAnotherInItsLastHourIsSaved() throws Exception {
        signIn();
        click(start(StallDetailsActivity.class), R.id.rl_stall_time);
        StallBusinessTimeActivity a = start(StallBusinessTimeActivity.class, nextStarted());
        click(a, R.id.tv_time2);
        Dialog d = ShadowDialog.getLatestDialog();
        // Minute pickers hold indices rather than minutes: index 1 shows as 10 and index 5 as 50,
        // which gives 12:10 - 12:50 after the 06:00 - 12:00 range.
        scroll(d, R.id.np_shour, 12);
        scroll(d, R.id.np_sminute, 1);
        scroll(d, R.id.np_ehour, 12);
        scroll(d, R.id.np_eminute, 5);
        dialogClick(R.id.btn_confirm);
        assertEquals("12:10 - 12:50", text(a, R.id.tv_time2));
        click(a, R.id.btn_save);
        assertTrue(a.isFinishing());
    }

    static void scroll(Dialog d, int picker, int value) {
        // setValueInternal is private in NumberPicker, so it is reached by reflection; passing
        // true makes it notify the picker's OnValueChangeListener.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, d.findViewById(picker), "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, value), ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    /** D5: push 2007 shows the market hours and leads to the times; an overlap is refused; an edited range is saved. */
    @Test
    public void businessTime() throws Exception {
        signIn();
        start(HomeActivity.class);
        // Sends the JPush message-received action with a JSON extra of type 1 and flag 2007; the
        // app answers it with the market-hours dialog checked next.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":1,\"flag\":2007}"));
        idle();
        // bt_forword leads to the business-time screen; the dialog shows the market delivery
        // hours, 05:00 - 21:00.
        assertEquals("05:00 - 21:00", ((TextView) dialogClick(R.id.bt_forword).findViewById(R.id.tv_time)).getText());
        StallBusinessTimeActivity a = start(StallBusinessTimeActivity.class, nextStarted());
        assertEquals("市场配送时间：05:00 - 21:00", text(a, R.id.tv_mark_time));
        // After the second range is deleted, adding a new one fills in the market hours, 05:00 -
        // 21:00, which overlap the first range, 06:00 - 12:00, so saving is refused.
        click(a, R.id.btn_delete2);
        click(a, R.id.btn_add_business_time);
        assertEquals("05:00 - 21:00", text(a, R.id.tv_time2));
        click(a, R.id.btn_save);
        assertEquals("两段营业时间段有重复,无法保存", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_time2);
        Dialog d = ShadowDialog.getLatestDialog();
        // A start hour of 4 falls before the market opens at 05:00, so confirming is refused with
        // the stall_business_update_time toast and the picker dialog stays open for reuse.
        scroll(d, R.id.np_shour, 4);
        dialogClick(R.id.btn_confirm);
        assertEquals(a.getString(R.string.stall_business_update_time), ShadowToast.getTextOfLatestToast());
        // Start hour 15, end hour 19 and end-minute index 3 (30) give 15:00 - 19:30, which does
        // not overlap 06:00 - 12:00.
        scroll(d, R.id.np_shour, 15);
        scroll(d, R.id.np_ehour, 19);
        scroll(d, R.id.np_eminute, 3);
        dialogClick(R.id.btn_confirm);
        assertEquals("15:00 - 19:30", text(a, R.id.tv_time2));
        click(a, R.id.btn_save);
        assertTrue(a.isFinishing());
        // Index 1 is the second range; its stored start and end joined with "-" must read
        // 15:00-19:30.
        Map<?, ?> second = ((List<Map<?, ?>>) shop().get("businessTimes")).get(1);
        assertEquals("15:00-19:30", second.get("businessStartHour") + "-" + second.get("businessEndHour"));
    }
}
