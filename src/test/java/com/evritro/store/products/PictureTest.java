/*
 * Covers the two picture screens: the seller-show gallery, which lists a goods name's pictures and
 * returns the one tapped as its result, and the big-picture pager with its page counter.
 */
package com.evritro.store.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.GalleryActivity;
import com.evritro.store.ui.home.activity.ViewBigImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class PictureTest extends StoreTestCase {

    /** C11: the seller show lists the pictures of a goods name; a tap hands the picture back. */
    @Test
    public void gallery() throws Exception {
        signIn();
        GalleryActivity a = start(GalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("TempleName", "小白菜"));
        RecyclerView rv = a.findViewById(R.id.rv);
        // The test server holds two pictures for 小白菜.
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.getChildAt(1).findViewById(R.id.sdv_gallery).performClick();
        // The tap finishes with result code 200 and the chosen picture's URL under photoList.
        assertEquals(200, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("photoList").endsWith("/images/veg2.png"));
    }

    /** C12: the big-picture pager (nothing starts it) counts its pages as they are turned. */
    @Test
    public void bigImage() {
        // Picture URLs are built from the server address passed in the store.server system
        // property.
        String base = System.getProperty("store.server") + "/images/";
        ViewBigImageActivity a = start(ViewBigImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ViewBigImageActivity.class)
                .putExtra("selet", 2).putStringArrayListExtra("imageuri", new ArrayList<>(List.of(base + "veg.png", base + "veg2.png"))));
        // The counter shows the current page plus one over the page count, so the first page reads
        // 1 / 2.
        assertEquals("1 / 2", text(a, R.id.very_image_viewpager_text));
        ((ViewPager) a.findViewById(R.id.very_image_viewpager)).setCurrentItem(1);
        assertEquals("2 / 2", text(a, R.id.very_image_viewpager_text));
    }
}
