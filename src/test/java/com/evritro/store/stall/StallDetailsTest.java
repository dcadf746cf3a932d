/*
 * Drives StallDetailsActivity and the screens it opens for the avatar, name and notice, plus the
 * QR code screen. Each test clicks a details row, launches the started intent, edits and saves,
 * then checks the first shop in the server state and that the screen is finishing. shop() is also
 * used by StallBusinessTest.
 */
package com.evritro.store.stall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.person.stall.StallDetailsActivity;
import com.evritro.store.ui.person.stall.StallNameActivity;
import com.evritro.store.ui.person.stall.StallNoticeActivity;
import com.evritro.store.ui.person.stall.StallQRCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class StallDetailsTest extends StoreTestCase {

    @SuppressWarnings("unchecked")
    static Map<String, Object> shop() {
        // This is an unchecked cast, and it throws if the shops list is absent or empty.
        return ((List<Map<String, Object>>) server.state().get("shops")).get(0);
    }

    /** D1: the stall tab's header opens the details; a new avatar goes to the OSS stand-in and its URL to the shop. */
    @Test
    public void detailsAndAvatar() throws Exception {
        signIn();
        click(start(HomeActivity.class), R.id.ll_header);
        StallDetailsActivity a = start(StallDetailsActivity.class, nextStarted());
        assertEquals(shop().get("shopName"), text(a, R.id.tv_stall_name));
        assertEquals("A-12", text(a, R.id.tv_stall_num));
        assertEquals("营业中", text(a, R.id.tv_stall_status));
        assertEquals("¥500.0", text(a, R.id.tv_bail));
        // After pickPhoto, headUrl must point under the store.server address at /images/ and no
        // longer end in head.png; the object key is the part of the URL from images/ on.
        pickPhoto(a, R.id.rl_head_icon);
        String head = (String) shop().get("headUrl");
        assertTrue(head, head.startsWith(System.getProperty("store.server") + "/images/") && !head.endsWith("head.png"));
        assertNotNull(server.object(head.substring(head.indexOf("images/"))));
    }

    /** D2: rename from the details row; an empty name is refused. */
    @Test
    public void rename() throws Exception {
        signIn();
        click(start(StallDetailsActivity.class), R.id.rl_stall_name);
        Intent intent = nextStarted();
        // The intent's target is checked before starting it, so a wrong row click fails here
        // rather than inside start().
        assertEquals(StallNameActivity.class.getName(), intent.getComponent().getClassName());
        StallNameActivity a = start(StallNameActivity.class, intent);
        assertEquals(shop().get("shopName"), text(a, R.id.edt_stall_name));
        // A name of only spaces counts as empty and is refused.
        type(a, R.id.edt_stall_name, "  ");
        click(a, R.id.btn_save);
        assertEquals("您还没有输入档口名称，请输入", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_stall_name, "明记鲜菜");
        // The counter shows characters typed out of a limit of 8; 明记鲜菜 has 4.
        assertEquals("4/8", text(a, R.id.tv_word_num));
        click(a, R.id.btn_save);
        assertEquals("明记鲜菜", shop().get("shopName"));
        assertTrue(a.isFinishing());
    }

    /** D3: edit the notice from the details row. */
    @Test
    public void notice() throws Exception {
        signIn();
        click(start(StallDetailsActivity.class), R.id.rl_stall_notice);
        StallNoticeActivity a = start(StallNoticeActivity.class, nextStarted());
        assertEquals("每天早上六点到货", text(a, R.id.edt_stall_notice));
        // Leading and trailing spaces are trimmed before the notice is saved.
        type(a, R.id.edt_stall_notice, " 今天休市 ");
        click(a, R.id.btn_save);
        assertEquals("今天休市", shop().get("notice"));
        assertTrue(a.isFinishing());
    }

    /** D8: the QR code screen (nothing starts it) only toasts on save. */
    @Test
    public void qrCode() {
        // Needs no sign-in; saving only shows a toast.
        click(start(StallQRCodeActivity.class), R.id.btn_save);
        assertEquals("Save Success !", ShadowToast.getTextOfLatestToast());
    }
}
