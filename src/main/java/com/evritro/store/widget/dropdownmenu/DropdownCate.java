/*
 * Builds a tappable bar of a bold title and an arrow image that opens a full-width popup list of
 * stall categories under itself. A tap on the bar runs toggle, which shows or closes the popup,
 * swaps and rotates the arrow and recolours the title. Picking an item first calls the caller's
 * ItemClickListener, then copies that row's title into the bar, marks the row in the matching
 * adapter and closes the popup. Every close, by any route, reaches resetArrow through the popup's
 * dismiss listener. The list gets its adapter only from the setAdapter overloads, because the
 * adapter fields are still null while init runs.
 */
package com.evritro.store.widget.dropdownmenu;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.ui.home.adapter.StallsCateAdapter;
import com.evritro.store.ui.home.adapter.StallsOneCategoryAdapter;
import com.evritro.store.ui.home.adapter.StallsTwoCategoryAdapter;
import com.evritro.store.utils.DensityUtils;

public class DropdownCate extends LinearLayout {

    /**
     * Lives inside the popup's inflated layout rather than in this bar; getListView hands it out.
     */
    private FixedStallsCateHeightListView listView;
    private TextView titleView;
    private ImageView arrowView;
    /**
     * Created once in init and reused for every opening; its dismiss listener is the one place
     * where the closed look is restored.
     */
    private FixedStallsCatePopupWindow popupWindow;

    /**
     * May stay null; item clicks then still update the title and close the popup.
     */
    private ItemClickListener itemClickListener;
    /**
     * Set through addOnClickListener and run at the end of every toggle, on opening and closing
     * alike, with this view as argument.
     */
    private OnClickListener clickListener;

    /**
     * Each setAdapter overload stores its adapter here as well as on the list. The item handler
     * calls setCheckItem on these fields, so it relies on the adapter having come through
     * setAdapter.
     */
    private StallsCateAdapter cateAdapter;
    private StallsOneCategoryAdapter oneCategoryAdapter;
    private StallsTwoCategoryAdapter twoCategoryAdapter;

    /**
     * With null attrs every styled value takes its default, so the bar starts with the "<请选择>"
     * title in black.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public DropdownCate(Context context) {
        super(context);
        init(context, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public DropdownCate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public DropdownCate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void init(final Context context, AttributeSet attrs) {
        // Values are read by position in the DropdownRelativeLayout styleable, and every read
        // comes before arr.recycle(), after which the array must not be touched.
        TypedArray arr = getContext().obtainStyledAttributes(attrs,
                R.styleable.DropdownRelativeLayout);
        String text = arr.getString(6);
        // getDimensionPixelSize already yields pixels, which is why the size is later applied with
        // COMPLEX_UNIT_PX; the default 0 keeps the TextView's own size.
        float textSize = arr.getDimensionPixelSize(7, 0);
        final int textColor = arr.getColor(4, Color.BLACK);
        //背景
        int layoutBgColor = arr.getColor(3, Color.WHITE);
        //内容区背景
        int listViewBgColor = arr.getColor(8, R.drawable.bg_add_product);
        //箭头颜色
        final int arrowColor = arr.getColor(1, Color.LTGRAY);
        //被选中颜色
        int selectColor = arr.getColor(5, Color.WHITE);

        Drawable layoutBg = arr.getDrawable(10);
        Drawable icon = arr.getDrawable(9);
        float iconMargin = arr.getDimensionPixelSize(11, 0);

        arrowView = new ImageView(getContext());
        arrowView.setImageDrawable(getResources().getDrawable(R.drawable.down_button));

        arr.recycle();

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);

        // Inflated with attachToRoot false, so the popup window is the only holder of this view
        // tree.
        final View container = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.stalls_cate_popup,
                (ViewGroup) getParent(), false);

        LinearLayout layoutContainer = (LinearLayout) container.findViewById(R.id.container);

        // Full width, content height and focusable; showAsDropDown(this) in toggle places it under
        // the bar.
        popupWindow = new FixedStallsCatePopupWindow(container, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        listView = (FixedStallsCateHeightListView) container.findViewById(R.id.lv_menu);
        LinearLayout.LayoutParams lvParams = new LinearLayout.LayoutParams(ActionBar
                .LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(lvParams);
        if (cateAdapter != null) {
            listView.setAdapter(cateAdapter);
        }

        if (twoCategoryAdapter != null) {
            listView.setAdapter(twoCategoryAdapter);
        }

        // tapping the popup's container area closes it
        layoutContainer.setOnClickListener(v -> dismissPopup(v));
        // The caller's listener sees the click before the title changes, and dismiss comes last,
        // so resetArrow runs after the new title is already in place.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) itemClickListener.onItemClick(parent, view,
                        position, id);
                Adapter adapter = parent.getAdapter();

                // Separate checks on the list's current adapter. For a StallsCateAdapter and
                // position 2, the title becomes getTitleString(2) and cateAdapter marks row 2 as
                // checked.
                if (adapter instanceof StallsCateAdapter) {
                    DropdownCate.this.setTitle(((StallsCateAdapter) adapter).getTitleString
                            (position));
                    cateAdapter.setCheckItem(position);
                }
                if (adapter instanceof StallsOneCategoryAdapter) {
                    DropdownCate.this.setTitle(((StallsOneCategoryAdapter) adapter).getTitleString
                            (position));
                    oneCategoryAdapter.setCheckItem(position);
                }
                if (adapter instanceof StallsTwoCategoryAdapter) {
                    DropdownCate.this.setTitle(((StallsTwoCategoryAdapter) adapter)
                            .getTitleString(position));
                    twoCategoryAdapter.setCheckItem(position);
                }

                popupWindow.dismiss();
            }
        });

        titleView = new TextView(getContext());
        LayoutParams lp2 = new LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        titleView.setLayoutParams(lp2);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // A missing or empty text attribute gives the fallback title "<请选择>".
        text = TextUtils.isEmpty(text) ? "<请选择>" : text;
        titleView.setText(text);
        titleView.setTextColor(textColor);
        titleView.setPadding(0, 0, DensityUtils.dpToPx(context, 5), 0);
        titleView.setGravity(Gravity.CENTER);
        if (textSize > 0)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (icon != null) {
            // setCompoundDrawables draws with whatever bounds the drawable already has, so they
            // are set from its minimum size first; without this the icon would have empty bounds.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            titleView.setCompoundDrawables(icon, null, null, null);
            titleView.setCompoundDrawablePadding((int) iconMargin);
        }

        LayoutParams lp3 = new LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar
                .LayoutParams.WRAP_CONTENT);
        arrowView.setLayoutParams(lp3);

        // Title is added first, so in this centred horizontal layout the arrow sits to its right.
        addView(titleView);
        addView(arrowView);

        // resetArrow is given textColor, so each close puts the title back in its normal colour.
        popupWindow.setOnDismissListener(() -> resetArrow(textColor));

        // Replaces any earlier click listener; a later setOnClickListener call would drop the
        // toggle, while addOnClickListener keeps it and adds a callback.
        setOnClickListener(v -> toggle(textColor, selectColor, v));

    }

    /**
     * Closes only when the popup exists and is showing, so extra calls do nothing; the dismiss
     * then leads to resetArrow.
     */
    final void dismissPopup(final View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Restores the closed look: down_button image, the colour passed in as title colour, and a
     * 180-to-0 turn.
     */
    final void resetArrow(int arrowColor) {
        arrowView.setImageDrawable(getResources().getDrawable(R.drawable.down_button));
        titleView.setTextColor(arrowColor);
        collapseArrow(arrowView);
    }

    /**
     * Closing dismisses the popup, which already runs resetArrow, and then sets the title colour
     * again. Opening anchors the popup under this view, switches to up_button and turns 0 to 180.
     * selectColor is compared with -1, the int value of Color.WHITE, so with the white default the
     * title keeps its colour on opening.
     */
    final void toggle(int arrowColor, int selectColor, View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            titleView.setTextColor(arrowColor);
        } else {
            popupWindow.showAsDropDown(this);
            popupWindow.setOutsideTouchable(true);
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable.up_button));
            if (selectColor != -1) {
                titleView.setTextColor(selectColor);
            }
            expandArrow(arrowView);
        }
        if (clickListener != null) clickListener.onClick(this);
    }


    /**
     * The assignment inside the call stores the field and sets the list in one step; the list
     * shows only the latest adapter, while the other fields keep whatever they held.
     */
    public void setAdapter(StallsCateAdapter adapter) {
        listView.setAdapter(cateAdapter = adapter);
    }

    public void setAdapter(StallsOneCategoryAdapter adapter) {
        listView.setAdapter(oneCategoryAdapter = adapter);
    }

    public void setAdapter(StallsTwoCategoryAdapter adapter) {
        listView.setAdapter(twoCategoryAdapter = adapter);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Only the text changes; the checked row in the adapters stays as it was.
     */
    public void setTitle(String text) {
        this.titleView.setText(text);
    }

    public void addOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public FixedStallsCateHeightListView getListView() {
        return listView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Pivot 0.5 of its own size turns the arrow about its centre, e.g. a 24 px wide arrow about x
     * = 12. It lasts 500 ms, and setFillAfter holds it at 180 degrees after the end.
     */
    private void expandArrow(ImageView view) {
        if (view != null) {
            RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(500);
            rotate.setFillAfter(true);
            view.startAnimation(rotate);
        }
    }

    /**
     * Mirror of expandArrow, 180 back to 0 over 500 ms, applied to the image resetArrow has just
     * set.
     */
    private void collapseArrow(ImageView view) {
        if (view != null) {
            RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(500);
            rotate.setFillAfter(true);
            view.startAnimation(rotate);
        }
    }
}
