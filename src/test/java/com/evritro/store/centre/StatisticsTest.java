/*
 * Drives the business statistics screen and the settlement flow screen against the test server's
 * seeded data, then reads the figures back from views. Two static helpers walk the view tree:
 * header reads a field from the fragment added last, and find does a depth-first search for a
 * TextView whose whole text matches. Expected dates come from LocalDate.now, so the assertions
 * follow the calendar. Both tests call signIn before starting a screen, and settlementMonth
 * reaches its screen through the intent that the statistics screen's button starts.
 */
package com.evritro.store.centre;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.person.BusinessStatisticsActivity;
import com.evritro.store.ui.person.SettlementWaterActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSerialsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

public class StatisticsTest extends StoreTestCase {

    /** The header figure of the tab added last. */
    static String header(BusinessStatisticsActivity a, int id) {
        // Taking the last entry assumes the tab shown last is the one added last. An empty
        // fragment list would throw here.
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        // getView returns null until the fragment has built its view, so this only works once the
        // activity has started and the looper has settled.
        return ((TextView) tabs.get(tabs.size() - 1).getView().findViewById(id)).getText().toString();
    }

    /** The first view under root showing text. */
    static View find(View root, String text) {
        // The check is pre-order: a node is tested before its children, so the first match in
        // child order wins. Only an exact text match counts, not a substring.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        // A leaf that is not a ViewGroup fails the instanceof test, so the loop ends at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        // Returns null when nothing in the subtree matches. Callers call performClick on the
        // result straight away, so a missing label shows up as a NullPointerException.
        return null;
    }

    /** G2: totals, today and last week (shown alone) from the completed orders; a day picked in the calendar. */
    @Test
    public void todayWeekAndChosenDay() throws Exception {
        signIn();
        BusinessStatisticsActivity a = start(BusinessStatisticsActivity.class);
        assertEquals("29.00", text(a, R.id.tv_income_num));
        assertEquals("1256.00", text(a, R.id.tv_withdraw_num));
        assertEquals("1", header(a, R.id.tv_order_quantity_num));
        assertEquals("21.00", header(a, R.id.tv_daily_income_num));
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        RecyclerView records = tabs.get(tabs.size() - 1).getView().findViewById(R.id.rv);
        // The row at position 1 may not be bound until it is scrolled to and the looper runs.
        // rowText needs a bound row.
        records.scrollToPosition(1);
        idle();
        assertEquals("订单号：7006", InviteTest.rowText(records, 1, R.id.tv_number));
        assertEquals("+21.00元", InviteTest.rowText(records, 1, R.id.tv_order_price));
        click(a, R.id.rl_week);
        assertEquals("2", header(a, R.id.tv_order_quantity_num));
        ViewGroup lists = a.findViewById(R.id.fl_container);
        int shown = 0;
        // Counts the visible children of the list container. After the week tab is chosen, exactly
        // one list must remain visible.
        for (int i = 0; i < lists.getChildCount(); i++) if (lists.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        assertEquals(1, shown);
        click(a, R.id.rl_choose_date);
        click(a, R.id.rl_choose_date);
        Dialog picker = ShadowDialog.getLatestDialog();
        // If yesterday falls in the previous month (the test runs on the 1st), the picker is paged
        // back one month with tv_back before a day is tapped.
        LocalDate day = LocalDate.now().minusDays(1);
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) picker.findViewById(R.id.tv_back).performClick();
        ViewGroup month = picker.findViewById(R.id.ssMv);
        int first = 0;
        while (!month.getChildAt(first).hasOnClickListeners()) first++;
        month.getChildAt(first + day.getDayOfMonth() - 1).performClick();
        idle();
        assertEquals(day.toString(), text(a, R.id.tv_choose_date));
        assertEquals("8.00", header(a, R.id.tv_daily_income_num));
    }

    /** G3: the month's settlement bills and sum; a bill opens its serials; the calendar picks another month. */
    @Test
    public void settlementMonth() throws Exception {
        signIn();
        click(start(BusinessStatisticsActivity.class), R.id.btn_flow);
        // The intent the flow button started is passed to start, so the settlement screen receives
        // the same extras.
        Intent flow = nextStarted();
        SettlementWaterActivity a = start(SettlementWaterActivity.class, flow);
        // open is 90 days back. The calendar steps below treat it as the shop's opening month, and
        // the refusal toast quotes its year and month.
        LocalDate now = LocalDate.now(), open = now.minusDays(90);
        long bills = 0, sum = 0;
        // The seeded bills for yesterday (1600) and for two days ago (2300) are expected only when
        // they fall in the current month. On the 2nd, only yesterday's bill counts, giving bills 1
        // and sum 1600. On the 1st, neither counts.
        for (int d = 1; d <= 2; d++) if (now.minusDays(d).getMonth() == now.getMonth()) { bills++; sum += d == 1 ? 1600 : 2300; }
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(bills, rv.getAdapter().getItemCount());
        // sum / 100.0 is a double, so the expected text uses Java's double formatting: 3900
        // becomes "39.0" and 0 becomes "0.0".
        assertEquals("合计收入：¥" + sum / 100.0, text(a, R.id.tv_income));
        if (bills > 0) {
            // Row 0 is expected to be yesterday's bill. Its date extra comes back with slashes
            // instead of dashes.
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
            Intent serials = nextStarted();
            assertEquals(WithdrawalsSerialsActivity.class.getName(), serials.getComponent().getClassName());
            assertEquals(now.minusDays(1).toString().replace('-', '/'), serials.getStringExtra("date"));
        }
        click(a, R.id.tv_order_time);
        View calendar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Taps "<" once for each year between now and the opening year, so the calendar ends up
        // showing open's year.
        for (int y = now.getYear(); y > open.getYear(); y--) find(calendar, "<").performClick();
        // A month before the opening month must be refused with a toast. In January there is no
        // earlier month to tap, so this check is skipped.
        if (open.getMonthValue() > 1) {
            find(calendar, (open.getMonthValue() - 1) + "月").performClick();
            assertEquals("你的开店日期为" + open.getYear() + "年" + open.getMonthValue() + "月,请选择有效日期", ShadowToast.getTextOfLatestToast());
        }
        find(calendar, open.getMonthValue() + "月").performClick();
        idle();
        assertEquals(0, rv.getAdapter().getItemCount());
        // %02d pads the month, so month 3 prints as "03".
        assertEquals(String.format("%d-%02d 收入", open.getYear(), open.getMonthValue()), text(a, R.id.tv_date_range));
    }
}
