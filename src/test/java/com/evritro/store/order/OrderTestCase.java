package com.evritro.store.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evritro.store.R;
import com.evritro.store.StoreTestCase;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.widget.OrderTypeItemSelectedLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** The order tab as the user reaches it, and the order cards on screen. */
abstract class OrderTestCase extends StoreTestCase {

    static HomeActivity orderTab() throws Exception {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.tv_order_tab);
        return home;
    }

    /** The order tab, on kind item (0 new, 1 waiting for a rider, 2 history, 3 after-sale, 4 pre-orders). */
    static HomeActivity kind(int item) throws Exception {
        HomeActivity home = orderTab();
        ((OrderTypeItemSelectedLayout) home.findViewById(R.id.otis_layout)).getItemLayout(item).performClick();
        idle();
        return home;
    }

    static void push(int type, int flag) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":" + type + ",\"flag\":" + flag + "}"));
        idle();
    }

    /** The first view with this id now on screen (other tabs' copies are hidden). */
    static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The card of the list on screen (list id) whose item has this id (of key), or null. */
    static View card(HomeActivity home, int listId, String key, long id) {
        RecyclerView list = (RecyclerView) shown(home.getWindow().getDecorView(), listId);
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (((Number) ReflectionHelpers.getField(item, key)).longValue() == id) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        return null;
    }

    static View card(HomeActivity home, long id) {
        return card(home, R.id.recyclerView, "coSubOrderId", id);
    }

    static void click(HomeActivity home, long id, int view) {
        card(home, id).findViewById(view).performClick();
        idle();
    }

    /** The row the server keeps in its list (e.g. "orders") whose idKey is id. */
    static Map<String, Object> row(String list, String idKey, long id) {
        for (Map<String, Object> o : server.shopList(list)) if (((Number) o.get(idKey)).longValue() == id) return o;
        throw new AssertionError(id);
    }

    static long kept(String list, String idKey, long id, String key) {
        return ((Number) row(list, idKey, id).get(key)).longValue();
    }

    static long order(long id, String key) {
        return kept("orders", "coSubOrderId", id, key);
    }
}
