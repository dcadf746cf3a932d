package com.evritro.store.ui.person;

import com.evritro.store.widget.OnlineServiceDialog;

/**
 * Passes text confirmed in OnlineServiceDialog unchanged to the activity's submitOtherReason.
 * Instances are built only through create.
 */
final class ContactServiceCallback implements OnlineServiceDialog.OnDialogListener {
  private final ContactServiceActivity activity;

  private ContactServiceCallback(ContactServiceActivity activity) {
    this.activity = activity;
  }

  public static OnlineServiceDialog.OnDialogListener create(ContactServiceActivity activity) {
    return new ContactServiceCallback(activity);
  }

  @Override
  public void onTextConfirmed(String text) {
    activity.submitOtherReason(text);
  }
}
