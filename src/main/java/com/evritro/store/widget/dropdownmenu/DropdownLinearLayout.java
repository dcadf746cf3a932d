/*
 * Builds a centred bar of a title and an arrow image that opens a popup list,
 * DensityUtils.dpToPx(context, 80) wide, under itself. A tap on the bar runs toggle, which either
 * shows the popup, switching to the red arrow image and turning it, or closes it. Every close,
 * including one caused by picking an item, ends in resetArrow through the popup's dismiss
 * listener, which puts back the bg_choice background, the plain arrow and the normal title colour.
 * Item clicks reach the caller's ItemClickListener before the bar sets its own title, and adapters
 * reach the list only through the setAdapter overloads.
 */
package com.evritro.store.widget.dropdownmenu;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

public class DropdownLinearLayout extends LinearLayout {

    private FixedHeightListView listView;
    private TextView titleView;
    private ImageView arrowView;
    private FixedPopupWindow popupWindow;

    /**
     * Optional; when null, item clicks still update the title and close the popup.
     */
    private ItemClickListener itemClickListener;
    private OnClickListener clickListener;

    /**
     * Stored by setAdapter; the item handler reads the adapter from the list itself, not from
     * these fields.
     */
    private StallsCateAdapter cateAdapter;
    private StallsOneCategoryAdapter oneCategoryAdapter;
    private StallsTwoCategoryAdapter twoCategoryAdapter;
    /**
     * Holds DensityUtils.dpToPx(context, 1), computed at the start of init.
     */
    private int pixelUnit;

    /**
     * With null attrs every styled value takes its default, so the title shows "<请选择>" in black.
     */
    public DropdownLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DropdownLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DropdownLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The superclass constructor that takes defStyleRes exists only from API 21.
     */
    @TargetApi(21)
    public DropdownLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        pixelUnit = DensityUtils.dpToPx(context, 1);

        // Values are read by position in the DropdownRelativeLayout styleable, and all reads
        // finish before arr.recycle().
        TypedArray arr = getContext().obtainStyledAttributes(attrs,
                R.styleable.DropdownRelativeLayout);
        String text = arr.getString(6);
        float textSize = arr.getDimensionPixelSize(7, 0);
        final int textColor = arr.getColor(4, Color.BLACK);
        int layoutBgColor = arr.getColor(3, Color.WHITE);
        //内容区背景
        int listViewBgColor = arr.getColor(8, R.drawable.bg_add_product);
        //箭头颜色
        final int arrowColor = arr.getColor(1, Color.LTGRAY);
        //被选中颜色
        int selectColor = arr.getColor(5, Color.WHITE);

        // Null when the attribute is absent; setBackground(null) then leaves the bar without a
        // background until toggle or resetArrow puts bg_choice on it.
        Drawable background = arr.getDrawable(10);
        Drawable icon = arr.getDrawable(9);
        float iconMargin = arr.getDimensionPixelSize(11, 0);

        arrowView = new ImageView(getContext());
        arrowView.setImageDrawable(getResources().getDrawable(R.drawable.home_down_arrow));

        arr.recycle();

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        setBackground(background);

        // Inflated with attachToRoot false; the popup window becomes the holder of this tree.
        View container = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ddm_popup,
                (ViewGroup) getParent(), false);

        // Wrap content in both directions, so the popup takes the width of the fixed-width list
        // below.
        popupWindow = new FixedPopupWindow(container, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        listView = (FixedHeightListView) container.findViewById(R.id.lv_menu);
        // Fixed list width of DensityUtils.dpToPx(context, 80), height following its rows.
        LayoutParams lvParams = new LayoutParams(DensityUtils.dpToPx(context, 80),
                LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(lvParams);
        if (cateAdapter != null) {
            listView.setAdapter(cateAdapter);
        }

        if (twoCategoryAdapter != null) {
            listView.setAdapter(twoCategoryAdapter);
        }

        // The external listener runs first. The title is then set only for StringListAdapter or
        // StallsTwoCategoryAdapter; with StallsCateAdapter or StallsOneCategoryAdapter it stays as it
        // was.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemClickListener != null) itemClickListener.onItemClick(parent, view,
                        position, id);
                Adapter adapter = parent.getAdapter();
                if (adapter instanceof StringListAdapter) {
                    DropdownLinearLayout.this.setTitle(((StringListAdapter) adapter).getItemText
                            (position));
                }

                if (adapter instanceof StallsTwoCategoryAdapter) {
                    DropdownLinearLayout.this.setTitle(((StallsTwoCategoryAdapter) adapter)
                            .getTitleString(position));
                }

                popupWindow.dismiss();
            }
        });

        // Title takes only the width its text needs and the full bar height.
        titleView = new TextView(getContext());
        LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        titleView.setLayoutParams(lp2);

        // A missing or empty text attribute gives the fallback title "<请选择>".
        text = TextUtils.isEmpty(text) ? "<请选择>" : text;
        titleView.setText(text);
        titleView.setTextColor(textColor);
        titleView.setPadding(0, 0, DensityUtils.dpToPx(context, 5), 0);
        titleView.setGravity(Gravity.CENTER);
        // The size is already in pixels from getDimensionPixelSize, hence COMPLEX_UNIT_PX; 0 keeps
        // the default size.
        if (textSize > 0)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (icon != null) {
            // setCompoundDrawables uses the drawable's current bounds, so they are set from its
            // minimum size first, or the icon would draw with empty bounds.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            titleView.setCompoundDrawables(icon, null, null, null);
            titleView.setCompoundDrawablePadding((int) iconMargin);
        }

        LayoutParams lp3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .WRAP_CONTENT);
        arrowView.setLayoutParams(lp3);

        // Title first, then arrow, so the arrow sits to the right of the title.
        addView(titleView);
        addView(arrowView);

        // resetArrow gets textColor, so each close returns the title to its normal colour.
        popupWindow.setOnDismissListener(() -> resetArrow(textColor));

        // A later setOnClickListener would replace this toggle; addOnClickListener adds a callback
        // that toggle runs last instead.
        super.setOnClickListener(v -> toggle(textColor, selectColor, v));

    }

    /**
     * Closed look: bg_choice background, home_down_arrow image, the colour passed in (textColor
     * from init) on the title, and a 180-to-0 turn.
     */
    final void resetArrow(int arrowColor) {
        setBackground(getResources().getDrawable(R.drawable.bg_choice));
        arrowView.setImageDrawable(getResources().getDrawable(R.drawable.home_down_arrow));
        titleView.setTextColor(arrowColor);
        collapseArrow(arrowView);
    }

    /**
     * Opening anchors the popup under this view and switches to home_down_arrow_red with a
     * 0-to-180 turn, leaving the background as it is. Closing dismisses, which already runs
     * resetArrow, then sets bg_choice and the title colour again. selectColor is -1 when it keeps
     * its Color.WHITE default, so the title colour then does not change on opening.
     */
    final void toggle(int arrowColor, int selectColor, View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            setBackground(getResources().getDrawable(R.drawable.bg_choice));
            titleView.setTextColor(arrowColor);
        } else {
            popupWindow.showAsDropDown(this);
            popupWindow.setOutsideTouchable(true);
            arrowView.setImageDrawable(getResources().getDrawable(R.drawable
                    .home_down_arrow_red));
            if (selectColor != -1) {
                titleView.setTextColor(selectColor);
            }
            expandArrow(arrowView);
        }
        if (clickListener != null) clickListener.onClick(this);
    }


    /**
     * Field and list adapter are set in one expression; the list shows only the most recent
     * adapter.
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
     * Replaces the text only; the icon and colours stay.
     */
    public void setTitle(String text) {
        this.titleView.setText(text);
    }

    /**
     * Holds one callback, and a second call replaces the first; it runs after every open and
     * close.
     */
    public void addOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public FixedHeightListView getListView() {
        return listView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Turns the arrow about its own centre (pivot 0.5, 0.5) from 0 to 180 degrees over 500 ms;
     * setFillAfter keeps the end angle.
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
     * Mirror of expandArrow, 180 back to 0 over 500 ms, run on the image resetArrow has just set.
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
