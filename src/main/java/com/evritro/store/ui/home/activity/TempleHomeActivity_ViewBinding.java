/*
 * Wires TempleHomeActivity's fields and handlers to the inflated layout. Both buttons call
 * onViewClicked, and the search box forwards editor actions to searchAction and text changes to
 * etProductChanged; the container view is bound without a handler. The bound views and the text
 * watcher are kept in fields so unbind can detach exactly these listeners. Each lookup throws if
 * its id is missing or the view has another type.
 */
package com.evritro.store.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.EditTextWithDel;

public class TempleHomeActivity_ViewBinding implements Unbinder {
  private TempleHomeActivity target;

  private View backView;
  private View productEditView;
  private TextWatcher productTextWatcher;
  private View searchView;

  @UiThread
  public TempleHomeActivity_ViewBinding(final TempleHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    backView = view;
    // Butterknife's debouncing listener filters out rapid repeat clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_product, "field 'mEtProduct', method 'searchAction', and method 'etProductChanged'");
    target.mEtProduct = Utils.castView(view, R.id.et_product, "field 'mEtProduct'", EditTextWithDel.class);
    productEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The handler's return value decides whether the text view treats the action as handled.
        return target.searchAction(p0, p1, p2);
      }
    });
    // Only onTextChanged forwards, so each edit calls etProductChanged once. The watcher is kept
    // in a field because removeTextChangedListener in unbind needs this same instance.
    productTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.etProductChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(productTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_search_home, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempleHomeActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mEtProduct = null;
    target.mTvSearch = null;
    target.flContainer = null;

    backView.setOnClickListener(null);
    backView = null;
    ((TextView) productEditView).setOnEditorActionListener(null);
    ((TextView) productEditView).removeTextChangedListener(productTextWatcher);
    productTextWatcher = null;
    productEditView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
