package com.evritro.store.order;

import static com.evritro.store.order.OrderNewTest.order;
import static com.evritro.store.order.OrderNewTest.orderTab;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.widget.OrderTypeItemSelectedLayout;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OrderSenderTest extends StoreTestCase {

    static HomeActivity kind(int item) throws Exception {
        HomeActivity home = orderTab();
        ((OrderTypeItemSelectedLayout) home.findViewById(R.id.otis_layout)).getItemLayout(item).performClick();
        idle();
        return home;
    }

    /** The order list now on screen. */
    static RecyclerView shownList(View v) {
        if (v.getId() == R.id.recyclerView && v.isShown()) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The card of order id in the list on screen, or null. */
    static View card(HomeActivity home, long id) {
        RecyclerView list = shownList(home.getWindow().getDecorView());
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((OrderBean) data.get(i)).getCoSubOrderId() == id) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        return null;
    }

    static void click(HomeActivity home, long id, int view) {
        card(home, id).findViewById(view).performClick();
        idle();
    }

    /** E7: 打印 on an accepted order has the receipt printed again. */
    @Test
    public void a_reprint() throws Exception {
        HomeActivity home = kind(1);
        click(home, 7002, R.id.bt_print);
        assertEquals("已打印成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1L, ((Number) order(7002).get("printCount")).longValue());
    }

    /** E5: 呼叫骑手 sends the order out; in progress, 联系骑手 dials the rider. */
    @Test
    public void b_callAndDialRider() throws Exception {
        HomeActivity home = kind(1);
        click(home, 7002, R.id.bt_call_sender);
        assertEquals(4L, ((Number) order(7002).get("status")).longValue());
        assertEquals(null, card(home, 7002));
        ((OrderTypeItemSelectedLayout) home.findViewById(R.id.otis_layout)).getItemLayout(2).performClick();
        idle();
        click(home, 7002, R.id.ll_item_header);
        click(home, 7002, R.id.bt_contact_sender);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600000001", dial.getDataString());
    }

    /** E6: with every item marked out of stock the card offers 取消订单, which cancels the order. */
    @Test
    public void c_markStockOutAndCancel() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // as on a phone: no list row is selected
        HomeActivity home = kind(1);
        click(home, 7009, R.id.bt_flag_stockout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog.findViewById(R.id.lv_listview);
        for (int i = 0; i < items.getChildCount(); i++) items.getChildAt(i).performClick();
        dialog.findViewById(R.id.bt_sure).performClick();
        idle();
        for (Object it : (List<?>) order(7009).get("detailVos")) assertEquals(2L, ((Number) ((java.util.Map<?, ?>) it).get("status")).longValue());
        assertEquals(View.VISIBLE, card(home, 7009).findViewById(R.id.bt_cancel_order).getVisibility());
        click(home, 7009, R.id.bt_cancel_order);
        assertEquals(7L, ((Number) order(7009).get("status")).longValue());
        assertEquals(3L, ((Number) order(7009).get("reasonId")).longValue());
    }
}
