/*
 * Adds, edits and deletes stall products through their editors and checks what the test server
 * stores, using the stall helpers from StallTest. custom builds a product by hand, with dropdowns,
 * a unit popup and a picked photo; fromTemplate starts from a template found by search and swaps
 * one picture from the template's library; editAndDelete changes a price and origin, then deletes.
 * Prices typed in yuan are stored in fen, so 12.5 becomes 1250.
 */
package com.evritro.store.products;

import static com.evritro.store.products.StallTest.dialogClick;
import static com.evritro.store.products.StallTest.num;
import static com.evritro.store.products.StallTest.product;
import static com.evritro.store.products.StallTest.row;
import static com.evritro.store.products.StallTest.stall;
import static com.evritro.store.products.StallTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.AddProductActivity;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.home.activity.PrePictureActivity;
import com.evritro.store.ui.home.activity.TemplatePhotoActivity;
import com.evritro.store.ui.home.activity.TempleHomeActivity;
import com.evritro.store.ui.home.activity.UpdateProductActivity;
import com.evritro.store.ui.home.fragment.TempleFragment;
import com.evritro.store.ui.person.ShowImageActivity;
import com.evritro.store.utils.ClickUtils;
import com.evritro.store.widget.dropdownmenu.DropdownLinearLayout;
import com.evritro.store.widget.price.EditTextLimitNum;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/**
 * A 2000dp tall screen lets the lists lay out all their rows, so rows reached by getChildAt have
 * views.
 */
@Config(qualifiers = "h2000dp")
public class ProductEditTest extends StoreTestCase {

    /**
     * Returns null if fewer than i + 1 rows are laid out.
     */
    static View cell(Activity a, int list, int i) {
        return ((RecyclerView) a.findViewById(list)).getChildAt(i);
    }

    static void save(Activity a) {
        // lastClickTime is reset before every save, so saves made in quick succession in one test
        // are each handled.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        click(a, R.id.tv_save_return);
    }

    /**
     * Returns null when the server holds no product with that name.
     */
    static Map<String, Object> added(String name) {
        for (Map<String, Object> p : server.shopList("products")) if (name.equals(p.get("productName"))) return p;
        return null;
    }

    /** Taps the add slot, picks a picture from the gallery and crops it, as the picker apps would. */
    static void pickPhoto(Activity a, View slot) throws Exception {
        // Storage permissions are granted before the picker is opened.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        tap(slot);
        dialogClick(R.id.tv_album);
        // The gallery is answered with a picture the test server holds, as the picker app would
        // return it.
        answerGallery(a, server.object("images/veg.png"));
    }

    /** C6: a user-defined product with a picture (C12: a tap shows it full-screen), category, unit, price, spec, origin; no name is refused. */
    @Test
    public void custom() throws Exception {
        HomeActivity h = stall();
        click(h, R.id.tv_add_product);
        dialogClick(R.id.tv_user_defined);
        AddProductActivity a = start(AddProductActivity.class, nextStarted());
        // With nothing filled in, saving is refused for the missing name first.
        save(a);
        assertEquals("请填写商品名称", ShadowToast.getTextOfLatestToast());
        ((EditTextLimitNum) a.findViewById(R.id.edln_product_name)).setText("土鸡蛋");
        DropdownLinearLayout one = a.findViewById(R.id.dropdown_one), two = a.findViewById(R.id.dropdown_two);
        tap(one);
        // Row 1 of each dropdown is chosen; together they give spCategoryId 22 on the saved
        // product.
        one.getListView().performItemClick(null, 1, 1);
        tap(two);
        two.getListView().performItemClick(null, 1, 1);
        click(a, R.id.ll_price_unit_one);
        // The price unit list is in the latest popup window, not in the activity.
        ListView units = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv);
        // Row 1 of the unit list stores unitDesc 把 with unitCode 2.
        units.performItemClick(null, 1, 1);
        type(a, R.id.et_price, "12.5");
        type(a, R.id.ed_price_two, "10");
        type(a, R.id.tv_product_origin, "本地");
        pickPhoto(a, cell(a, R.id.rv_add_picture, 0).findViewById(R.id.iv_product));
        // Tapping the filled slot opens the picture full-screen instead of the picker.
        tap(cell(a, R.id.rv_add_picture, 0).findViewById(R.id.iv_product));
        ShowImageActivity big = start(ShowImageActivity.class, nextStarted());
        assertTrue(big.getIntent().getStringExtra("pictUrl").contains("/images/"));
        // Tapping the full-screen picture closes it.
        click(big, R.id.sdv_img);
        assertTrue(big.isFinishing());
        save(a);
        Map<String, Object> p = added("土鸡蛋");
        // 12.5 typed in yuan is stored as 1250 fen.
        assertEquals(1250, num(p, "unitPrice"));
        assertEquals(22, num(p, "spCategoryId"));
        assertEquals("把", p.get("unitDesc"));
        assertEquals(2, num(p, "unitCode"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, num(p, "status")); // a user-defined product is reviewed first (审核中)
        String url = (String) ((List<Map<String, Object>>) p.get("pictures")).get(0).get("pictureUrl");
        // The stored picture URL must point under images/ to an object the server actually holds.
        assertTrue(url, url.contains("/images/") && server.object(url.substring(url.indexOf("images/"))) != null);
        // A successful add closes the editor.
        assertTrue(a.isFinishing());
    }

    /** C7: a template (listed by category, found by name), one of its pictures swapped for another from its library. */
    @Test
    public void fromTemplate() throws Exception {
        HomeActivity h = stall();
        click(h, R.id.tv_add_product);
        dialogClick(R.id.tv_template);
        TempleHomeActivity t = start(TempleHomeActivity.class, nextStarted());
        // The template list, by category, already shows 小白菜 before any search.
        assertTrue(row(t.findViewById(R.id.rv), "小白菜") != null);
        type(t, R.id.et_product, "白菜");
        idle();
        idle();
        // The search results are read from the second fragment the manager holds.
        TempleFragment found = (TempleFragment) t.getSupportFragmentManager().getFragments().get(1);
        tap(row(found.getView().findViewById(R.id.rv), "小白菜").findViewById(R.id.rl_stalls));
        AddProductActivity a = start(AddProductActivity.class, nextStarted());
        assertEquals("小白菜", ((EditTextLimitNum) a.findViewById(R.id.edln_product_name)).getText());
        // The second picture slot is deleted, leaving one template picture in slot 0.
        tap(cell(a, R.id.rv_add_picture, 1).findViewById(R.id.tv_delete_picture));
        tap(cell(a, R.id.rv_add_picture, 0).findViewById(R.id.iv_product));
        TemplatePhotoActivity photos = start(TemplatePhotoActivity.class, nextStarted());
        // Only one picture remains in the template's library to choose from.
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.rlv_template)).getAdapter().getItemCount());
        tap(cell(photos, R.id.rlv_template, 0).findViewById(R.id.item_select));
        click(photos, R.id.tv_pre_show);
        PrePictureActivity pre = start(PrePictureActivity.class, nextStarted());
        // Confirming the preview puts the chosen picture into the product.
        click(pre, R.id.tv_confirm_pic);
        type(a, R.id.et_price, "3");
        type(a, R.id.ed_price_two, "1");
        save(a);
        Map<String, Object> p = added("小白菜");
        assertEquals(4001, num(p, "spTemplateId"));
        // The swap shows on the server as a main picture ending in veg2.png.
        assertTrue((String) p.get("mainPictureUrl"), ((String) p.get("mainPictureUrl")).endsWith("veg2.png"));
    }

    /** C8: edit a product's price from the stall tab (18.8 is kept as 1880 fen; a lone "." is no price), then delete it. */
    @Test
    public void editAndDelete() throws Exception {
        HomeActivity h = stall();
        tap(row(h.findViewById(R.id.rv), "番茄").findViewById(R.id.iv_product));
        UpdateProductActivity a = start(UpdateProductActivity.class, nextStarted());
        // The editor shows the stored price 5 yuan as 5.0.
        assertEquals("5.0", text(a, R.id.et_price));
        type(a, R.id.et_price, "");
        type(a, R.id.et_price, ".");
        // A lone dot is no price, so saving is refused with the unit-price toast.
        save(a);
        assertEquals("请填写商品单价", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_price, "5.5");
        type(a, R.id.tv_product_origin, "山东");
        save(a);
        // 5.5 yuan is stored as 550 fen.
        assertEquals(550, num(product("5002"), "unitPrice"));
        assertEquals("山东", product("5002").get("originPlace"));
        // The editor is opened afresh for product 5002 so each edit starts from the stored values.
        a = start(UpdateProductActivity.class, new Intent(a, UpdateProductActivity.class).putExtra("spProductId", "5002"));
        type(a, R.id.et_price, "18.8");
        save(a);
        // 18.8 yuan is stored as 1880 fen.
        assertEquals(1880, num(product("5002"), "unitPrice"));
        a = start(UpdateProductActivity.class, new Intent(a, UpdateProductActivity.class).putExtra("spProductId", "5002"));
        // On this editor tv_save opens a confirm dialog, and yes deletes the product.
        click(a, R.id.tv_save);
        dialogClick(R.id.yes);
        assertNull(product("5002"));
        assertTrue(a.isFinishing());
    }
}
