package com.evritro.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.widget.OrderTypeItemSelectedLayout;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.util.Collections;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OrderNewTest extends OrderTestCase {

    static String tally(HomeActivity home, int item) {
        OrderTypeItemSelectedLayout otis = home.findViewById(R.id.otis_layout);
        return ((TextView) otis.getItemLayout(item).findViewById(R.id.tally)).getText().toString();
    }

    static TextView newOrderButton(HomeActivity home) {
        return card(home, R.id.rl_view, "coSubOrderId", 7001).findViewById(R.id.tv_print_stock);
    }

    /** E1: the order tab shows the count of each kind, and the home tab their sum. */
    @Test
    public void a_countsPerTabAndBadge() throws Exception {
        HomeActivity home = orderTab();
        assertEquals("1", tally(home, 0));
        assertEquals("2", tally(home, 1));
        assertEquals("3", tally(home, 3));
        assertEquals("2", tally(home, 4));
        assertEquals("8", text(home, R.id.tv_order_tab_num));
    }

    /** E4: tapping the customer's name dials the masked number the server gives. */
    @Test
    public void b_dialCustomer() throws Exception {
        HomeActivity home = orderTab();
        card(home, R.id.rl_view, "coSubOrderId", 7001).findViewById(R.id.tv_name).performClick();
        idle();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000011", dial.getDataString());
    }

    /** E3: 接单 on a new order prints its picking slip; the order then offers 备货. */
    @Test
    public void c_printPickingSlip() throws Exception {
        HomeActivity home = orderTab();
        assertEquals("接单", newOrderButton(home).getText().toString());
        newOrderButton(home).performClick();
        idle();
        assertEquals(1L, order(7001, "printCount"));
        assertEquals("备货", newOrderButton(home).getText().toString());
    }

    /** E2: 备货 with a bound Bluetooth printer accepts the order, prints its receipt and takes it off the list. */
    @Test
    public void d_acceptAndPrint() throws Exception {
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setBondedDevices(Collections.singleton(bt.getRemoteDevice("00:11:22:33:44:55")));
        HomeActivity home = orderTab();
        GlobalConfig.setSessionId("CC-001122334455");
        newOrderButton(home).performClick();
        idle();
        assertEquals(2L, order(7001, "status"));
        assertTrue(CcApplication.printer.getPrinted().contains("交易号：7001"));
        // the list is empty now, so the order tab moves on to the orders waiting for a rider
        assertEquals(1, ((OrderTypeItemSelectedLayout) home.findViewById(R.id.otis_layout)).getCurrentIndex());
    }
}
