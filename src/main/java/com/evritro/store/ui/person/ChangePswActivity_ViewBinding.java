/*
 * Wires ChangePswActivity to its layout. The constructor finds the three password fields and the
 * old-password row by id, stores them on the activity, and routes clicks on the submit view to
 * doSubmit. unbind reverses all of this and may be called only once.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.EditTextWithDel;

public class ChangePswActivity_ViewBinding implements Unbinder{
    private ChangePswActivity target;

    private View submitView;

    @UiThread
    public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, naming the quoted field, if the id is absent from the
        // layout or the view has a different class.
        target.mEdtOldPSW = Utils.findRequiredViewAsType(source, R.id.edt_old_psw, "field 'mEdtOldPSW'", EditTextWithDel.class);
        target.mEdtNewPSW = Utils.findRequiredViewAsType(source, R.id.edt_new_psw, "field 'mEdtNewPSW'", EditTextWithDel.class);
        target.mEdtNewPSWAgain = Utils.findRequiredViewAsType(source, R.id.edt_new_psw_again, "field 'mEdtNewPSWAgain'",
                EditTextWithDel.class);
        target.llOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llOld'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.submit, "method 'doSubmit'");
        submitView = view;
        // DebouncingOnClickListener ignores further clicks posted before the first one is handled,
        // so a fast double tap triggers one doSubmit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doSubmit();
            }
        });
    }

    @Override @CallSuper public void unbind() {
        ChangePswActivity target = this.target;
        // target is nulled on the first call, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtOldPSW = null;
        target.mEdtNewPSW = null;
        target.mEdtNewPSWAgain = null;
        target.llOld = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
