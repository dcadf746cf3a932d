/*
 * Connects TempleActivity's views and listeners to an inflated view tree, and later undoes that.
 * The constructor finds each view by id, casts it into the matching activity field, sends clicks
 * on the back and search views to onViewClicked and the text field's editor actions to
 * searchAction. The three views that receive listeners are also kept here so unbind can detach
 * those listeners after it clears the activity's fields. unbind may be called only once.
 */
package com.evritro.store.ui.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.statelayout.RootFrameLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TempleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also lets a second unbind call detect that the bindings are
   * already cleared.
   */
  private TempleActivity target;

  /**
   * The listener-bearing views are stored separately because the activity's fields are nulled
   * first in unbind.
   */
  private View backView;

  private View productView;

  private View searchView;

  public TempleActivity_ViewBinding(final TempleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the tree; the description string names
    // the field and method used in that failure message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks before calling into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_product, "field 'mEtProduct' and method 'searchAction'");
    target.mEtProduct = Utils.castView(view, R.id.et_product, "field 'mEtProduct'", EditText.class);
    productView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.searchAction(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are looked up and cast in one step and are not kept by the binding.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mPtrFrame = Utils.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrame'", PtrFrameLayout.class);
    target.mRootFrameLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mRootFrameLayout'", RootFrameLayout.class);
  }

  @Override
  public void unbind() {
    TempleActivity target = this.target;
    // A second unbind throws here instead of failing later on the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mEtProduct = null;
    target.mTvSearch = null;
    target.mRv = null;
    target.mPtrFrame = null;
    target.mRootFrameLayout = null;

    // Detaching listeners stops these views from calling back into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    ((TextView) productView).setOnEditorActionListener(null);
    productView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
