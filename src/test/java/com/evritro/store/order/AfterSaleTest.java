/*
 * Covers the after-sale part of the home screen's order view: stage tabs with counts, and the
 * details screen where a request is read, the buyer called, and the refund agreed or refused. open
 * taps a stage tab, finds the request's card by its asAfterSaleId and follows its handle button
 * into the details screen. afterSale passes the afterSales collection and its id field to kept to
 * read a value back from server state.
 */
package com.evritro.store.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleDetailsActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Name order runs a_, b_, c_, so the counts in a_ are read before b_ and c_ change request
 * statuses.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AfterSaleTest extends OrderTestCase {

    static String title(ViewGroup tabs, int i) {
        // Each tab's first child is taken as its label TextView.
        return ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    static long afterSale(long id, String key) {
        return kept("afterSales", "asAfterSaleId", id, key);
    }

    /** Opens request id from after-sale stage tab, as its 处理 does. */
    static OrderAfterSaleDetailsActivity open(int tab, long id) throws Exception {
        HomeActivity home = kind(3);
        ((ViewGroup) home.findViewById(R.id.tl_layout_aftersale)).getChildAt(tab).performClick();
        idle();
        // The card is searched for only after the chosen stage tab has been tapped and the looper
        // idled.
        card(home, R.id.recyclerView, "asAfterSaleId", id).findViewById(R.id.bt_deal).performClick();
        return start(OrderAfterSaleDetailsActivity.class, nextStarted());
    }

    /** E11: the after-sale tab gives the count of each stage and lists the requests of the one chosen. */
    @Test
    public void a_stagesWithCounts() throws Exception {
        HomeActivity home = kind(3);
        ViewGroup tabs = home.findViewById(R.id.tl_layout_aftersale);
        assertEquals("待处理(2)", title(tabs, 0));
        assertEquals("审核中(1)", title(tabs, 1));
        assertEquals("处理结果(0)", title(tabs, 2));
        tabs.getChildAt(0).performClick();
        idle();
        // shown picks the recyclerView on screen, so only the chosen stage's two requests are
        // counted.
        assertEquals(2, ((RecyclerView) shown(home.getWindow().getDecorView(), R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** E12: opening a request under audit marks it read; a new one is read, the buyer called, the refund agreed. */
    @Test
    public void b_readCallAgree() throws Exception {
        // Opening the request under audit is enough to set its isRead to 1.
        open(1, 7502);
        assertEquals(1L, afterSale(7502, "isRead"));
        OrderAfterSaleDetailsActivity details = open(0, 7501);
        assertEquals("周先生", text(details, R.id.tv_user_name));
        assertEquals("￥10.50", text(details, R.id.tv_sub_total));
        click(details, R.id.ll_mobile);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000016", dial.getDataString());
        click(details, R.id.btn_agree);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        idle();
        // Agreeing sets status 3 and finishes the details screen. Refusing, checked below, sets
        // status 2.
        assertEquals(3L, afterSale(7501, "status"));
        assertTrue(details.isFinishing());
        // 处理结果 lists the agreed request, with the refund to the buyer the shop owes
        HomeActivity home = kind(3);
        ((ViewGroup) home.findViewById(R.id.tl_layout_aftersale)).getChildAt(2).performClick();
        idle();
        // The agreed request, now under the result tab, shows the refund-to-buyer line.
        assertEquals(View.VISIBLE, card(home, R.id.recyclerView, "asAfterSaleId", 7501).findViewById(R.id.tv_desc_fund_backto_user).getVisibility());
    }

    /** E12: a refusal needs a reason; with one it is sent. */
    @Test
    public void c_refuseNeedsReason() throws Exception {
        OrderAfterSaleDetailsActivity details = open(0, 7503);
        click(details, R.id.btn_refuse);
        Dialog refuse = ShadowDialog.getLatestDialog();
        // With no reason typed, sure only shows a toast and leaves the dialog open, so the same
        // dialog is used again.
        refuse.findViewById(R.id.bt_sure).performClick();
        idle();
        assertEquals("您还没有输入任何内容,请输入", ShadowToast.getTextOfLatestToast());
        ((TextView) refuse.findViewById(R.id.tv_content)).setText("重量足秤");
        refuse.findViewById(R.id.bt_sure).performClick();
        idle();
        // The typed reason is stored as the request's sellerRemark.
        assertEquals("重量足秤", row("afterSales", "asAfterSaleId", 7503).get("sellerRemark"));
        assertEquals(2L, afterSale(7503, "status"));
    }
}
