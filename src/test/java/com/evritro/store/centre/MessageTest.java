/*
 * Opens the message centre, checks that the first, unread message is marked, opens its detail,
 * checks the server now holds it as read, and checks that the list drops the mark. The list's
 * activity stays alive under the detail, so the same RecyclerView is read again at the end.
 */
package com.evritro.store.centre;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.person.MsgCenterActivity;
import com.evritro.store.ui.person.MsgDetailsActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class MessageTest extends StoreTestCase {

    /** G7: the list marks the unread message; its detail shows the text, the server keeps it read, the list unmarks it. */
    @Test
    @SuppressWarnings("unchecked")
    public void readMessage() throws Exception {
        signIn();
        MsgCenterActivity a = start(MsgCenterActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("系统通知", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_notice).getVisibility());
        row.findViewById(R.id.root_layout).performClick();
        MsgDetailsActivity d = start(MsgDetailsActivity.class, nextStarted());
        assertEquals("系统通知", text(d, R.id.tv_title));
        assertEquals("本周日市场消杀，全天休市。", text(d, R.id.message));
        Map<String, Object> shop = ((List<Map<String, Object>>) server.state().get("shops")).get(0);
        // Opening the detail is what sets isRead to 1 in the first shop's messages.
        assertEquals(1L, ((Number) ((List<Map<String, Object>>) shop.get("messages")).get(0).get("isRead")).longValue());
        // The extra idle lets the list refresh from the server; without it the old row would still
        // show the mark.
        idle();
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_notice).getVisibility());
    }
}
