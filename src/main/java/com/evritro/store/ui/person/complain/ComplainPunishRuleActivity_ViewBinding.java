/*
 * Binds ComplainPunishRuleActivity's back button and title fields and sends back-button clicks to
 * onViewClicked. The back button is also kept in ibBackView so unbind can remove its listener. A
 * second unbind throws IllegalStateException.
 */
package com.evritro.store.ui.person.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ComplainPunishRuleActivity_ViewBinding implements Unbinder {

    private ComplainPunishRuleActivity target;

    private View ibBackView;

    @UiThread
    public ComplainPunishRuleActivity_ViewBinding(ComplainPunishRuleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        ibBackView = view;
        // The debounced listener ignores rapid repeat taps, so a double tap does not call finish
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title view is only bound as a field; it gets no listener and only needs nulling in
        // unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override @CallSuper public void unbind() {
        ComplainPunishRuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.tvTitle = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}
