/*
 * Binds FeedBackActivity's text field, character counter and three picture slots by id onto its
 * fields. Clicks on btn_submit go to doSubmit through a debouncing listener. unbind clears those
 * five fields and the submit listener, and it throws if the bindings were already cleared.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.sdv.SimpleDraweeWithDeleteView;

public class FeedBackActivity_ViewBinding implements Unbinder{
    private FeedBackActivity target;

    private View submitView;

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is absent or the view has a different
        // class, so layout mismatches fail at bind time.
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.itlLayout1 = Utils.findRequiredViewAsType(source, R.id.itl_layout1, "field 'itlLayout1'",
                SimpleDraweeWithDeleteView.class);
        target.itlLayout2 = Utils.findRequiredViewAsType(source, R.id.itl_layout2, "field 'itlLayout2'",
                SimpleDraweeWithDeleteView.class);
        target.itlLayout3 = Utils.findRequiredViewAsType(source, R.id.itl_layout3, "field 'itlLayout3'",
                SimpleDraweeWithDeleteView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'doSubmit'");
        submitView = view;
        // Repeated taps before the first tap is handled produce one doSubmit call, so a double tap
        // does not post the feedback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doSubmit();
            }
        });
    }

    @Override @CallSuper public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call fail fast instead of
        // nulling the fields again.
        this.target = null;

        target.edtInput = null;
        target.tvNum = null;
        target.itlLayout1 = null;
        target.itlLayout2 = null;
        target.itlLayout3 = null;

        // Detaching the listener removes the last reference from the submit view back to the
        // activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
