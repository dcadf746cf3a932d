/*
 * Robolectric tests that walk a seller through entry by phone and SMS code, the stall application
 * form and the audit screens, checking the app's screens against a test server. The tests read and
 * change that server's state through server.state(), a map of named lists of row maps, so a test
 * can seed an audit result and later check what the app submitted. Picking from a chooser screen
 * goes through choose, which plays the whole start-for-result round trip by hand.
 */
package com.evritro.store.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.start.ChoiceMarketActivity;
import com.evritro.store.ui.start.ChoiceScopeActivity;
import com.evritro.store.ui.start.ExamineActivity;
import com.evritro.store.ui.start.ExamineActivity2;
import com.evritro.store.ui.start.FillSellerInfoActivity;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.ui.start.ScanInvestmentActivity;
import com.evritro.store.ui.start.StallEnterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class SellerTest extends StoreTestCase {

    /**
     * Unchecked cast of one entry in the server's state map: a name with no entry gives null, and
     * a value that is not a List throws ClassCastException here.
     */
    static List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) server.state().get(name);
    }

    /** Picks row `row` of a chooser the form opened for a result, confirms, and hands the answer back to the form. */
    static void choose(Activity form, int field, Class<? extends Activity> chooser, int row, int item, int confirm) {
        click(form, field);
        ShadowActivity sa = shadowOf(form);
        // Pops the request the form started for a result; that same Intent must go back into
        // receiveResult, because the shadow finds the request code by it.
        Intent request = sa.getNextStartedActivityForResult().intent;
        Activity c = start(chooser, request);
        // The row is taken from the RecyclerView's laid-out children, so row counts only rows
        // already on screen.
        View cell = ((RecyclerView) c.findViewById(R.id.rv)).getChildAt(row);
        (item == 0 ? cell : cell.findViewById(item)).performClick();
        click(c, confirm);
        // Hands the chooser's result code and intent, as its confirm button set them, to the
        // form's onActivityResult.
        sa.receiveResult(request, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    }

    /** B1: entry by phone and SMS code, after the agreement; a new seller goes on to the application. */
    @Test
    public void sellerEntersByPhoneAndCode() {
        StallEnterActivity enter = start(StallEnterActivity.class);
        click(enter, R.id.ll_query_phone);
        // The investment-call link opens a screen filled from the server: city and the hotline
        // text.
        ScanInvestmentActivity scan = AccountTest.next(ScanInvestmentActivity.class);
        assertEquals("深圳", text(scan, R.id.tv_city_name));
        assertEquals("招商电话：4000000001", text(scan, R.id.tv_phone));
        click(enter, R.id.tv_cc_protocol);
        assertTrue(nextStarted().getStringExtra("Url").endsWith("store_protocol.html"));
        // Seven digits are too short, so the code button answers with a toast and no code is sent.
        type(enter, R.id.edit_input_phone, "1390000");
        click(enter, R.id.btn_get_code);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        type(enter, R.id.edit_input_phone, "13900000002");
        click(enter, R.id.btn_get_code);
        // lastSms reads back the code the test server recorded for this number.
        type(enter, R.id.edit_input_code, server.lastSms("13900000002"));
        click(enter, R.id.btn_next);
        // A right code is not enough: the next step is refused until the agreement box is ticked.
        assertEquals("请浏览协议并同意", ShadowToast.getTextOfLatestToast());
        ((CheckBox) enter.findViewById(R.id.cb_stall_enter)).setChecked(true);
        click(enter, R.id.btn_next);
        Intent fill = AccountTest.started();
        assertEquals(FillSellerInfoActivity.class.getName(), fill.getComponent().getClassName());
        // The application form receives the entered phone number under the mobileno extra.
        assertEquals("13900000002", fill.getStringExtra("mobileno"));
    }

    /** B2: the application (market, scope, stall, ID, photos) is checked on the form and kept by the server. */
    @Test
    public void applicationIsFilledIn() throws Exception {
        // Signs in as the applicant before the form is opened for that same number.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edit_input_phone, "13900000003");
        click(login, R.id.btn_get_code);
        type(login, R.id.edit_input_code, server.lastSms("13900000003"));
        click(login, R.id.btn_login);
        FillSellerInfoActivity form = start(FillSellerInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FillSellerInfoActivity.class).putExtra("mobileno", "13900000003"));
        // Submitting the empty form stops at the first check, the market, with a dialog.
        click(form, R.id.tv_rest);
        assertEquals("请选择市场名称", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        // Row 1 of the market list is the market asserted below; on the scope list row 1 is picked
        // by its fruit checkbox.
        choose(form, R.id.tv_market, ChoiceMarketActivity.class, 1, 0, R.id.tv_confirm);
        choose(form, R.id.tv_scope, ChoiceScopeActivity.class, 1, R.id.cb_fruit, R.id.btn_confirm);
        assertEquals("福田菜市场", text(form, R.id.tv_market));
        assertEquals("水果", text(form, R.id.tv_scope));
        type(form, R.id.et_stalls_num, "B-3");
        type(form, R.id.et_stalls_name, "小王水果");
        type(form, R.id.et_stalls_user, "王小二");
        type(form, R.id.et_card, "440305198502034566");
        // Fills all five photo slots; the server later holds one picture per slot.
        for (int slot : new int[]{R.id.sdv_business_license, R.id.sdv_stall_photo, R.id.sdv_card_front, R.id.sdv_card_back, R.id.sdv_card_hold})
            AccountTest.pickPhoto(form, slot);
        click(form, R.id.tv_rest);
        // Runs pending work so the submission reaches the server before its state is checked.
        idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.include).getVisibility());
        // The newest row of applications is the one this submission added.
        Map<String, Object> applied = list("applications").get(list("applications").size() - 1);
        assertEquals("小王水果", applied.get("shopName"));
        assertEquals(5, ((List<?>) applied.get("pictureVos")).size());
        click(form, R.id.btn_confirm);
        // Confirming the result panel leads back to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** B3 with B2's resubmission: a failed audit sends the seller back to the form; once approved the store opens. */
    @Test
    public void failedAuditIsResubmittedThenTheStoreOpens() throws Exception {
        // The first seller and first application of the server's data are changed in place, so the
        // app sees them on its next requests.
        Map<String, Object> seller = list("sellers").get(0), application = list("applications").get(0);
        seller.put("types", "1");
        // auditStatus "6" is the state the audit screen shows as not passed; "5" later shows as
        // passed.
        application.put("auditStatus", "6");
        List<Map<String, Object>> photos = new java.util.ArrayList<>();
        // Five stored photos, one per picType listed, all pointing at an image on the test server
        // named by the store.server property.
        for (int type : new int[]{1, 2, 4, 5, 7})
            photos.add(Map.of("picType", type, "picUrl", System.getProperty("store.server") + "/images/head.png", "status", 1));
        application.put("pictureVos", photos);
        // Logging in with this audit state opens the audit screen; its intent is reused below for
        // fresh screens that reread the status.
        LoginTest.accountLogin(PASSWORD);
        Intent examine = AccountTest.started();
        ExamineActivity2 failed = start(ExamineActivity2.class, examine);
        assertEquals("审核不通过", text(failed, R.id.tv_audit_status));
        click(failed, R.id.tv_confirm);
        FillSellerInfoActivity form = AccountTest.next(FillSellerInfoActivity.class);
        // The form comes back filled from the stored application.
        assertEquals("大明鲜菜", text(form, R.id.et_stalls_name));
        choose(form, R.id.tv_scope, ChoiceScopeActivity.class, 0, R.id.cb_fruit, R.id.btn_confirm);
        type(form, R.id.et_card, "440300199001011234");
        click(form, R.id.tv_rest);
        // The two ID numbers differ only in the last digit: the first is refused with a dialog,
        // the second is accepted.
        assertEquals("请输入正确的的身份证号", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        type(form, R.id.et_card, "440300199001011238");
        click(form, R.id.tv_rest);
        // Resubmission puts the application back to status "1" and stores the corrected ID.
        assertEquals("1", application.get("auditStatus"));
        assertEquals("440300199001011238", application.get("idCardNo"));
        application.put("auditStatus", "5");
        ExamineActivity2 approved = start(ExamineActivity2.class, examine);
        assertEquals("审核通过", text(approved, R.id.tv_audit_status));
        assertEquals("平台审核信息成功", text(start(ExamineActivity.class, examine), R.id.tv_platform_info));
        click(approved, R.id.tv_confirm);
        assertEquals(HomeActivity.class.getName(), AccountTest.started().getComponent().getClassName());
        // Confirming the approved audit moves the seller's types from "1" to "2" and opens home.
        assertEquals("2", seller.get("types"));
    }
}
