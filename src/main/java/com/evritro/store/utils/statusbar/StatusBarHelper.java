/*
 * Draws its own status bar background on an activity's window and keeps per-screen settings for
 * it. apply() makes the system bar transparent or translucent, puts a zero-size FakeInsetsView
 * first in the decor view and reads colorPrimaryDark. When that view receives window insets, it
 * creates a full-width top view whose height is the top inset and whose background is a colour
 * layer under a black scrim. It also sets content margins or tracked-view padding. Settings live
 * in State objects keyed by tag, and each setter writes into the current State and into the fields
 * the insets pass reads. The setters dereference currentState, so useTag must run first;
 * forActivity does this with a null tag.
 */
package com.evritro.store.utils.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.evritro.store.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatusBarHelper {

  private Activity activity;
  private int navBarColor;
  private int statusBarColor;
  private boolean translucent = false;
  /**
   * Receives the window insets and drives the fake bar, padding and content margins.
   */
  private FakeInsetsView insetsView;
  private View navBarView;
  /**
   * Created on the first insets pass; until then updateFakeBar and setFakeBarHeight have no
   * effect.
   */
  private View fakeStatusBar;
  /**
   * Lets apply() run its setup once; later calls return at once.
   */
  private boolean initialized = false;
  /**
   * Scrim opacity; the black layer gets (int)(255 * alpha), so 0.2 gives 51.
   */
  private float alpha = 0;
  private boolean darkMode = false;
  /**
   * Set while setDarkAlpha's scrim is in use, so that setDarkMode(false) resets alpha to 0.
   */
  private boolean alphaApplied = false;
  /**
   * Held weakly; entries whose view has been collected are dropped by collectTrackedViews.
   */
  private List<WeakReference<View>> trackedViews = new ArrayList<>();
  /**
   * The null key holds the activity-level State selected by forActivity.
   */
  private ArrayMap<String, State> states = new ArrayMap<>();
  private State currentState;

  /**
   * apply() runs here, before any State exists; currentState stays null until useTag.
   */
  StatusBarHelper(Activity activity) {
    this.activity = activity;
    apply();
  }

  /**
   * The helper is cached in the decor view's tag, so repeated calls for one window return the same
   * instance. Only the first call selects the untagged State.
   */
  public static StatusBarHelper forActivity(Activity activity) {
    View decorView = activity.getWindow().getDecorView();
    Object object = decorView.getTag(R.id.status_bar_fake_view);
    if (object == null) {
      StatusBarHelper fastBarManager;
      if (isKitKatOrAbove()) {
        fastBarManager = new StatusBarHelper(activity);
        fastBarManager.useTag(null);
      } else {
        fastBarManager = new NoOpStatusBarHelper(activity);
      }
      decorView.setTag(R.id.status_bar_fake_view, fastBarManager);
      return fastBarManager;
    }
    return (StatusBarHelper) object;
  }

  private ViewGroup getDecorViewGroup() {
    Window window = activity.getWindow();
    return (ViewGroup) window.getDecorView();
  }

  private Window getWindow() {
    return activity.getWindow();
  }

  public StatusBarHelper apply() {
    if (!initialized) {
      ViewGroup decorView = getDecorViewGroup();
      Window window = getWindow();

      // From Lollipop the system draws a transparent bar and content is laid out behind it, so the
      // fake bar shows through; KitKat only offers translucent flags.
      if (isLollipopOrAbove()) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

      } else if (isKitKatOrAbove()) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      }

      attachInsetsView(getDecorViewGroup());
      TypedValue typedValue = new TypedValue();
      activity.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
      // This resolved colour becomes the first State's status bar colour in useTag.
      statusBarColor = typedValue.data;
      initialized = true;
    }
    return this;
  }

  public StatusBarHelper useFragment(Fragment fragment) {
    useTag(fragmentTag(fragment));
    return this;
  }

  /**
   * The same tag does nothing. An unknown tag gets a new State with zero colours and alpha, not
   * translucent and not dark, except that the first State keeps the theme's status bar colour.
   * Values are restored through the public setters, which write them
   * back into this State.
   */
  public StatusBarHelper useTag(String tag) {
    if (!isCurrentTag(tag)) {
      State state = states.get(tag);
      if (state == null) {
        state = new State();
        state.tag = tag;
        if (currentState == null) {
          state.statusBarColor = statusBarColor;
        }
        states.put(tag, state);
      }
      currentState = state;
      alphaApplied = false;
      setNavBarColor(state.navBarColor);
      setStatusBarColor(state.statusBarColor);
      setTranslucent(state.translucent);
      setDarkMode(state.darkMode);
      setStatusBarAlpha(state.alpha);
      // Restored after the setters, so the previous state's flag cannot make setDarkMode clear
      // the new alpha.
      alphaApplied = state.alphaApplied;
    }
    return this;
  }

  private boolean isCurrentTag(String tag) {
    // The reference check lets a null tag match a current null tag; otherwise equals decides.
    return currentState != null && (currentState.tag == tag || (tag != null && tag.equals(currentState.tag)));
  }

  public StatusBarHelper removeFragment(Fragment fragment) {
    removeTag(fragmentTag(fragment));
    return this;
  }

  /**
   * Only the map entry goes; currentState is untouched. Removing the current tag leaves it in
   * effect, and useTag with that tag still counts as current until another tag is chosen.
   */
  public StatusBarHelper removeTag(String tag) {
    states.remove(tag);
    return this;
  }

  private String fragmentTag(Fragment fragment) {
    // Combines the class name and hashCode, so two instances of one fragment class get different
    // tags only as far as their hash codes differ.
    return fragment.getClass().getName() + ":" + fragment.hashCode();
  }

  public StatusBarHelper setStatusBarColor(int color) {
    currentState.statusBarColor = color;
    statusBarColor = color;
    // Repaints at once if the fake bar exists; otherwise the colour is used when the first insets
    // pass creates it.
    updateFakeBar(statusBarColor, alpha);

    return this;
  }

  public StatusBarHelper setNavBarColor(int color) {
    currentState.navBarColor = color;
    navBarColor = color;
    setNavBarBackground(navBarColor);
    return this;
  }

  public StatusBarHelper setTranslucent(boolean translucent) {
    currentState.translucent = translucent;
    // Only a change requests a new insets pass, where FakeInsetsView switches between padding
    // tracked views and margining the content view.
    if (this.translucent != translucent) {
      this.translucent = translucent;
      ViewCompat.requestApplyInsets(getDecorViewGroup());
    }
    return this;
  }

  public StatusBarHelper setStatusBarAlpha(float alpha) {
    currentState.alpha = alpha;
    // currentState is written even when the value is unchanged; only the redraw is skipped.
    if (this.alpha != alpha) {
      this.alpha = alpha;
      updateFakeBar(statusBarColor, alpha);

    }
    return this;
  }

  private void applyPadding(View view, Rect insets) {
    // The earlier inset is removed first so passes don't stack. With top padding 8 and inset 24,
    // every pass ends at 32, and the stored Rect lets clearPadding subtract 24 later.
    clearPadding(view);
    int left = view.getPaddingLeft();
    int top = view.getPaddingTop() + insets.top;
    int right = view.getPaddingRight();
    int bottom = view.getPaddingBottom();
    view.setPadding(left, top, right, bottom);
    view.setTag(R.id.status_bar_fake_view, new Rect(insets));
  }

  private void clearPadding(View view) {
    // Views without a stored Rect are left as they are.
    Object tag = view.getTag(R.id.status_bar_fake_view);
    if (tag instanceof Rect) {
      Rect insets = (Rect) tag;
      int left = view.getPaddingLeft();
      int top = view.getPaddingTop() - insets.top;
      int right = view.getPaddingRight();
      int bottom = view.getPaddingBottom();
      view.setPadding(left, top, right, bottom);
      view.setTag(R.id.status_bar_fake_view, null);
    }

  }

  private void ensureFakeStatusBar() {
    ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
    if (fakeStatusBar == null) {
      fakeStatusBar = new View(decorViewGroup.getContext());
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          0);
      lp.gravity = Gravity.TOP;
      fakeStatusBar.setLayoutParams(lp);
      fakeStatusBar.setId(R.id.status_bar_fake_view);
      fakeStatusBar.setBackgroundDrawable(new FakeBarDrawable());
      // Added after the decor's existing children, so it draws above them at the top; its height
      // starts at 0.
      decorViewGroup.addView(fakeStatusBar);
    }
  }

  private void setFakeBarHeight(int height) {
    if (fakeStatusBar != null) {
      ViewGroup.LayoutParams lp = fakeStatusBar.getLayoutParams();
      // Only a changed height triggers setLayoutParams and a new layout.
      if (lp.height != height) {
        lp.height = height;
        fakeStatusBar.setLayoutParams(lp);
      }
    }
  }

  private void updateFakeBar(int color, float alpha) {
    if (fakeStatusBar != null) {
      FakeBarDrawable bg = (FakeBarDrawable) fakeStatusBar.getBackground();
      // The scrim sits over the bar colour: alpha 0.2 over red shows red under black at 51/255.
      bg.setScrimAlpha(alpha);
      bg.setBarColor(color);
    }
  }

  private void setNavBarBackground(int color) {
    if (navBarView != null) {
      navBarView.setBackgroundColor(color);
    }
  }

  private void attachInsetsView(ViewGroup parent) {
    insetsView = new FakeInsetsView(activity);
    insetsView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    // 0x0 params and index 0 make it take no space and be the first child offered the insets.
    parent.addView(insetsView, 0);
  }

  private List<View> collectTrackedViews() {
    List<View> result = new ArrayList<>();
    // Returns live views and prunes cleared references in the same pass through the iterator.
    for (Iterator<WeakReference<View>> iterator = trackedViews.iterator(); iterator.hasNext(); ) {
      View view = iterator.next().get();
      if (view != null) {
        result.add(view);
      } else {
        iterator.remove();
      }
    }
    return result;
  }

  public StatusBarHelper setDarkAlpha(boolean darkMode, float alpha) {
    // The scrim is used only when dark mode is requested and setDarkMode could not switch the
    // icons. For example, below Marshmallow with no vendor path succeeding, setDarkAlpha(true,
    // 0.3f) darkens the bar by alpha 0.3 instead.
    if (!setDarkMode(darkMode) && darkMode) {
      alphaApplied = true;
      currentState.alphaApplied = true;
      setStatusBarAlpha(alpha);
    }
    return this;
  }

  public StatusBarHelper setDarkAlphaDefault(boolean darkMode) {
    // 0.2 becomes a scrim alpha byte of 51.
    return setDarkAlpha(darkMode, 0.2f);
  }

  public boolean setDarkMode(boolean darkMode) {
    boolean result = false;
    currentState.darkMode = darkMode;
    this.darkMode = darkMode;
    // Leaving dark mode undoes a scrim set by setDarkAlpha.
    if (!darkMode && alphaApplied) {
      setStatusBarAlpha(0f);
      alphaApplied = false;
      currentState.alphaApplied = false;
    }
    Window window = getWindow();
    // Vendor helpers are tried first; the platform flag is the fallback when they fail or don't
    // apply.
    if (OSUtil.isMeizu()) {
      result = MeizuStatusBarHelper.setMeizuDarkIcon(activity, darkMode);

    } else if (OSUtil.isMiui()) {
      result = MiuiStatusBarHelper.setMiuiDarkIcon(activity, darkMode);

    }
    if (!result) {
      // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark icons; below Marshmallow with no vendor success
      // the method returns false.
      if (isMarshmallowOrAbove()) {
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        if (darkMode) {
          systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
          systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        result = true;
      }
      return result;

    }
    return true;

  }

  public static boolean isMarshmallowOrAbove() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  public static boolean isKitKatOrAbove() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }

  public static boolean isLollipopOrAbove() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  /**
   * Layer 0 holds the bar colour and layer 1 a black scrim drawn over it.
   */
  private static class FakeBarDrawable extends LayerDrawable {

    public FakeBarDrawable() {
      super(createLayers());
    }

    private static Drawable[] createLayers() {
      Drawable barDrawable = new ColorDrawable();
      Drawable scrimDrawable = new ColorDrawable(Color.TRANSPARENT);
      Drawable[] layers = new Drawable[2];
      layers[0] = barDrawable;
      layers[1] = scrimDrawable;
      return layers;
    }

    public void setBarColor(int color) {
      Drawable drawable = getDrawable(0);
      ((ColorDrawable) drawable).setColor(color);
    }

    /**
     * Scaled to 0–255 and truncated: 0.5 gives (int)127.5 = 127.
     */
    public void setScrimAlpha(float scrimAlpha) {
      Drawable drawable = getDrawable(1);
      ((ColorDrawable) drawable).setColor(Color.argb((int) (255 * scrimAlpha), 0, 0, 0));
    }

  }

  /**
   * An inner class, so each insets pass reads the helper's current translucent, alpha and
   * statusBarColor.
   */
  private class FakeInsetsView extends View {

    Rect lastInsets;

    private FakeInsetsView(Context context) {
      super(context);
      // It draws nothing and exists only to receive insets.
      setWillNotDraw(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      setMeasuredDimension(0, 0);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
      if (lastInsets == null) {
        lastInsets = new Rect();
      }
      lastInsets.set(insets);
      return applyInsets(insets);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
      if (lastInsets == null) {
        lastInsets = new Rect();
      }
      lastInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
          insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
      Rect newInsets = new Rect(lastInsets);
      boolean consume = applyInsets(newInsets);
      WindowInsets result;
      if (consume) {
        result = insets.consumeSystemWindowInsets();
      } else {
        result = insets.replaceSystemWindowInsets(newInsets);
      }
      return result;
    }

    /**
     * Not translucent: the content view gets all four insets as margins below the fake bar.
     * Translucent: tracked views get top padding, and content keeps side and bottom margins but
     * top 0 so it draws under the bar. For example, insets (0,24,0,48) in translucent mode give a
     * 24-pixel bar, content margins (0,0,0,48) and bottom 0 passed on.
     */
    private boolean applyInsets(Rect insets) {
      ensureFakeStatusBar();
      setFakeBarHeight(insets.top);
      updateFakeBar(statusBarColor, alpha);
      List<View> content = collectTrackedViews();
      boolean consume = true;

      if (translucent) {
        for (View view : content) {
          applyPadding(view, insets);
        }
        Rect copy = new Rect(insets);
        copy.top = 0;
        applyContentMargins(copy);
        insets.bottom = 0;
        consume = false;
      } else {
        for (View view : content) {
          clearPadding(view);

        }
        applyContentMargins(insets);
      }
      return consume;
    }

    private void applyContentMargins(Rect insets) {
      ViewGroup decorView = getDecorViewGroup();
      View content = decorView.findViewById(android.R.id.content);
      // Nothing changes unless the content view's layout params support margins.
      if (content.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        lp.leftMargin = insets.left;
        lp.topMargin = insets.top;
        lp.rightMargin = insets.right;
        lp.bottomMargin = insets.bottom;
        content.setLayoutParams(lp);
      }
    }
  }

  /**
   * Per-tag snapshot of the setter values; useTag replays it through the setters.
   */
  private static class State {

    private String tag;
    private int statusBarColor;
    private int navBarColor;
    private boolean translucent;
    private float alpha;
    private boolean darkMode;
    private boolean alphaApplied;

  }
}
