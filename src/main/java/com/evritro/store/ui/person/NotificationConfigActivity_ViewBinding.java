/*
 * Connects NotificationConfigActivity's three toggles, its slider and its volume status text to
 * their layout views when ButterKnife binds the activity, and nulls them on unbind. The helper and
 * the injected API are not touched here; they are set by initSettings and by injection.
 */
package com.evritro.store.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;

public class NotificationConfigActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the same activity's fields can be cleared; null afterwards.
   */
  private NotificationConfigActivity target;

  @UiThread
  public NotificationConfigActivity_ViewBinding(NotificationConfigActivity target, View source) {
    this.target = target;

    target.tbAutoSetting = Utils.findRequiredViewAsType(source, R.id.tb_auto_setting, "field 'tbAutoSetting'", ToggleButton.class);
    target.tbVibrateSetting = Utils.findRequiredViewAsType(source, R.id.tb_vibrate_setting, "field 'tbVibrateSetting'", ToggleButton.class);
    target.tbVolumeSetting = Utils.findRequiredViewAsType(source, R.id.tb_volume_setting, "field 'tbVolumeSetting'", ToggleButton.class);
    // The skVoiceStting field is bound to the seekbar_voice id; both names are kept exactly as the
    // activity declares them.
    target.skVoiceStting = Utils.findRequiredViewAsType(source, R.id.seekbar_voice, "field 'skVoiceStting'", SeekBar.class);
    target.tvVolumeStatus = Utils.findRequiredViewAsType(source, R.id.tv_volume_status, "field 'tvVolumeStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationConfigActivity target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAutoSetting = null;
    target.tbVibrateSetting = null;
    target.tbVolumeSetting = null;
    target.skVoiceStting = null;
    target.tvVolumeStatus = null;
  }
}
