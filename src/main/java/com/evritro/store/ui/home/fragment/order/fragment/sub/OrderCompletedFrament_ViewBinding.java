/*
 * ButterKnife binding that extends the base binding by finding the summary and date views and
 * wiring date clicks to onViewClicked. unbind clears these fields and the listener, then calls the
 * base unbind.
 */
package com.evritro.store.ui.home.fragment.order.fragment.sub;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment_ViewBinding;

public class OrderCompletedFrament_ViewBinding extends OrderBaseFragment_ViewBinding {
  private OrderCompletedFrament target6;

  private View chooseDateView;

  @UiThread
  public OrderCompletedFrament_ViewBinding(final OrderCompletedFrament target, View source) {
    super(target, source);
    target6 = target;

    target.tvSumup = Utils.findRequiredViewAsType(source, R.id.tv_sumup, "field 'tvSumup'", TextView.class);
    View view;
    // If the id is missing, findRequiredView throws an error that uses this description to name
    // the field and method.
    view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate' and method 'onViewClicked'");
    target.tvChooseDate = Utils.castView(view, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    chooseDateView = view;
    // The debouncing listener from ButterKnife drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCompletedFrament target6 = this.target6;
    // Calling unbind again after bindings are cleared throws.
    if (target6 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target6.tvSumup = null;
    target6.tvChooseDate = null;

    chooseDateView.setOnClickListener(null);
    chooseDateView = null;

    super.unbind();
  }
}
