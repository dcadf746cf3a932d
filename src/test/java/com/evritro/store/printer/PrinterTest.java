/*
 * Drives the printer settings pages and the paths that print: binding a cloud printer by SN and
 * key, binding a paired Bluetooth printer by name, a push that prints an order receipt, and the
 * alert and auto-acceptance settings. printPage signs in, goes from the home screen's centre tab
 * to 打印设置 and returns the view of one pager tab; pair grants the Bluetooth permission and bonds
 * one device. Results are checked on the lists the test server keeps, on toasts, and on the text
 * gathered by CcApplication.printer.
 */
package com.evritro.store.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.person.NotificationConfigActivity;
import com.evritro.store.ui.person.printer.PrintHomeActivity;
import com.evritro.store.ui.person.printer.PrinterStepActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the order tests, no method order is fixed, so each test sets up its own sign-in and
 * printer state.
 */
public class PrinterTest extends StoreTestCase {

    /** Signs in and opens 打印设置 from the centre tab; the page of the given tab (0 cloud, 1 bluetooth). */
    static View printPage(int tab) throws Exception {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.tv_center_tab);
        click(home, R.id.ll_print);
        // The click must have started PrintHomeActivity; its intent is then used to start it, so
        // any extras reach the page.
        Intent next = nextStarted();
        assertEquals(PrintHomeActivity.class.getName(), next.getComponent().getClassName());
        PrintHomeActivity print = start(PrintHomeActivity.class, next);
        ViewPager pager = print.findViewById(R.id.vp_print_home);
        pager.setCurrentItem(tab);
        idle();
        // The page is the view of the fragment the adapter returns for that position; it is only
        // non-null once that fragment has been attached by the pager.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** Pairs the printer CC-001122334455 with the phone. */
    static void pair() {
        // Reading bonded devices needs BLUETOOTH_CONNECT on newer Android versions, so it is
        // granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        // The bonded address 00:11:22:33:44:55 matches the digits of the name CC-001122334455 that
        // the tests bind and print with.
        shadowOf(bt).setBondedDevices(Collections.singleton(bt.getRemoteDevice("00:11:22:33:44:55")));
    }

    /**
     * Clicks and then idles, so toasts and server calls are done before the next check.
     */
    static void tap(View page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    /**
     * Only sets the text; nothing is sent until a button is tapped.
     */
    static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /** F1: a cloud printer's SN and KEY are test-printed and bound on the server; empty codes and a wrong key are refused. */
    @Test
    public void cloudPrinter() throws Exception {
        // a home screen closed before leaves the binding's news alone
        signIn();
        ActivityController<HomeActivity> closed = Robolectric.buildActivity(HomeActivity.class).setup();
        click(closed.get(), R.id.tv_center_tab);
        closed.pause().stop().destroy();
        View page = printPage(0);
        // Both code fields are still empty, so binding is refused with a toast.
        tap(page, R.id.btn_bind);
        assertEquals("SN码或KEY码不能为空", ShadowToast.getTextOfLatestToast());
        type(page, R.id.tv_sn_code, "918500001");
        type(page, R.id.tv_key_code, "k3y");
        // A test print is recorded in the server's testPrints list with the SN typed.
        tap(page, R.id.btn_print_test);
        assertEquals("918500001", server.shopList("testPrints").get(0).get("printerNum"));
        // The printers list is snapshotted as text so the refused bind below can be shown to leave
        // it unchanged.
        String bound = server.shopList("printers").toString();
        type(page, R.id.tv_key_code, "wrong");
        tap(page, R.id.btn_bind);
        assertEquals("打印机编号或密钥错误", ShadowToast.getTextOfLatestToast());
        assertEquals(bound, server.shopList("printers").toString());
        type(page, R.id.tv_key_code, "k3y");
        tap(page, R.id.btn_bind);
        // With the correct key the bind goes through and the first printer row holds both codes.
        Map<String, Object> printer = server.shopList("printers").get(0);
        assertEquals("918500001", printer.get("printerNum"));
        assertEquals("k3y", printer.get("printerKey"));
    }

    /** F3: a 2011 push (refresh and print) while the home screen runs connects the bound printer and prints the order's receipt. */
    @Test
    public void receiptOnPush() throws Exception {
        pair();
        // The server already holds a printer record naming the paired device, so no binding step
        // is needed before the push.
        server.shopList("printers").add(new HashMap<>(Map.of("type", 1, "printerName", "CC-001122334455")));
        signIn();
        start(HomeActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        // The push is addressed to the app by using its package name as the intent category.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.getPackageName());
        // Unlike the numbers in OrderTestCase.push, type, flag and order id are sent here as JSON
        // strings.
        push.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"2\",\"flag\":\"2011\",\"coSubOrderId\":\"7002\"}");
        app.sendBroadcast(push);
        idle();
        String receipt = CcApplication.printer.getPrinted();
        // Receipt lines end in \r\n, so the expected text spells those out.
        assertTrue(receipt.startsWith("#0002-1-1 鲜集\r\n\n大明鲜菜\r\n"));
        assertTrue(receipt.contains("交易号：7002\r\n"));
        assertTrue(receipt.contains("苹果\r\n【1斤】(斤)         x1      8.00\r\n"));
        assertTrue(receipt.contains("合计：￥8.00\r\n"));
    }

    /** F4: 消息提醒设置 from the centre turns on auto acceptance on the server and sets the alert volume; the centre shows both. */
    @Test
    public void alertsAndAcceptance() throws Exception {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.tv_center_tab);
        click(home, R.id.ll_setting);
        NotificationConfigActivity config = start(NotificationConfigActivity.class, nextStarted());
        click(config, R.id.tb_auto_setting);
        // Auto acceptance is stored as autoOrder 1 on the first shop in the server state.
        assertEquals(1L, ((Number) ((Map<?, ?>) ((List<?>) server.state().get("shops")).get(0)).get("autoOrder")).longValue());
        // Notification policy access is granted before the volume controls are touched.
        shadowOf((NotificationManager) config.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        ((SeekBar) config.findViewById(R.id.seekbar_voice)).setProgress(1);
        // A volume progress of 1 is shown as 声音偏小.
        assertEquals("声音偏小", text(config, R.id.tv_volume_status));
        click(config, R.id.tb_volume_setting);
        assertEquals("正常", text(config, R.id.tv_volume_status));
        // The centre tab of the still-running home screen shows the volume status and acceptance
        // mode joined by a comma.
        assertEquals("正常,自动接单", text(home, R.id.tv_msg_tips));
    }

    /** F2: a paired bluetooth printer named by its CC- name is bound, then prints the test page; a wrong or unpaired name is refused. */
    @Test
    public void bluetoothPrinter() throws Exception {
        pair();
        View page = printPage(1);
        tap(page, R.id.iv);
        assertEquals("连接蓝牙打印机步骤", text(start(PrinterStepActivity.class, nextStarted()), R.id.content_title));
        // A name that is only a prefix of the paired one is refused as wrong.
        type(page, R.id.edt_bluetooth_name, "CC-0011");
        tap(page, R.id.btn_bind);
        assertEquals("打印机名称不正确", ShadowToast.getTextOfLatestToast());
        type(page, R.id.edt_bluetooth_name, "CC-001122334455");
        tap(page, R.id.btn_bind);
        // The full paired name is bound and stored as the printer's name.
        assertEquals("CC-001122334455", server.shopList("printers").get(0).get("printerName"));
        type(page, R.id.edt_bluetooth_name, "CC-AABBCCDDEEFF");
        tap(page, R.id.btn_bind);
        // A CC- name whose address is not among the bonded devices is refused as unpaired.
        assertEquals("打印机未配对或名称不正确", ShadowToast.getTextOfLatestToast());
        // The page is opened again so it reloads the bound printer's name into tv_sn.
        page = printPage(1);
        assertEquals("CC-001122334455", ((TextView) page.findViewById(R.id.tv_sn)).getText().toString());
        tap(page, R.id.btn_print_test);
        assertTrue(CcApplication.printer.getPrinted().startsWith("******蓝牙打印机连接成功******"));
    }
}
