/*
 * Checks the sales data screen's filters against the stub server: the default date, all days,
 * switching from quantity to amount, and one category. The screen shows its list in whichever
 * fragment is not hidden, so list looks that fragment up afresh on each call; rows and firstFigure
 * read the names and first figure from it. pick opens a drop-down and taps an entry in the popup
 * it shows.
 */
package com.evritro.store.centre;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.model.sale.SaleBean;
import com.evritro.store.ui.person.sale.SaleDataActivity;
import com.evritro.store.ui.person.sale.adapter.SaleAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class SaleDataTest extends StoreTestCase {

    static RecyclerView list(SaleDataActivity a) {
        // The first fragment that is not hidden supplies the list; when all are hidden the result
        // is null and callers fail.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (!f.isHidden()) return f.getView().findViewById(R.id.rl_view);
        return null;
    }

    static String rows(SaleDataActivity a) {
        List<String> names = new ArrayList<>();
        // Names are joined in adapter order, so a comparison also checks the sort: "本地小白菜,番茄,苹果"
        // for all days.
        for (SaleBean s : ((SaleAdapter) list(a).getAdapter()).getData()) names.add(s.getTemplateName());
        return String.join(",", names);
    }

    static String firstFigure(SaleDataActivity a) {
        return ((TextView) list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_product_amount)).getText().toString();
    }

    /** Opens a filter drop-down and taps an entry of its list. */
    static void pick(SaleDataActivity a, int drop, String entry) {
        click(a, drop);
        // The entry is looked for in the latest popup window, so the drop-down must show a popup
        // when clicked.
        StatisticsTest.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry).performClick();
        idle();
    }

    /** G4: yesterday's sales by quantity, then all days, by amount, and one category. */
    @Test
    public void quantityAmountDateAndCategory() throws Exception {
        signIn();
        SaleDataActivity a = start(SaleDataActivity.class);
        // The default date shows only one product.
        assertEquals("苹果", rows(a));
        pick(a, R.id.drop_date, "全部");
        assertEquals("本地小白菜,番茄,苹果", rows(a));
        assertEquals("销量 3", firstFigure(a));
        click(a, R.id.tv_money_tab);
        // The amount tab keeps the same rows; only the figure changes from quantity to amount.
        assertEquals("本地小白菜,番茄,苹果", rows(a));
        assertEquals("销售额 ¥10.50", firstFigure(a));
        pick(a, R.id.drop_type, "水果");
        // Picking the 水果 category narrows the list to 苹果, now shown by amount.
        assertEquals("苹果", rows(a));
        assertEquals("销售额 ¥8.00", firstFigure(a));
    }
}
