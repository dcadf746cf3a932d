/*
 * Binds StallNoticeActivity's notice field and counter, and routes the save and cancel buttons to
 * doSave and daCancel through debouncing click listeners. unbind reverses this by clearing the
 * target's view fields and detaching both listeners, and may run only once.
 */
package com.evritro.store.ui.person.stall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class StallNoticeActivity_ViewBinding implements Unbinder {
    private StallNoticeActivity target;

    /**
     * Kept so unbind can detach the click listeners after the target reference has been dropped.
     */
    private View saveView;
    private View cancelView;

    @UiThread
    public StallNoticeActivity_ViewBinding(final StallNoticeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the quoted text names the field
        // or method in that error.
        target.mEdtStallNotice = Utils.findRequiredViewAsType(source, R.id.edt_stall_notice, "field 'mEdtStallNotice'", EditText.class);
        target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'doSave'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'daCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.daCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StallNoticeActivity target = this.target;
        // A second unbind throws here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtStallNotice = null;
        target.tvTextNum = null;

        saveView.setOnClickListener(null);
        saveView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
