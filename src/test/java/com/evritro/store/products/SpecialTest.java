/*
 * Manages specials: changes a special's price through the price dialog, adds a product to the
 * specials from the choice screen and removes it again, checking tag and unitTagPrice on the
 * server after each step. price() types into the latest dialog and confirms it, so it must follow
 * the tap that opens that dialog.
 */
package com.evritro.store.products;

import static com.evritro.store.products.StallTest.dialogClick;
import static com.evritro.store.products.StallTest.num;
import static com.evritro.store.products.StallTest.product;
import static com.evritro.store.products.StallTest.row;
import static com.evritro.store.products.StallTest.stall;
import static com.evritro.store.products.StallTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.ChoiceProductActivity;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.home.activity.SpecialActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen keeps every special row laid out.
 */
@Config(qualifiers = "h2000dp")
public class SpecialTest extends StoreTestCase {

    /**
     * Acts on whichever dialog was shown last.
     */
    static void price(String value) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_special_price)).setText(value);
        dialogClick(R.id.tv_yes);
    }

    /** C9: change a special price (empty refused), add a product to the specials, remove it again. */
    @Test
    public void specials() throws Exception {
        HomeActivity h = stall();
        click(h, R.id.tv_manage);
        SpecialActivity s = start(SpecialActivity.class, nextStarted());
        RecyclerView rv = s.findViewById(R.id.rv);
        // Only product 5001 is a special at the start.
        assertEquals(1, rv.getAdapter().getItemCount());
        // Tapping the special's picture opens the price dialog.
        tap(rv.getChildAt(0).findViewById(R.id.sdv_product));
        Dialog d = ShadowDialog.getLatestDialog();
        price("");
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        // A lone dot counts as no price, the same as an empty field.
        price(".");
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        price("2.8");
        // 2.8 yuan is stored as 280 fen.
        assertEquals(280, num(product("5001"), "unitTagPrice"));
        // A valid price closes the dialog.
        assertTrue(!d.isShowing());
        click(s, R.id.tv_save);
        ChoiceProductActivity c = start(ChoiceProductActivity.class, nextStarted());
        tap(row(c.findViewById(R.id.rv), "番茄/约1斤"));
        // Choosing a product asks for its special price; 4 yuan is stored as 400 fen with tag 2.
        price("4");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, num(product("5002"), "tag"));
        assertEquals(400, num(product("5002"), "unitTagPrice"));
        idle();
        // Back on the specials screen the list now holds two rows.
        assertEquals(2, rv.getAdapter().getItemCount());
        tap(row(rv, "番茄/约1斤").findViewById(R.id.tv_fall));
        dialogClick(R.id.yes);
        assertEquals(0, num(product("5002"), "tag"));
        // Removing a special clears its tag to 0 and drops its row, leaving one.
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
