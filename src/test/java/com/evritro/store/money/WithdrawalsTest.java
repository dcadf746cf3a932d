/*
 * Tests both withdrawal kinds end to end against the test server's state, where amounts are held
 * in fen and shown in yuan. The static helpers are shared with the other money tests: shop gives
 * the first shop's live record, keyIn types on a VirtualKeyboardView pad, and confirm taps confirm
 * and keys the SMS code into the dialog that appears. Each test reads balances from server state
 * after confirm to check the deduction.
 */
package com.evritro.store.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.person.BusinessStatisticsActivity;
import com.evritro.store.ui.person.invite.InviteWithdrawalsStepActivity;
import com.evritro.store.ui.person.invite.ProfitHomeActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsStepActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSuccessActivity;
import com.evritro.store.widget.keypassword.VirtualKeyboardView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class WithdrawalsTest extends StoreTestCase {

    static Map<String, Object> shop() {
        // The cast is unchecked. Writes to the returned map change the server state that later
        // requests and tests see.
        return ((List<Map<String, Object>>) server.state().get("shops")).get(0);
    }

    /** Types digits on the password pad of a screen or dialog (keys 1-9 at 0-8, 0 at 10). */
    static void keyIn(android.view.View root, String digits) {
        GridView grid = ((VirtualKeyboardView) root.findViewById(R.id.virtualKeyboardView)).getGridView();
        // '1' to '9' map to item positions 0 to 8 and '0' maps to 10. For example, "105" taps 0,
        // 10 and 4. Any other character would produce some other position.
        for (char c : digits.toCharArray()) grid.performItemClick(null, c == '0' ? 10 : c - '1', 0);
        idle();
    }

    /** Confirms the typed amount, then keys in the code the server sent by SMS. */
    static void confirm(WithdrawalsActivity a, String code) {
        click(a, R.id.tv_confirm);
        Dialog d = ShadowDialog.getLatestDialog();
        // A null code means the one the server last sent by SMS to PHONE, which is the correct
        // code.
        keyIn(d.getWindow().getDecorView(), code == null ? server.lastSms(PHONE) : code);
    }

    /** H1 payType 1: limits, a wrong SMS code, then the balance goes down and the detail shows it in progress. */
    @Test
    public void withdrawBalance() throws Exception {
        signIn();
        click(start(BusinessStatisticsActivity.class), R.id.btn_withdraw);
        WithdrawalsActivity a = start(WithdrawalsActivity.class, nextStarted());
        // A balance of 125600 fen is shown as "1256.0".
        assertEquals("1256.0", text(a, R.id.tv_cash));
        assertEquals("ICBC（1234）", text(a, R.id.alipay_account));
        type(a, R.id.et_price, "9");
        // Below 10 yuan, the tip names the minimum. Above the balance, it says the amount exceeds
        // what is available.
        assertEquals("（提现金额不得少于10元。）", text(a, R.id.tv_tips));
        type(a, R.id.et_price, "2000");
        assertEquals("已超出最大可用金额", text(a, R.id.tv_tips));
        type(a, R.id.et_price, "100.5");
        confirm(a, "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the balance untouched.
        assertEquals(125600L, ((Number) shop().get("balance")).longValue());
        confirm(a, null);
        // 100.5 yuan is 10050 fen, so 125600 - 10050 = 115550.
        assertEquals(115550L, ((Number) shop().get("balance")).longValue());
        WithdrawalsSuccessActivity s = start(WithdrawalsSuccessActivity.class, nextStarted());
        click(s, R.id.tv_confirm);
        WithdrawalsStepActivity step = start(WithdrawalsStepActivity.class, nextStarted());
        assertEquals("处理中", text(step, R.id.tv_title_status));
        assertEquals("工商银行 尾号1234", text(step, R.id.serial_number));
    }

    /** H1: a withdrawal of 10.11 yuan takes 1011 fen from the balance, not one fen less. */
    @Test
    public void withdrawalKeepsEveryFen() throws Exception {
        signIn();
        click(start(BusinessStatisticsActivity.class), R.id.btn_withdraw);
        WithdrawalsActivity a = start(WithdrawalsActivity.class, nextStarted());
        Object balance = shop().get("balance");
        type(a, R.id.et_price, "10.11");
        confirm(a, null);
        long left = ((Number) shop().get("balance")).longValue();
        // The balance is put back before asserting, so later tests start from the seeded figure
        // whether or not the assertion passes.
        shop().put("balance", balance);
        // 10.11 yuan must remove exactly 1011 fen.
        assertEquals(((Number) balance).longValue() - 1011L, left);
    }

    /** H1 payType 2: the invite earnings are withdrawn from ProfitHome; the arrow offers a card change. */
    @Test
    public void withdrawEarnings() throws Exception {
        signIn();
        click(start(ProfitHomeActivity.class), R.id.ll_withdrawals);
        WithdrawalsActivity a = start(WithdrawalsActivity.class, nextStarted());
        // The invite earnings are 3000 fen, shown as "30.0".
        assertEquals("30.0", text(a, R.id.tv_cash));
        click(a, R.id.iv_arrow);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_change).performClick();
        // Choosing change in the card dialog starts a screen with isChangeBank set to true.
        assertTrue(nextStarted().getBooleanExtra("isChangeBank", false));
        type(a, R.id.et_price, "20");
        confirm(a, null);
        Map<?, ?> account = (Map<?, ?>) ((Map<?, ?>) server.state().get("profit")).get("account");
        // 3000 - 2000 = 1000 fen stays cashable after the 20 yuan withdrawal.
        assertEquals(1000L, ((Number) account.get("cashable")).longValue());
        WithdrawalsSuccessActivity s = start(WithdrawalsSuccessActivity.class, nextStarted());
        click(s, R.id.tv_confirm);
        InviteWithdrawalsStepActivity step = start(InviteWithdrawalsStepActivity.class, nextStarted());
        assertEquals("处理中", text(step, R.id.tv_title_status));
    }
}
