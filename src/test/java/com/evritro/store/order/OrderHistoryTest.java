/*
 * Checks the home screen's order history per day. Tabs switch between in-progress, completed and
 * cancelled orders, and each day's list shows a count and total. pick drives the date dialog: it
 * works out how many months lie between the shown month and the wanted day, pages that many times,
 * then taps the day's cell. A day in the future is refused with a toast, and the screen keeps the
 * chosen day.
 */
package com.evritro.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.ui.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class OrderHistoryTest extends OrderTestCase {

    static String shownText(HomeActivity home, int id) {
        // shown returns the view with this id that is on screen.
        return ((TextView) shown(home.getWindow().getDecorView(), id)).getText().toString();
    }

    /** Taps day in the date selector, paging from the month it shows. */
    static void pick(Dialog d, LocalDate day) {
        // The title's year and month, separated by 年 and 月, split into two numbers.
        String[] ym = ((TextView) d.findViewById(R.id.tvMonthTitle)).getText().toString().split("[年月]");
        // Signed month distance. For example, if the title shows month 12 and the day is in month
        // 1 of the next year, the result is 12 + 1 - 12 = 1, so one tap forward.
        int months = (day.getYear() - Integer.parseInt(ym[0])) * 12 + day.getMonthValue() - Integer.parseInt(ym[1]);
        for (; months < 0; months++) d.findViewById(R.id.tv_back).performClick();
        for (; months > 0; months--) d.findViewById(R.id.tv_next).performClick();
        ViewGroup month = d.findViewById(R.id.ssMv);
        for (int i = 0; i < month.getChildCount(); i++) {
            View cell = month.getChildAt(i);
            // Only cells with click listeners are real days, so padding cells are never matched
            // even when their text is the same.
            if (cell.hasOnClickListeners() && ((TextView) cell.findViewById(R.id.tvDay)).getText().equals(String.valueOf(day.getDayOfMonth()))) {
                cell.performClick();
                idle();
                // The loop stops at the first matching day. If none matches, nothing is tapped.
                return;
            }
        }
    }

    /** E10: in progress, then completed today and cancelled on a chosen day, with count and total. */
    @Test
    public void historyPerDay() throws Exception {
        HomeActivity home = kind(2);
        assertNotNull(card(home, 7002));
        ViewGroup tabs = home.findViewById(R.id.tl_layout);
        tabs.getChildAt(2).performClick();
        idle();
        assertEquals("当日已完成1单,总金额21.00元", shownText(home, R.id.tv_sumup));
        assertNotNull(card(home, 7006));
        tabs.getChildAt(3).performClick();
        idle();
        assertEquals("当日已取消0单,总金额0元", shownText(home, R.id.tv_sumup));
        shown(home.getWindow().getDecorView(), R.id.tv_choose_date).performClick();
        idle();
        Dialog dates = ShadowDialog.getLatestDialog();
        // Tomorrow cannot be chosen, and the refusal leaves the dialog on its month, so the next
        // pick pages from there.
        pick(dates, LocalDate.now().plusDays(1));
        assertEquals("请选择有效的日期", ShadowToast.getTextOfLatestToast());
        pick(dates, LocalDate.now().minusDays(1));
        assertEquals(LocalDate.now().minusDays(1).toString(), shownText(home, R.id.tv_choose_date));
        // Yesterday holds one seeded cancelled order, giving the count of 1 and a total of 5.00.
        assertEquals("当日已取消1单,总金额5.00元", shownText(home, R.id.tv_sumup));
        assertNotNull(card(home, 7008));
    }
}
