/*
 * Drives the qualification screen reached from the details page: its rows, the business-licence
 * picture, the contract page, and a food-licence photo uploaded through
 * StallBusinessLicenseActivity. The deposit list is also checked, along with how its
 * negative-review record opens the review details. Most targets are not launched; the test reads
 * the started intents with nextStarted() and checks their extras and target class.
 */
package com.evritro.store.stall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.person.evaluation.NegativeEvalDetailsActivity;
import com.evritro.store.ui.person.stall.BailActivity;
import com.evritro.store.ui.person.stall.StallBusinessLicenseActivity;
import com.evritro.store.ui.person.stall.StallDetailsActivity;
import com.evritro.store.ui.person.stall.StallQualificationActivity;
import com.evritro.store.ui.start.WebX5ViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class StallQualificationTest extends StoreTestCase {

    /** D6: the qualification rows, a licence picture, the contract; a new food licence photo is uploaded and 确定 hands it to the rows. */
    @Test
    public void qualifications() throws Exception {
        signIn();
        click(start(StallDetailsActivity.class), R.id.rl_stall_qualification);
        StallQualificationActivity a = start(StallQualificationActivity.class, nextStarted());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_food_license).getVisibility());
        assertEquals(a.getString(R.string.stall_audit_approval), text(a, R.id.tv_food_desc));
        click(a, R.id.rl_business_license);
        Intent licence = nextStarted();
        // baseUrl() ends in seller/; swapping that for images/licence.png gives the expected
        // picture URL.
        assertEquals(server.baseUrl().replace("seller/", "images/licence.png"), licence.getStringExtra("picturl"));
        assertEquals(StallBusinessLicenseActivity.class.getName(), licence.getComponent().getClassName());
        click(a, R.id.rl_agrement);
        assertEquals(WebX5ViewActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Launched directly rather than from a row, with extras type 3 and the food-licence title.
        Intent food = new Intent(RuntimeEnvironment.getApplication(), StallBusinessLicenseActivity.class)
                .putExtra("type", 3).putExtra("title", "食品经营许可证");
        StallBusinessLicenseActivity b = start(StallBusinessLicenseActivity.class, food);
        StallDetailsTest.pickPhoto(b, R.id.sdv_pic);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // imageUrl is a private field of the activity, read by reflection; its images/ suffix is
        // the key of the uploaded object.
        String url = ReflectionHelpers.getField(b, "imageUrl");
        assertNotNull(server.object(url.substring(url.indexOf("images/"))));
        click(b, R.id.tv_save);
        assertTrue(b.isFinishing());
        // After the upload is saved, the food row still reads as awaiting audit approval.
        assertEquals(a.getString(R.string.stall_audit_approval), text(a, R.id.tv_food_desc));
        click(a, R.id.rl_food_license);
        // The food-licence row now opens the uploaded picture, passed in the picturl extra.
        assertEquals(url, nextStarted().getStringExtra("picturl"));
    }

    /** D7: the deposit records; a negative-review deduction opens its details. */
    @Test
    public void bail() throws Exception {
        signIn();
        click(start(StallDetailsActivity.class), R.id.ll_bail);
        BailActivity a = start(BailActivity.class, nextStarted());
        RecyclerView rv = a.findViewById(R.id.rv);
        // There are two deposit records; the one at position 0 is the negative-review deduction.
        assertEquals(2, rv.getAdapter().getItemCount());
        View row = rv.getLayoutManager().findViewByPosition(0);
        assertEquals("用户差评", ((TextView) row.findViewById(R.id.tv_complain_type)).getText());
        row.findViewById(R.id.root_layout).performClick();
        Intent details = nextStarted();
        assertEquals(NegativeEvalDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The shop id is passed as the string extra rkShopId.
        assertEquals("9502", details.getStringExtra("rkShopId"));
    }
}
