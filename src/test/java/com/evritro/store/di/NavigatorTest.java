/*
 * Takes the Navigator from the injector of a started login screen. It then calls, by reflection,
 * each no-argument method named in a table and checks the class of the activity that each call
 * starts. Class names in the table are written relative to com.evritro.store.ui, and the pairs are
 * checked in table order.
 */
package com.evritro.store.di;

import static org.junit.Assert.assertEquals;

import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.start.LoginActivity;

import org.junit.Test;

public class NavigatorTest extends StoreTestCase {

    @Test
    public void callersFormsOpenTheScreensTheirNamesShow() throws Exception {
        Navigator navigator = Injector.get(start(LoginActivity.class)).navigator();
        String[][] targets = {{"toSetting", "person.SettingsActivity"}, {"toAdvertising", "person.invite.SellerRankActivity"},
                {"toSaleData", "person.sale.SaleDataActivity"}, {"toUserComment", "person.UserEvaluationPaperActivity"},
                {"toMsgCenter", "person.MsgCenterActivity"}, {"toStallDetails", "person.stall.StallDetailsActivity"},
                {"toMsgHintSetting", "person.NotificationConfigActivity"}, {"toPrintSetting", "person.printer.PrintHomeActivity"},
                {"toContactService", "person.ContactServiceActivity"}, {"toComplain", "person.complain.ComplainHomeActivity"},
                {"toStatistics", "person.BusinessStatisticsActivity"}, {"toInviteEarnings", "person.invite.ProfitHomeActivity"},
                {"toPrinterHelp", "person.printer.PrinterStepActivity"}, {"exitAudit", "start.LoginActivity"},
                {"navigateToTemplatePictures", "home.activity.TemplatePhotoActivity"}};
        for (String[] target : targets) {
            // getMethod finds only public methods with no parameters, so a renamed or changed
            // method fails here with NoSuchMethodException rather than at the assertion.
            Navigator.class.getMethod(target[0]).invoke(navigator);
            // Each call's started intent is read right after the call, so one method's screen
            // cannot be credited to another.
            assertEquals("com.evritro.store.ui." + target[1], nextStarted().getComponent().getClassName());
        }
    }
}
