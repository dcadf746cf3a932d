/*
 * Connects ReplyEvalDialog to its layout. It fills the text field, counter, three picture slots
 * and image row fields, and routes clicks on the cancel and sure buttons to onViewClicked. The
 * picture slots get no listener here, because the dialog attaches its own in setupImageViews.
 * unbind nulls all six fields, detaches the two button listeners, and can run only once.
 */
package com.evritro.store.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.sdv.SimpleDraweeWithDeleteView2;

public class ReplyEvalDialog_ViewBinding implements Unbinder {
  private ReplyEvalDialog target;

  private View viewBtCancel;

  private View viewBtSure;

  @UiThread
  public ReplyEvalDialog_ViewBinding(final ReplyEvalDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the expected class. The layout
    // must therefore provide all eight views with these types.
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", EditText.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.itlLayout1 = Utils.findRequiredViewAsType(source, R.id.itl_layout1, "field 'itlLayout1'", SimpleDraweeWithDeleteView2.class);
    target.itlLayout2 = Utils.findRequiredViewAsType(source, R.id.itl_layout2, "field 'itlLayout2'", SimpleDraweeWithDeleteView2.class);
    target.itlLayout3 = Utils.findRequiredViewAsType(source, R.id.itl_layout3, "field 'itlLayout3'", SimpleDraweeWithDeleteView2.class);
    target.llImgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'llImgs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
    viewBtCancel = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    viewBtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyEvalDialog target = this.target;
    // Throws on a second call, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplyContent = null;
    target.tvTextNum = null;
    target.itlLayout1 = null;
    target.itlLayout2 = null;
    target.itlLayout3 = null;
    target.llImgs = null;

    // Only the two buttons had listeners set here, so only they are detached; the picture slots
    // keep the listeners the dialog set.
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
  }
}
