/*
 * Used by forActivity below KitKat: every chaining method returns this without touching the window
 * or any State, and setDarkMode reports false. The inherited constructor still calls apply(), but
 * dispatch reaches the override here. The base setup is therefore skipped, which would otherwise
 * set window flags, add the insets view and read the theme colour.
 */
package com.evritro.store.utils.statusbar;

import android.app.Activity;
import android.support.v4.app.Fragment;

class NoOpStatusBarHelper extends StatusBarHelper {

  NoOpStatusBarHelper(Activity activity) {
    super(activity);
  }

  @Override
  public StatusBarHelper apply() {
    return this;
  }

  @Override
  public StatusBarHelper setStatusBarColor(int color) {
    return this;
  }

  @Override
  public StatusBarHelper useFragment(Fragment fragment) {
    return this;
  }

  @Override
  public StatusBarHelper useTag(String tag) {
    return this;
  }

  @Override
  public StatusBarHelper removeFragment(Fragment fragment) {
    return this;
  }

  @Override
  public StatusBarHelper removeTag(String tag) {
    return this;
  }

  @Override
  public StatusBarHelper setNavBarColor(int color) {
    return this;
  }

  @Override
  public StatusBarHelper setDarkAlpha(boolean darkMode, float alpha) {
    return this;
  }

  @Override
  public StatusBarHelper setDarkAlphaDefault(boolean darkMode) {
    return this;

  }

  @Override
  public boolean setDarkMode(boolean darkMode) {
    return false;

  }

  @Override
  public StatusBarHelper setTranslucent(boolean translucent) {
    return this;

  }

  @Override
  public StatusBarHelper setStatusBarAlpha(float alpha) {
    return this;

  }
}
