package com.evritro.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.ui.dialogs.order.OrderToNotReceiveDialog;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.person.NotificationConfigActivity;
import com.evritro.store.widget.OrderTypeItemSelectedLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class OrderAdvanceTest extends OrderTestCase {

    /** E8: pre-orders are counted per pickup day; one of tomorrow's is cancelled. */
    @Test
    public void preOrdersByDayCancel() throws Exception {
        HomeActivity home = kind(4);
        assertEquals("今日订单(1)", text(home, R.id.bt_today));
        assertEquals("明日订单(1)", text(home, R.id.bt_tomorrow));
        click(home, R.id.bt_tomorrow);
        click(home, 7004, R.id.bt_cancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        idle();
        assertEquals(7L, order(7004, "status"));
        assertNull(card(home, 7004));
        assertEquals("明日订单", text(home, R.id.bt_tomorrow));
    }

    /** E9: when the stall opens (push 2004) the waiting pre-orders are recalled; 去备货 opens them, once. */
    @Test
    public void remindWhenStallOpens() throws Exception {
        signIn();
        start(HomeActivity.class);
        push(2, 2004);
        Dialog remind = ShadowDialog.getLatestDialog();
        assertEquals("您有1个预订单待备货", ((TextView) remind.findViewById(R.id.tv_much_orders)).getText().toString());
        remind.findViewById(R.id.btn_ready).performClick();
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("order", -1));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
        idle();
        HomeActivity home = controller.get();
        OrderTypeItemSelectedLayout kinds = home.findViewById(R.id.otis_layout);
        assertTrue(home.findViewById(R.id.tv_order_tab).isSelected());
        assertEquals(4, kinds.getCurrentIndex());
        assertEquals("今日订单(1)", ((TextView) shown(home.getWindow().getDecorView(), R.id.bt_today)).getText().toString());
        // the user picks 售后, opens a details screen and comes back: the jump is not made again
        kinds.getItemLayout(3).performClick();
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(3, kinds.getCurrentIndex());
    }

    /** E13: push 2002 (an order not accepted in time) alerts on the home screen and leads to the alert settings. */
    @Test
    public void notAcceptedInTimeAlert() throws Exception {
        signIn();
        start(HomeActivity.class);
        push(2, 2002);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof OrderToNotReceiveDialog);
        alert.findViewById(R.id.bt_forword).performClick();
        assertEquals(NotificationConfigActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
