package com.evritro.store.ui.dialogs;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards each click to the owner's onTemplateClick. The owner is fixed at creation.
 */
final class TemplateClickListener implements View.OnClickListener {
  private final AddProductDialog owner;

  private TemplateClickListener(AddProductDialog owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(AddProductDialog owner) {
    return new TemplateClickListener(owner);
  }

  @Override
  @LambdaForm$Hidden
  public void onClick(View p0) {
    this.owner.onTemplateClick(p0);
  }
}
