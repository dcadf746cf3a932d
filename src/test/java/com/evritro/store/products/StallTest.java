/*
 * Drives the stall list on HomeActivity under Robolectric: each test signs in, taps rows,
 * dropdowns or dialogs, then checks the screen text and the product records read back through
 * server.shopList("products"). The helpers build on each other: product and num read a record's
 * fields, row finds a product's card among the laid-out children, and tap and dialogClick click a
 * view and then drain the looper with idle(). Tests run in name order because c3 and c5 both use
 * product 5004; c3 puts its status back in a finally block so that c5 still finds it under audit.
 * The h2000dp qualifier gives a very tall screen, so row() can reach the last product without
 * scrolling.
 */
package com.evritro.store.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.home.activity.ManageProductStatusActivity;
import com.evritro.store.widget.dropdownmenu.DropdownCate;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@Config(qualifiers = "h2000dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StallTest extends StoreTestCase {

    /**
     * Scans the products linearly and returns null when no record has that spProductId; callers
     * dereference the result directly, so an unknown id fails with a NullPointerException.
     */
    static Map<String, Object> product(String id) {
        for (Map<String, Object> p : server.shopList("products")) if (id.equals(p.get("spProductId"))) return p;
        return null;
    }

    /**
     * Goes through Number so the field reads the same whether it is stored as Integer, Long or
     * Double; a missing key throws a NullPointerException.
     */
    static int num(Map<String, Object> p, String key) {
        return ((Number) p.get(key)).intValue();
    }

    /** The list row (not a header) whose product name is name, or null. */
    static View row(RecyclerView rv, String name) {
        // Only children that are currently laid out are searched, so a row scrolled out of view is
        // not found.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            TextView t = v.findViewById(R.id.tv_product_name);
            // Rows with a view type of 100 or more are skipped, as are children that have no
            // tv_product_name view.
            if (rv.getChildViewHolder(v).getItemViewType() < 100 && t != null && name.equals(t.getText().toString())) return v;
        }
        return null;
    }

    /**
     * idle() runs after the click so that the work the click posted has finished before the caller
     * asserts.
     */
    static void tap(View v) {
        v.performClick();
        idle();
    }

    /**
     * Returns the dialog it clicked in, so the caller can still check isShowing() after the click.
     */
    static Dialog dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(id));
        return d;
    }

    static HomeActivity stall() throws Exception {
        signIn();
        return start(HomeActivity.class);
    }

    /** C1: header, specials, products; the status and category dropdowns filter the list. */
    @Test
    public void c1Browse() throws Exception {
        HomeActivity a = stall();
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("大明鲜菜", text(a, R.id.tv_user_name));
        assertEquals("每天早上六点到货", text(a, R.id.tv_notice));
        assertEquals("共有4件商品", text(a, R.id.tv_product_num));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_recommend)).getAdapter().getItemCount());
        assertNotNull(row(rv, "番茄"));
        DropdownCate status = a.findViewById(R.id.dropdown_one);
        tap(status);
        // Position 2 of the status menu is 卖光, as the title asserted next shows; only 苹果 is left
        // in the list.
        status.getListView().performItemClick(null, 2, 2);
        idle();
        assertEquals("卖光", status.getTitleView().getText().toString());
        assertEquals("共有1件商品", text(a, R.id.tv_product_num));
        assertNotNull(row(rv, "苹果"));
        assertEquals(null, row(rv, "番茄"));
        // The status filter is put back to position 0 first, so the category filter narrows the
        // full list; the idle() after the category click covers both clicks.
        status.getListView().performItemClick(null, 0, 0);
        DropdownCate cate = a.findViewById(R.id.dropdown_two);
        cate.getListView().performItemClick(null, 2, 2);
        idle();
        assertEquals("水果", cate.getTitleView().getText().toString());
        assertEquals("共有1件商品", text(a, R.id.tv_product_num));
        assertNotNull(row(rv, "苹果"));
    }

    /** C2: 卖光 on one product, confirmed in the two-tips dialog. */
    @Test
    public void c2SellOut() throws Exception {
        HomeActivity a = stall();
        // The tv_sold button on the 番茄 card opens the confirmation dialog; its yes button sets
        // product 5002 to status 2.
        tap(row(a.findViewById(R.id.rv), "番茄").findViewById(R.id.tv_sold));
        assertEquals("更改商品状态为卖光吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText());
        dialogClick(R.id.yes);
        assertEquals(2, num(product("5002"), "status"));
        assertEquals("修改商品状态成功", ShadowToast.getTextOfLatestToast());
    }

    /** C3: a long press opens the batch screen; nothing chosen is refused, a chosen product goes on sale, the last one can be chosen too. */
    @Test
    public void c3ManyAtOnce() throws Exception {
        HomeActivity a = stall();
        // A long press on the product image starts ManageProductStatusActivity; nextStarted()
        // picks up that intent and start() launches it.
        row(a.findViewById(R.id.rv), "苹果").findViewById(R.id.iv_product).performLongClick();
        ManageProductStatusActivity m = start(ManageProductStatusActivity.class, nextStarted());
        // With no product chosen, tv_sale only shows a toast.
        click(m, R.id.tv_sale);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        tap(row(m.findViewById(R.id.rv), "苹果").findViewById(R.id.bg_stall));
        click(m, R.id.tv_sale);
        assertEquals(1, num(product("5003"), "status"));
        // The batch screen finishes after a successful change, so a second long press is needed to
        // reopen it.
        assertTrue(m.isFinishing());
        row(a.findViewById(R.id.rv), "苹果").findViewById(R.id.iv_product).performLongClick();
        m = start(ManageProductStatusActivity.class, nextStarted());
        RecyclerView rv = m.findViewById(R.id.rv);
        // The last child must be the 自家腌萝卜 card, which shows the last product is laid out and can
        // be chosen.
        assertEquals(rv.getChildAt(rv.getChildCount() - 1), row(rv, "自家腌萝卜"));
        // Saved so the finally block can restore it; c5 runs after this test and needs 5004 still
        // under audit.
        Object underAudit = product("5004").get("status");
        try {
            tap(row(rv, "自家腌萝卜").findViewById(R.id.bg_stall));
            // Product cards also have a tv_not_sale view; going through tv_clone's parent picks
            // the bottom bar's button, which sets status 3.
            tap(((View) m.findViewById(R.id.tv_clone).getParent()).findViewById(R.id.tv_not_sale)); // the bar's 停售, not a card's
            assertEquals(3, num(product("5004"), "status"));
        } finally {
            product("5004").put("status", underAudit); // C5 withdraws its audit
        }
    }

    /** C4: the quick price dialog; an empty price is refused, 6.5 is kept as 650 fen. */
    @Test
    public void c4Price() throws Exception {
        HomeActivity a = stall();
        // Tapping the card's rl_product area opens the quick price dialog.
        tap(row(a.findViewById(R.id.rv), "番茄").findViewById(R.id.rl_product));
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.tv_product_price)).setText("");
        dialogClick(R.id.tv_yes);
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        ((TextView) d.findViewById(R.id.tv_product_price)).setText("6.5");
        dialogClick(R.id.tv_yes);
        assertFalse(d.isShowing());
        // The price is stored in fen: 6.5 × 100 = 650, while the card shows ¥6.5.
        assertEquals(650, num(product("5002"), "unitPrice"));
        assertEquals("¥6.5", ((TextView) row(a.findViewById(R.id.rv), "番茄").findViewById(R.id.tv_product_price)).getText());
    }

    /** C5: withdraw a submission under audit. */
    @Test
    public void c5Revoke() throws Exception {
        HomeActivity a = stall();
        // While the product is under audit, its tv_update_deils view reads 撤销审核; tapping it
        // withdraws the submission and sets status 4.
        TextView revoke = row(a.findViewById(R.id.rv), "自家腌萝卜").findViewById(R.id.tv_update_deils);
        assertEquals("撤销审核", revoke.getText());
        tap(revoke);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, num(product("5004"), "status"));
    }
}
