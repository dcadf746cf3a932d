/*
 * Searches the stall's products by name in the search screen and removes a special from the
 * results, checking the toast, the stored tag and the row's button. An empty search is refused
 * with a toast before the real query.
 */
package com.evritro.store.products;

import static com.evritro.store.products.StallTest.dialogClick;
import static com.evritro.store.products.StallTest.num;
import static com.evritro.store.products.StallTest.product;
import static com.evritro.store.products.StallTest.row;
import static com.evritro.store.products.StallTest.stall;
import static com.evritro.store.products.StallTest.tap;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.home.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen keeps all result rows laid out.
 */
@Config(qualifiers = "h2000dp")
public class SearchTest extends StoreTestCase {

    /** C10 (and C5's removal from the showcase): search by name (empty refused), remove a special from the results. */
    @Test
    public void search() throws Exception {
        HomeActivity h = stall();
        click(h, R.id.ll_search);
        SearchActivity s = start(SearchActivity.class, nextStarted());
        click(s, R.id.tv_search);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        type(s, R.id.et_product, "小白菜");
        click(s, R.id.tv_search);
        RecyclerView rv = s.findViewById(R.id.rv);
        // Searching 小白菜 returns one row, named 本地小白菜.
        assertEquals(1, rv.getAdapter().getItemCount());
        TextView remove = row(rv, "本地小白菜").findViewById(R.id.tv_update_deils);
        // A special in the results offers 移除 rather than 修改详情.
        assertEquals("移除", remove.getText());
        tap(remove);
        dialogClick(R.id.yes);
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        // Removal clears the product's tag to 0 on the server.
        assertEquals(0, num(product("5001"), "tag"));
        // The same row then offers 修改详情, as for a product that is no special.
        assertEquals("修改详情", ((TextView) row(rv, "本地小白菜").findViewById(R.id.tv_update_deils)).getText());
    }
}
