/*
 * ButterKnife binding that, on top of the base binding, finds the summary and date views in the
 * fragment's layout and routes date clicks to onViewClicked. unbind undoes this in reverse and
 * then delegates to the base.
 */
package com.evritro.store.ui.home.fragment.order.fragment.sub;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.ui.home.fragment.order.OrderBaseFragment_ViewBinding;

public class OrderCanceledFrament_ViewBinding extends OrderBaseFragment_ViewBinding {
  private OrderCanceledFrament target5;

  private View chooseDateView;

  @UiThread
  public OrderCanceledFrament_ViewBinding(final OrderCanceledFrament target, View source) {
    super(target, source);
    target5 = target;

    target.tvSumup = Utils.findRequiredViewAsType(source, R.id.tv_sumup, "field 'tvSumup'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and this description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tvChooseDate' and method 'onViewClicked'");
    target.tvChooseDate = Utils.castView(view, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    chooseDateView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCanceledFrament target5 = this.target5;
    // A second unbind throws instead of clearing the views twice.
    if (target5 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target5 = null;

    target5.tvSumup = null;
    target5.tvChooseDate = null;

    chooseDateView.setOnClickListener(null);
    chooseDateView = null;

    super.unbind();
  }
}
