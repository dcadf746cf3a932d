/*
 * Runs the order cards on the "waiting for a rider" kind through reprinting, calling and
 * contacting a rider, and marking items out of stock before cancelling, checking each step both on
 * screen and in the rows the test server keeps. Each test opens the order tab with kind(1), then
 * acts on a card found by its coSubOrderId through click(), which also idles so the result is in
 * before the asserts. Tests run in method-name order, so a, b and c always run in that sequence.
 */
package com.evritro.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.evritro.store.R;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.widget.OrderTypeItemSelectedLayout;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OrderSenderTest extends OrderTestCase {

    /** E7: 打印 on an accepted order has the receipt printed again. */
    @Test
    public void a_reprint() throws Exception {
        // Item 1 is the list of orders waiting for a rider, where order 7002 sits.
        HomeActivity home = kind(1);
        click(home, 7002, R.id.bt_print);
        assertEquals("已打印成功", ShadowToast.getTextOfLatestToast());
        // The server counts prints per order, so one reprint leaves printCount at 1.
        assertEquals(1L, order(7002, "printCount"));
    }

    /** E5: 呼叫骑手 sends the order out; in progress, 联系骑手 dials the rider. */
    @Test
    public void b_callAndDialRider() throws Exception {
        HomeActivity home = kind(1);
        click(home, 7002, R.id.bt_call_sender);
        // Once a rider is called the server holds status 4 and the card leaves the waiting list,
        // which card() reports as null.
        assertEquals(4L, order(7002, "status"));
        assertNull(card(home, 7002));
        ((OrderTypeItemSelectedLayout) home.findViewById(R.id.otis_layout)).getItemLayout(2).performClick();
        idle();
        // The card header is tapped before 联系骑手 so the contact button is reached on the
        // in-progress card.
        click(home, 7002, R.id.ll_item_header);
        click(home, 7002, R.id.bt_contact_sender);
        // The dial intent is the next activity start recorded after the click.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600000001", dial.getDataString());
    }

    /** E6: with every item marked out of stock the card offers 取消订单, which cancels the order. */
    @Test
    @SuppressWarnings("unchecked")
    public void c_markStockOutAndCancel() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // as on a phone: no list row is selected
        HomeActivity home = kind(1);
        click(home, 7009, R.id.bt_flag_stockout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog.findViewById(R.id.lv_listview);
        // Clicking each row laid out in the dialog's list marks every item of the order;
        // getChildCount counts only rows that have views.
        for (int i = 0; i < items.getChildCount(); i++) items.getChildAt(i).performClick();
        dialog.findViewById(R.id.bt_sure).performClick();
        idle();
        // Every detail item the server keeps for 7009 must now carry status 2.
        for (Map<?, ?> item : (List<Map<?, ?>>) row("orders", "coSubOrderId", 7009).get("detailVos")) assertEquals(2L, ((Number) item.get("status")).longValue());
        assertEquals(View.VISIBLE, card(home, 7009).findViewById(R.id.bt_cancel_order).getVisibility());
        click(home, 7009, R.id.bt_cancel_order);
        assertEquals(7L, order(7009, "status"));
        // The cancel is recorded on the server together with reasonId 3.
        assertEquals(3L, order(7009, "reasonId"));
        // the marked order loads in the history's 已取消 list
        ((OrderTypeItemSelectedLayout) home.findViewById(R.id.otis_layout)).getItemLayout(2).performClick();
        idle();
        ((ViewGroup) home.findViewById(R.id.tl_layout)).getChildAt(3).performClick();
        idle();
        // Tab 3 of tl_layout is the 已取消 list, where the cancelled order's card must be found.
        assertNotNull(card(home, 7009));
    }
}
