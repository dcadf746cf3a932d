/*
 * Tests the invite and earnings screens against the stub server. inviteAndShare reads the invite
 * record, follows the rules and invite links and checks that a WeChat share which cannot go out
 * shows a failure toast. earnings first adds log entries to the server state, then checks totals,
 * both invitee tabs, the withdrawal intent, an income's detail and the account log after it loads
 * all its pages. rowText reads one text view of a laid-out list row.
 */
package com.evritro.store.centre;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.model.personal.ProfitListEntity;
import com.evritro.store.ui.person.adapter.ProfitListAdapter;
import com.evritro.store.ui.person.invite.InviteShareActivity;
import com.evritro.store.ui.person.invite.ProfitDetailActivity;
import com.evritro.store.ui.person.invite.ProfitHomeActivity;
import com.evritro.store.ui.person.invite.ProfitListActivity;
import com.evritro.store.ui.person.invite.SellerRankActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsActivity;
import com.evritro.store.ui.start.WebX5ViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteTest extends StoreTestCase {

    static String rowText(RecyclerView rv, int position, int id) {
        // The row must be laid out; a position off screen gives a null view holder and a
        // NullPointerException.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** G10: my invite record, the rebates handed to the share screen, the rules page; a WeChat share that cannot go out says so. */
    @Test
    public void inviteAndShare() throws Exception {
        signIn();
        SellerRankActivity rank = start(SellerRankActivity.class);
        assertEquals("50", text(rank, R.id.tv_amount));
        assertEquals("2", text(rank, R.id.tv_success_num));
        click(rank, R.id.iv_rule);
        assertEquals(WebX5ViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(rank, R.id.btn_invite_user);
        // The queued intent is taken once and kept, because nextStarted removes it from the queue,
        // and it is then used to build the share screen.
        Intent next = nextStarted();
        assertEquals(InviteShareActivity.class.getName(), next.getComponent().getClassName());
        InviteShareActivity share = start(InviteShareActivity.class, next);
        assertEquals("邀请摊主奖励 ¥10", text(share, R.id.tv_seller_rebate));
        click(share, R.id.btn_share_new_seller);
        // Choosing WeChat friends in the share dialog cannot send from this host, so only the
        // failure toast is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat_friend).performClick();
        idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    /** G11: earnings totals, level-1 and level-2 invitees, the account log and one income's detail; withdrawing opens the withdrawal screen. */
    @Test
    @SuppressWarnings("unchecked")
    public void earnings() throws Exception {
        // the log's pages hold 10 entries: 2020-02 ends the first page, 2020-01 fills the second and goes on over the third
        List<Map<String, Object>> logs = (List<Map<String, Object>>) ((Map<String, Object>) server.state().get("profit")).get("logs");
        // Adds 19 copies of the first log with distinct flowSn: i = 0 to 7 gives 8 entries dated
        // 2020-02-01, i = 8 to 18 gives 11 dated 2020-01-01.
        for (int i = 0; i < 19; i++) {
            Map<String, Object> log = new HashMap<>(logs.get(0));
            log.put("flowSn", "P1" + i);
            log.put("createdAt", (i < 8 ? "2020-02-01" : "2020-01-01") + " 10:00:00");
            logs.add(log);
        }
        signIn();
        ProfitHomeActivity home = start(ProfitHomeActivity.class);
        assertEquals("30.0", text(home, R.id.cashable));
        assertEquals("还可邀请 3 人", text(home, R.id.tv_invite_num));
        assertEquals("一级邀请 1 人", text(home, R.id.tv_first_generation));
        Fragment one = home.getSupportFragmentManager().getFragments().get(0);
        assertEquals("老张水果", rowText(one.getView().findViewById(R.id.rv), 0, R.id.shop_name));
        // Tab one shows the income without decimals, while tab two below shows "20.0"; each string
        // is matched exactly.
        assertEquals("收益 ¥30", rowText(one.getView().findViewById(R.id.rv), 0, R.id.batch));
        click(home, R.id.tv_second_generation);
        Fragment two = home.getSupportFragmentManager().getFragments().get(1);
        assertEquals("小李", rowText(two.getView().findViewById(R.id.rv), 0, R.id.shop_name));
        assertEquals("收益 ¥20.0", rowText(two.getView().findViewById(R.id.rv), 0, R.id.batch));
        click(home, R.id.ll_withdrawals);
        Intent withdraw = nextStarted();
        assertEquals(WithdrawalsActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdrawal screen is asked for with payType 2; 0 would mean the extra is missing.
        assertEquals(2, withdraw.getIntExtra("payType", 0));
        click(home, R.id.tv_save);
        ProfitListActivity log = start(ProfitListActivity.class, nextStarted());
        RecyclerView rv = log.findViewById(R.id.rv);
        // Position 1 is read, not 0; the adapter's rows mix month headers (isHeader) with entries.
        assertEquals("+30.0", rowText(rv, 1, R.id.price));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ProfitDetailActivity detail = start(ProfitDetailActivity.class, nextStarted());
        assertEquals("老张水果", text(detail, R.id.shop_name));
        assertEquals("30.0元", text(detail, R.id.arrive_price));
        assertEquals("收益 ¥30", text(detail, R.id.batch));
        // The loop variable only counts: each pass scrolls to the last row and idles, loading the
        // next page, so two passes load pages 2 and 3.
        for (int page = 2; page <= 3; page++) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            idle();
        }
        List<ProfitListEntity> rows = ((ProfitListAdapter) rv.getAdapter()).getData();
        // 21 entries means the seeded logs plus the 19 added here all arrived and none were
        // duplicated across pages.
        assertEquals(21, rows.stream().filter(row -> !row.isHeader).count());
        // The 2020-01 entries span two pages, yet their month header must appear only once.
        assertEquals(1, rows.stream().filter(row -> row.isHeader && "2020-01".equals(row.header)).count());
    }
}
