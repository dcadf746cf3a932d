/*
 * Follows the bill list reached from the withdrawal screen with payType 1. The row helper taps a
 * row, runs the looper and returns the intent that the tap started, and that intent is fed to
 * start to open the next screen. One withdrawal row leads to its progress screen, and one income
 * row leads to that day's serials.
 */
package com.evritro.store.money;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.person.withdrawals.WithdrawalsActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsListActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSerialsActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsStepActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

public class WithdrawalsHistoryTest extends StoreTestCase {

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not bound, so position must
     * already be laid out on screen.
     */
    static Intent row(WithdrawalsListActivity list, int position) {
        ((RecyclerView) list.findViewById(R.id.rv)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return nextStarted();
    }

    /** H3: the bill list from the withdrawal screen; a withdrawal row shows its progress, an income row that day's serials in yuan. */
    @Test
    public void billsAndProgress() throws Exception {
        signIn();
        // payType 1 selects the balance withdrawal. Its tv_save button opens the bill list.
        click(start(WithdrawalsActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class).putExtra("payType", 1)), R.id.tv_save);
        WithdrawalsListActivity list = start(WithdrawalsListActivity.class, nextStarted());
        assertEquals("提现手续费 2.0", text(list, R.id.tv_title_tips));
        // Row 1 is the seeded failed withdrawal, so its progress screen shows the failed status
        // and the card's tail digits.
        WithdrawalsStepActivity step = start(WithdrawalsStepActivity.class, row(list, 1));
        assertEquals("提现失败", text(step, R.id.tv_title_status));
        assertEquals("工商银行 尾号1234", text(step, R.id.serial_number));
        // Row 0 is the income row. Its date extra is yesterday with dashes replaced by slashes.
        Intent day = row(list, 0);
        assertEquals(LocalDate.now().minusDays(1).toString().replace('-', '/'), day.getStringExtra("date"));
        RecyclerView serials = start(WithdrawalsSerialsActivity.class, day).findViewById(R.id.rv);
        assertEquals(1, serials.getAdapter().getItemCount());
        // The single serial shows its amount with a plus sign and two decimals.
        assertEquals("+8.00", ((TextView) serials.getLayoutManager().findViewByPosition(0).findViewById(R.id.price)).getText().toString());
    }
}
