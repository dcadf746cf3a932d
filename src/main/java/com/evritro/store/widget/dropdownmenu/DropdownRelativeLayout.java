/*
 * Builds a RelativeLayout bar with a centred title cut off at the end and a FontIcon glyph on the
 * right, and opens a popup list under itself on tap. The click listener set in init shows or
 * closes the popup and switches the glyph text and colours. The popup's dismiss listener calls
 * resetColors, so every close, including one from picking an item, restores the closed glyph and
 * colours. handleItemClick passes each item click to the caller's ItemClickListener, then takes
 * the new title from cateAdapter and closes the popup, so setAdapter has to be called before items
 * can be picked.
 */
package com.evritro.store.widget.dropdownmenu;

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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.ui.home.adapter.StallsCateAdapter;
import com.evritro.store.utils.DensityUtils;

/**
 * Dropdown whose arrow is a FontIcon glyph rather than an image. Only StallsCateAdapter lists are
 * supported.
 */
public class DropdownRelativeLayout extends RelativeLayout {

    /**
     * Lives in the popup's inflated layout; getListView hands it out.
     */
    private FixedHeightListView listView;
    private TextView titleView;
    /**
     * Shows one glyph while closed and another while open; its colour is arrowColor when closed
     * and selectColor when open.
     */
    private FontIcon arrowIcon;
    private FixedPopupWindow popupWindow;

    private ItemClickListener itemClickListener;
    private OnClickListener clickListener;

    /**
     * Read by handleItemClick for the title text; null until setAdapter is called.
     */
    private StallsCateAdapter cateAdapter;

    /**
     * Only constructors that take attributes exist, so the view is always built with an
     * AttributeSet.
     */
    public DropdownRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DropdownRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Values are read by position in the DropdownRelativeLayout styleable, and every read
        // comes before arr.recycle().
        TypedArray arr = getContext().obtainStyledAttributes(attrs,
                R.styleable.DropdownRelativeLayout);
        String text = arr.getString(6);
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

        Drawable icon = arr.getDrawable(9);
        float iconMargin = arr.getDimensionPixelSize(11, 0);

        // The glyph size is a fixed 14 sp, independent of the title's textSize attribute.
        arrowIcon = new FontIcon(getContext());
        arrowIcon.setTextColor(arrowColor);
        arrowIcon.setGravity(Gravity.CENTER);
        arrowIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        arr.recycle();

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This bar fills its own background with layoutBgColor, white by default.
        setBackgroundColor(layoutBgColor);
        setGravity(Gravity.CENTER);

        View container = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ddm_popup,
                (ViewGroup) getParent(), false);

        // Wrap content both ways, so the popup takes the list's fixed width.
        popupWindow = new FixedPopupWindow(container, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        listView = (FixedHeightListView) container.findViewById(R.id.lv_menu);
        // List width is DensityUtils.dpToPx(context, 80); the height follows its rows.
        LinearLayout.LayoutParams lvParams = new LinearLayout.LayoutParams((int)
                DensityUtils.dpToPx(context, 80), LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(lvParams);
        // cateAdapter is still null at this point; the real adapter arrives through setAdapter.
        listView.setAdapter(cateAdapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                handleItemClick(parent, view, position, id));

        titleView = new TextView(getContext());
        // Title fills the width and is centred; long text is cut off at the end.
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleView.setLayoutParams(lp2);

        text = TextUtils.isEmpty(text) ? "<请选择>" : text;
        titleView.setText(text);
        titleView.setTextColor(textColor);
        titleView.setPadding(0, 0, 10, 0);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        if (textSize > 0)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            titleView.setCompoundDrawables(icon, null, null, null);
            titleView.setCompoundDrawablePadding((int) iconMargin);
        }

        // The glyph view also fills the bar and, added after the title, is drawn over it; right
        // and centre-vertical gravity puts the glyph at the right edge.
        LayoutParams lp3 = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp3.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        arrowIcon.setLayoutParams(lp3);
        // Left padding goes through DensityUtils.dpToPx(context, 7), while the top and right 12
        // are raw pixels, as is the title's right padding of 10.
        arrowIcon.setPadding((int)DensityUtils.dpToPx(context, 7), 12, 12, 0);
        arrowIcon.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        arrowIcon.setText("\ue5c5");

        addView(titleView);
        addView(arrowIcon);

        // Every close, whatever its cause, ends here and restores the closed glyph and colours.
        popupWindow.setOnDismissListener(() -> resetColors(arrowColor, textColor));

        // Closing dismisses, which already runs resetColors, and then sets the same glyph and
        // colours directly. Opening applies selectColor to both glyph and title only when it is
        // not -1; Color.WHITE, the default, is -1 as an int, so with it the colours stay
        // unchanged. The extra click listener runs last in both cases.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    arrowIcon.setText("\ue5c5");
                    arrowIcon.setTextColor(arrowColor);
                    titleView.setTextColor(textColor);
                } else {
                    popupWindow.showAsDropDown(DropdownRelativeLayout.this);
                    popupWindow.setOutsideTouchable(true);
                    arrowIcon.setText("\ue5c7");
                    if (selectColor != -1) {
                        arrowIcon.setTextColor(selectColor);
                        titleView.setTextColor(selectColor);
                    }
                }
                if (clickListener != null) clickListener.onClick(DropdownRelativeLayout.this);
            }
        });

    }

    /**
     * The caller's listener runs first and sees the old title. Then the title becomes
     * cateAdapter.getTitleString(position), e.g. row 3's title for position 3, and dismiss
     * triggers resetColors.
     */
    final void handleItemClick(final AdapterView parent, final View view,
                               final int position, final long id) {
        if (itemClickListener != null) itemClickListener.onItemClick(parent, view,
                position, id);
        titleView.setText(cateAdapter.getTitleString(position));
        popupWindow.dismiss();
    }

    /**
     * Puts back the closed glyph, arrowColor on it and textColor on the title.
     */
    final void resetColors(int arrowColor, int textColor) {
        arrowIcon.setText("\ue5c5");
        arrowIcon.setTextColor(arrowColor);
        titleView.setTextColor(textColor);
    }

    /**
     * Stores the adapter for handleItemClick and sets it on the list in one step.
     */
    public void setAdapter(StallsCateAdapter adapter) {
        listView.setAdapter(cateAdapter = adapter);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setTitle(String text) {
        this.titleView.setText(text);
    }

    public void addOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public FixedHeightListView getListView() {
        return listView;
    }

    public TextView getTitleView() {
        return titleView;
    }

}
