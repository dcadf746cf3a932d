/*
 * Checks the signed-in home screen's centre tab against the stub server. After sign-in it compares
 * the tab's counts, income and printer label with the server's seeded data, then taps each row in
 * turn and reads which screen the app asked to start. Last, it taps the business-manager entry and
 * checks that it shows a dialog instead of a screen. Each click idles the main looper, so text is
 * read only after the server's answers have been applied.
 */
package com.evritro.store.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.dialogs.CallBusinessManagerDialog;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.person.BusinessStatisticsActivity;
import com.evritro.store.ui.person.ContactServiceActivity;
import com.evritro.store.ui.person.MsgCenterActivity;
import com.evritro.store.ui.person.NotificationConfigActivity;
import com.evritro.store.ui.person.SettingsActivity;
import com.evritro.store.ui.person.UserEvaluationPaperActivity;
import com.evritro.store.ui.person.complain.ComplainHomeActivity;
import com.evritro.store.ui.person.invite.ProfitHomeActivity;
import com.evritro.store.ui.person.invite.SellerRankActivity;
import com.evritro.store.ui.person.printer.PrintHomeActivity;
import com.evritro.store.ui.person.sale.SaleDataActivity;
import com.evritro.store.ui.person.stall.StallDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CenterTest extends StoreTestCase {

    /** G1: the centre tab shows today's completed order, badges and printer state; each row opens its screen. */
    @Test
    public void dashboardOpensEveryScreen() throws Exception {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        // The tab's figures come from the server, and click idles after switching tabs, so the
        // assertions below see loaded values rather than layout defaults.
        click(home, R.id.tv_center_tab);
        assertEquals("1", text(home, R.id.tv_order_num));
        assertEquals("21.00", text(home, R.id.tv_income_num));
        assertEquals("1", text(home, R.id.tv_msg_num));
        assertEquals("2", text(home, R.id.tv_comment_num));
        assertEquals("未绑定", text(home, R.id.tv_print_bind));
        // rows and screens are parallel arrays: rows[i] must start screens[i]. A new row needs its
        // screen at the same index, or every later pair is checked against the wrong class.
        int[] rows = {R.id.btn_setting, R.id.ll_invite, R.id.tv_sale_data, R.id.rl_comment, R.id.rl_msg_center,
                R.id.tv_stall_details, R.id.ll_setting, R.id.ll_print, R.id.tv_service, R.id.ll_complain,
                R.id.tv_statistics, R.id.ll_invite_earnings_num};
        Class<?>[] screens = {SettingsActivity.class, SellerRankActivity.class, SaleDataActivity.class,
                UserEvaluationPaperActivity.class, MsgCenterActivity.class, StallDetailsActivity.class,
                NotificationConfigActivity.class, PrintHomeActivity.class, ContactServiceActivity.class,
                ComplainHomeActivity.class, BusinessStatisticsActivity.class, ProfitHomeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            // nextStarted takes the next queued start from the application, so each row must start
            // exactly one screen. A row that starts none yields null here and fails with a
            // NullPointerException; one that starts two shifts every later comparison.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        click(home, R.id.tv_business_manager);
        // This entry starts no screen, so the check is on the most recent dialog shown.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CallBusinessManagerDialog);
    }
}
