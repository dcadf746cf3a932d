/*
 * A clickable header row that opens and closes a popup list below itself; it expects a title
 * TextView and an arrow ImageView as children. initView builds the popup around a RecyclerView,
 * which callers fill through setAdapter and setLayoutManager, and clicking the header toggles the
 * popup. Every dismissal runs resetState through the dismiss listener, so the icon, selected state
 * and arrow rotation are restored together. This holds whether the popup is closed from the
 * header, the popup's container, an outside touch or dismissPopup. arrowView is taken from the
 * added children, so they must be added before the first click.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class DropdownPopWindow extends LinearLayout {
    RecyclerView recyclerView;
    PopupWindow popupWindow;
    ImageView arrowView;
    TextView titleView;
    DividerDecoration itemDecoration;
    OnDropItemListener dropItemListener;

    public void setOnDropItemListener(OnDropItemListener dropItemListener) {
        this.dropItemListener = dropItemListener;
    }

    public interface OnDropItemListener {

    }

    public DropdownPopWindow(Context context) {
        this(context, null);
    }

    public DropdownPopWindow(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownPopWindow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化状态为横向
        setOrientation(LinearLayout.HORIZONTAL);
        // Runs before any child is added, so arrowView and titleView are still null here. Only the
        // popup and the header click listener are set up.
        initView();
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void initView() {
        // getParent is still null during construction, so the layout is inflated without a parent
        // and is not attached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_popupwindow,
                (ViewGroup) getParent(), false);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_container);
        // The popup is full-size and focusable, so it receives key events such as Back while
        // shown.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        // With outside touches allowed, a non-null background drawable lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_window);
        // Sets a default five-column grid, which setLayoutManager can replace.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        itemDecoration = new DividerDecoration(getContext(),2,
                DensityUtils.dpToPx(getContext(), 12f),
                getResources().getColor(R.color.white));
        itemDecoration.setBottomSpacingAndColor(DensityUtils.dpToPx(getContext(), 19f),
                getResources().getColor(R.color.white));
        recyclerView.addItemDecoration(itemDecoration);
        linearLayout.setOnClickListener(v -> hidePopup(v));
        popupWindow.setOnDismissListener(() -> resetState());
        this.setOnClickListener(v -> toggle(v));
    }

    private void hidePopup(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    final void resetState() {
        arrowView.setImageDrawable(getResources().getDrawable(R.drawable.icon_drop_down));
        this.setSelected(false);
        rotateArrowDown(arrowView);
    }

    private void toggle(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            // dismiss already runs resetState through the dismiss listener, and this line repeats
            // its setSelected(false).
            this.setSelected(false);
        } else {
            // The y offset of 0.5dp places the popup just below the header's bottom edge.
            showDropDown(this, 0, DensityUtils.dpToPx(getContext(), 0.5f));
            popupWindow.setOutsideTouchable(true);
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable.order_ddm_red));
            this.setSelected(true);
            rotateArrowUp(arrowView);
        }
    }

    public void showDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect drawingRect = new Rect();
            anchor.getGlobalVisibleRect(drawingRect);
            Resources resources = anchor.getResources();
            int i = resources.getDisplayMetrics().heightPixels;
            // From Android N the height is the screen height minus the anchor's visible bottom,
            // for example 1920 - 300 = 1620 px, so the popup fills only the space below the
            // anchor. Older versions keep the MATCH_PARENT height.
            int popupHeight = i - drawingRect.bottom;
            popupWindow.setHeight(popupHeight);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Enforces the two-child limit here, because addView alone cannot: appended children
        // arrive with index -1 and pass its check.
        if (getChildCount() > 2){
            throw new IllegalStateException("不能超过两个view");
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {

        super.addView(child, index, params);
        if (index > 1){
            throw new IllegalStateException("只能有两个view");
        }
        // Any child that is not a TextView is cast to ImageView, so other view types throw
        // ClassCastException. A later child of the same kind replaces the earlier reference.
        if (child instanceof TextView){
            titleView = (TextView) child;
        }else{
            arrowView = (ImageView) child;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void rotateArrowUp(ImageView view) {
        if (view != null) {
            RotateAnimation rotateAnimation =
                    new RotateAnimation(0, 180,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);

            rotateAnimation.setDuration(300);
            // fillAfter keeps the arrow at 180 degrees once the 300 ms turn ends, and
            // rotateArrowDown animates it back from there.
            rotateAnimation.setFillAfter(true);
            view.startAnimation(rotateAnimation);
        }
    }

    private void rotateArrowDown(ImageView view) {
        if (view != null) {
            RotateAnimation rotateAnimation =
                    new RotateAnimation(180, 0,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);

            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            view.startAnimation(rotateAnimation);
        }

    }

}
