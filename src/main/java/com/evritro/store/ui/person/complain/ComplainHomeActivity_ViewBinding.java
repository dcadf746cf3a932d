/*
 * Binds ComplainHomeActivity's three view fields and routes clicks on the two rows to its
 * onViewClicked. The clickable views are also kept in their own fields so unbind can detach their
 * listeners; after unbind the activity's fields are null.
 */
package com.evritro.store.ui.person.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class ComplainHomeActivity_ViewBinding implements Unbinder {

    private ComplainHomeActivity target;

    private View rlComplainView;

    private View rlComplainRecordView;

    @UiThread
    public ComplainHomeActivity_ViewBinding(ComplainHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and castView then checks the type, so
        // one view object serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.rl_complain, "field 'rlComplain' and method 'onViewClicked'");
        target.rlComplain = Utils.castView(view, R.id.rl_complain, "field 'rlComplain'", RelativeLayout.class);
        rlComplainView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens the
        // target screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_complain_record, "field 'rlComplainRecord' and method 'onViewClicked'");
        target.rlComplainRecord = Utils.castView(view, R.id.rl_complain_record, "field 'rlComplainRecord'", RelativeLayout.class);
        rlComplainRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override @CallSuper public void unbind() {
        ComplainHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlComplain = null;
        target.tvNum = null;
        target.rlComplainRecord = null;

        // The listeners capture the activity, so leaving them on the views would keep calling
        // onViewClicked after unbind.
        rlComplainView.setOnClickListener(null);
        rlComplainView = null;
        rlComplainRecordView.setOnClickListener(null);
        rlComplainRecordView = null;
    }
}
