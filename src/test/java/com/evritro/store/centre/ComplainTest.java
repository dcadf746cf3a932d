/*
 * Tests the complaint screens against the stub server. The first test files a rider complaint,
 * passing the reason and rider checks, picking a rider and adding a gallery photo, then reads the
 * stored complaint from the server's live state. The second lists complaints against the shop,
 * opens one, checks it is marked read on the server, and opens the rules. A screen is reached by
 * taking the intent the previous click queued with nextStarted and building it with start.
 */
package com.evritro.store.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.person.complain.CompalinHistoryActivity;
import com.evritro.store.ui.person.complain.ComplainActivity;
import com.evritro.store.ui.person.complain.ComplainDetailsActivity;
import com.evritro.store.ui.person.complain.ComplainHomeActivity;
import com.evritro.store.ui.person.complain.ComplainPunishRuleActivity;
import com.evritro.store.ui.person.complain.ComplainSelectKnightActivity;
import com.evritro.store.widget.price.EditTextLimitNum;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class ComplainTest extends StoreTestCase {

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> shopList(String name) {
        // Returns the named list of the first shop in the server's live state, so changes the app
        // makes are visible here. A key the shop lacks gives null.
        return (List<Map<String, Object>>) ((List<Map<String, Object>>) server.state().get("shops")).get(0).get(name);
    }

    static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the position must be on screen after the last idle or this throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** G8: a rider complaint needs a reason and a rider; with a photo it reaches the server. */
    @Test
    public void complainAboutRider() throws Exception {
        signIn();
        // Grants storage and camera permissions before the photo slot is tapped later in this
        // test.
        EvaluationTest.allowPhotos();
        ComplainHomeActivity home = start(ComplainHomeActivity.class);
        click(home, R.id.rl_complain);
        ComplainActivity a = start(ComplainActivity.class, nextStarted());
        // The first save has no reason, so the reason check is the one that must answer.
        click(a, R.id.tv_save);
        assertEquals("投诉原因不能为空", ShadowToast.getTextOfLatestToast());
        EditTextLimitNum reason = a.findViewById(R.id.edln);
        reason.setText("骑手送错地址");
        click(a, R.id.tv_save);
        // With a reason set but no rider, the second check answers.
        assertEquals("请选择骑士", ShadowToast.getTextOfLatestToast());
        click(a, R.id.ll_knight_select);
        ComplainSelectKnightActivity pickRider = start(ComplainSelectKnightActivity.class, nextStarted());
        // Selects the first listed rider; btn_sure then confirms the choice.
        row(pickRider.findViewById(R.id.rv), 0).findViewById(R.id.ll_root).performClick();
        click(pickRider, R.id.btn_sure);
        // The first slot of the picture grid opens the album dialog; answerGallery then feeds a
        // png through the gallery and crop results to this screen.
        row(a.findViewById(R.id.rv_add_picture), 0).findViewById(R.id.iv_product).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        answerGallery(a, server.object("images/head.png"));
        click(a, R.id.tv_save);
        // Only the first stored complaint is read, and it is expected to be the one just filed.
        Map<String, Object> kept = shopList("complaints").get(0);
        assertEquals("骑手送错地址", kept.get("reason"));
        assertEquals("9101", String.valueOf(kept.get("defendant")));
        String photo = (String) kept.get("picUrl1");
        assertNotNull(server.object(photo.substring(photo.indexOf("images/"))));
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        // After a successful save the screen finishes itself.
        assertTrue(a.isFinishing());
    }

    /** G9: complaints against the shop, one opened (read on the server), the rules; a detail without id only toasts. */
    @Test
    public void complaintsAgainstMe() throws Exception {
        signIn();
        ComplainHomeActivity home = start(ComplainHomeActivity.class);
        // The seeded complaints against the shop make the count badge visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_num).getVisibility());
        click(home, R.id.rl_complain_record);
        CompalinHistoryActivity a = start(CompalinHistoryActivity.class, nextStarted());
        View first = row(a.findViewById(R.id.rv), 0);
        assertEquals("骑士投诉", ((TextView) first.findViewById(R.id.tv_complain_type)).getText().toString());
        assertEquals("缺斤少两", ((TextView) first.findViewById(R.id.tv_complain_penalty)).getText().toString());
        first.findViewById(R.id.root_layout).performClick();
        ComplainDetailsActivity d = start(ComplainDetailsActivity.class, nextStarted());
        assertEquals("9701", text(d, R.id.tv_complain_no));
        assertEquals("缺斤少两", text(d, R.id.tv_complain_reason));
        assertEquals("处罚 ¥5", text(d, R.id.tv_complain_result));
        // Opening the detail is what marks the complaint read on the server; isRead becomes 1.
        assertEquals(1L, ((Number) shopList("beComplaints").get(0).get("isRead")).longValue());
        // The click goes to the history screen a, not the detail d, and starts the rules screen.
        click(a, R.id.tv_save);
        assertEquals(ComplainPunishRuleActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A plain intent carries no complaint id, so the detail only shows its toast.
        start(ComplainDetailsActivity.class);
        assertEquals("投诉号(id)为空", ShadowToast.getTextOfLatestToast());
    }
}
