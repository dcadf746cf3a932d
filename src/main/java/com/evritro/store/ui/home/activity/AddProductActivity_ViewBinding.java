/*
 * Wires two click targets of `AddProductActivity` on top of the bindings made by
 * `BaseProductActivity_ViewBinding`. The template button calls `toProductTemple` and the save
 * button calls `saveReturnClicked`. `unbind` detaches both listeners and drops the view references
 * before handing over to the base class.
 */
package com.evritro.store.ui.home.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class AddProductActivity_ViewBinding extends BaseProductActivity_ViewBinding {
    /**
     * Holds the bound activity and doubles as the "still bound" marker that `unbind` checks.
     */
    private AddProductActivity target2;

    private View templateButton;

    private View saveButton;

    @UiThread
    public AddProductActivity_ViewBinding(final AddProductActivity target, View source) {
        super(target, source);
        this.target2 = target;

        View view;
        // `findRequiredView` fails when the id is absent from the layout. The description string
        // names the method in that failure message.
        view = Utils.findRequiredView(source, R.id.tv_product_temple, "method 'toProductTemple'");
        this.templateButton = view;
        // A debouncing listener drops a click that comes too soon after another, before it reaches
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toProductTemple(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_return, "method 'saveReturnClicked'");
        this.saveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.saveReturnClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (target2 == null) {
            // A second `unbind` call throws here, because `target2` was cleared by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target2 = null;

        // This class's own listeners and views are cleared first, and only then are the base
        // class's bindings released by `super.unbind()`.
        this.templateButton.setOnClickListener(null);
        this.templateButton = null;
        this.saveButton.setOnClickListener(null);
        this.saveButton = null;

        super.unbind();
    }
}
