/*
 * A tab-like item that inflates one child layout holding a title, a subtitle and a tally label. It
 * switches between a normal and a selected look by changing the title's background and both text
 * colors. Only the two-argument constructor, used when the view comes from XML, reads attributes.
 * That constructor sets the titles and tally visibility from them and applies the normal look,
 * while the other constructors leave the inflated defaults.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritro.store.R;

public class OrderTypeItemLayout extends LinearLayout {

    private TextView titleView;
    private TextView subtitleView;
    private TextView tallyView;

    public OrderTypeItemLayout(Context context) {
        super(context);
        initView(context);
    }

    public OrderTypeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0, 1 and 6 are read directly from the styleable array, so they depend on the
        // attribute order declared for OrderTypeItemLayout.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OrderTypeItemLayout);
        String title = array.getString(0);
        String subTitle = array.getString(1);
        boolean tallyVisibility = array.getBoolean(6, false);
        array.recycle();

        initView(context);
        setTitles(title, subTitle);
        setTallyVisibility(tallyVisibility);
        setNormalStyle();
    }

    public OrderTypeItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no root, so the layout's own root params are dropped and the MATCH_PARENT
        // params below apply.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_type_item, null);
        titleView = (TextView) view.findViewById(R.id.title);
        subtitleView = (TextView) view.findViewById(R.id.subtitle);
        tallyView = (TextView) view.findViewById(R.id.tally);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        addView(view, lp);
    }

    public void setTitles(String title, String subTitle) {
        this.titleView.setText(title);
        this.subtitleView.setText(subTitle);
    }

    public void setTallyValues(int v) {

        // Zero or a negative count hides the tally. For example, 3 shows it with the text "3",
        // while 0 hides it and leaves its old text in place.
        if (v <= 0) {
            setTallyVisibility(false);
        } else {
            setTallyVisibility(true);
            this.tallyView.setText(v + "");
        }
    }

    public void setTallyVisibility(boolean visibility) {
        this.tallyView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setNormalStyle() {
        this.titleView.setBackgroundResource(R.drawable.bg_order_type_item_shape);
        this.titleView.setTextColor(getResources().getColor(R.color.color_80ffffff));
        this.subtitleView.setTextColor(getResources().getColor(R.color.color_80ffffff));
    }

    public void setSelectedStyle() {
        this.titleView.setBackgroundResource(R.drawable.bg_order_type_item_shape_s);
        this.titleView.setTextColor(getResources().getColor(R.color.red));
        this.subtitleView.setTextColor(getResources().getColor(R.color.white));
    }
}
