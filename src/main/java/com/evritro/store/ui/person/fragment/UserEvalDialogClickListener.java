/*
 * Connects UserEvalAdapter's reply clicks to UserEvalFragment. onDialogClick passes the clicked
 * TextView and the row index to showReplyDialog, which opens the reply dialog for that row.
 */
package com.evritro.store.ui.person.fragment;

import android.widget.TextView;

import com.evritro.store.ui.person.adapter.UserEvalAdapter;

final class UserEvalDialogClickListener implements UserEvalAdapter.UserEvalAdapterClickListener {
  private final UserEvalFragment fragment;

  private UserEvalDialogClickListener(UserEvalFragment fragment) {
    this.fragment = fragment;
  }

  public static UserEvalAdapter.UserEvalAdapterClickListener create(UserEvalFragment fragment) {
    return new UserEvalDialogClickListener(fragment);
  }

  @Override
  public void onDialogClick(TextView publishReplyId, int dataIndex) {
    fragment.showReplyDialog(publishReplyId, dataIndex);
  }
}
