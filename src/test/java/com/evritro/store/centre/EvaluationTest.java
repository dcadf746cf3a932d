/*
 * Tests the review screen, whose tabs are fragments read from the fragment manager by index. One
 * test replies to bad reviews, first checking the screen after the system rebuilds it, then an
 * empty reply, a reply with a gallery photo and a reply without one, each checked in the server's
 * live state. The other opens a penalised review from the all tab. review looks a review up in
 * server state by rkShopId; allowPhotos prepares photo picking and is also used by ComplainTest.
 */
package com.evritro.store.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.person.UserEvaluationPaperActivity;
import com.evritro.store.ui.person.evaluation.NegativeEvalDetailsActivity;
import com.evritro.store.ui.person.evaluation.NegativeEvalPunishRuleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationTest extends StoreTestCase {

    @SuppressWarnings("unchecked")
    static Map<String, Object> review(long id) {
        // A linear scan of the first shop's evaluations; the first review whose rkShopId matches
        // is returned.
        for (Map<String, Object> e : (List<Map<String, Object>>) ((List<Map<String, Object>>) server.state().get("shops")).get(0).get("evaluations"))
            if (((Number) e.get("rkShopId")).longValue() == id) return e;
        // No match gives null, so callers that call get on the result fail with a
        // NullPointerException.
        return null;
    }

    /**
     * Grants the storage and camera permissions and empties FileProvider's static cache of folder
     * roots.
     */
    static void allowPhotos() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** G5: the bad-unreplied tab lists the 2-star reviews, also once the system has built the screen again; an empty reply is refused; a reply with a photo is kept, and the next reply has none. */
    @Test
    @SuppressWarnings("unchecked")
    public void replyWithPhoto() throws Exception {
        // A shallow copy of review 9502 becomes a second review with rkShopId 9504 and coOrderId
        // 6008. It is added before sign-in so the tab loads two reviews, which is why 2 is
        // expected below.
        Map<String, Object> second = new HashMap<>(review(9502));
        second.put("rkShopId", 9504);
        second.put("coOrderId", 6008);
        ((List<Map<String, Object>>) ((List<Map<String, Object>>) server.state().get("shops")).get(0).get("evaluations")).add(second);
        signIn();
        allowPhotos();
        // The screen is built, loaded, then recreated as the system would rebuild it; the list of
        // the fragment at index 2 must then be empty.
        ActivityController<UserEvaluationPaperActivity> rebuilt = Robolectric.buildActivity(UserEvaluationPaperActivity.class).setup();
        idle();
        rebuilt.recreate();
        idle();
        RecyclerView replied = rebuilt.get().getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.rv);
        assertEquals(0, replied.getAdapter().getItemCount());
        // This controller's screen is destroyed so it stays out of the rest of the test.
        rebuilt.pause().stop().destroy();
        UserEvaluationPaperActivity a = start(UserEvaluationPaperActivity.class);
        Fragment tab = a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView name = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_username);
        assertEquals("王女士", name.getText().toString());
        // Tapping reply on the first row shows the reply dialog; confirming it with no text only
        // toasts.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        reply.findViewById(R.id.bt_sure).performClick();
        assertEquals("您还没有输入评价内容，请输入", ShadowToast.getTextOfLatestToast());
        ((TextView) reply.findViewById(R.id.tv_reply_content)).setText("已联系您退换");
        // The dialog's first photo slot opens the album; gallery results go to the activity a, not
        // to the dialog.
        reply.findViewById(R.id.itl_layout1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        answerGallery(a, server.object("images/head.png"));
        // idle waits for the photo upload and the reply to reach the server.
        reply.findViewById(R.id.bt_sure).performClick();
        idle();
        Map<String, Object> kept = review(9502);
        assertEquals("已联系您退换", kept.get("replyContent"));
        String url = (String) kept.get("replyPicUrl1");
        assertNotNull(server.object(url.substring(url.indexOf("images/"))));
        assertFalse(reply.isShowing());
        // The replied review leaves this tab, so the list drops from 2 to 1 and row 0 is now
        // review 9504.
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply).performClick();
        reply = ShadowDialog.getLatestDialog();
        ((TextView) reply.findViewById(R.id.tv_reply_content)).setText("谢谢");
        reply.findViewById(R.id.bt_sure).performClick();
        idle();
        assertEquals("谢谢", review(9504).get("replyContent"));
        // This reply added no photo, so none carries over from the previous reply.
        assertNull(review(9504).get("replyPicUrl1"));
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** G6: the penalised review in the all tab opens its penalty detail, which links the rules; no id only toasts. */
    @Test
    public void penaltyDetail() throws Exception {
        signIn();
        UserEvaluationPaperActivity a = start(UserEvaluationPaperActivity.class);
        ((ViewPager) a.findViewById(R.id.vp_layout)).setCurrentItem(3);
        idle();
        RecyclerView rv = a.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.rv);
        // Scrolling to row 1 and idling lays it out so its view holder is not null.
        rv.scrollToPosition(1);
        idle();
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_negative_eval).performClick();
        NegativeEvalDetailsActivity d = start(NegativeEvalDetailsActivity.class, nextStarted());
        assertEquals("7007", text(d, R.id.tv_number_no));
        assertEquals("苹果有点软", text(d, R.id.tv_negative_reason));
        assertEquals("罚款 ¥5.0", text(d, R.id.tv_punish_mokey));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_punish).getVisibility());
        click(d, R.id.tv_save);
        assertEquals(NegativeEvalPunishRuleActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Started with no extras, the detail screen has no order number and only toasts.
        start(NegativeEvalDetailsActivity.class);
        assertEquals("订单号为空", ShadowToast.getTextOfLatestToast());
    }
}
