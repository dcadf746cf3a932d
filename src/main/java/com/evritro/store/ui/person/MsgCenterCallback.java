/*
 * Adapts a MsgCenterActivity to PageLoader's PageRequest. Each page request goes straight to the
 * activity's requestMessages with the same page and pageSize, and the activity's Observable is
 * returned as is.
 */
package com.evritro.store.ui.person;

import com.evritro.store.data.rxjava.PageLoader;

final class MsgCenterCallback implements PageLoader.PageRequest {
  private final MsgCenterActivity activity;

  private MsgCenterCallback(MsgCenterActivity activity) {
    this.activity = activity;
  }

  public static PageLoader.PageRequest create(MsgCenterActivity activity) {
    return new MsgCenterCallback(activity);
  }

  @Override
  public io.reactivex.Observable requestPage(int page, int pageSize) {
    return activity.requestMessages(page, pageSize);
  }
}
