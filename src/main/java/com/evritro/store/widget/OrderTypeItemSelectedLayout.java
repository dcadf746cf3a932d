/*
 * A row of OrderTypeItemLayout tabs built from a list of ItemInfo. Callers add infos, then call
 * buildItems or refresh to create one equal-width item per info, and clicking an item restyles the
 * row and reports its index. itemLayouts holds the views in the same order as itemInfos, and each
 * view's tag is its Integer index, which onClick reads back. currentIndex starts at 0, and no item
 * is styled as selected until setItemLayoutSeleted runs.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.evritro.store.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeItemSelectedLayout extends LinearLayout implements View.OnClickListener {

    private List<OrderTypeItemLayout> itemLayouts = new ArrayList<>();
    private Context context;
    private int currentIndex;
    private List<ItemInfo> itemInfos = new ArrayList<>();
    private OnItemSelectedListener selectedListener;



    public OrderTypeItemSelectedLayout(Context context) {
        super(context);
        setContext(context);
    }

    public OrderTypeItemSelectedLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public OrderTypeItemSelectedLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OrderTypeItemSelectedLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    public void addItemInfo(ItemInfo itemInfo) {

        // Only records the info; the views appear after buildItems or refresh.
        this.itemInfos.add(itemInfo);
    }

    public void refresh(){
        // Clearing both the views and itemLayouts first keeps the list and the children matched.
        // Calling buildItems alone would add a second set.
        removeAllViews();
        itemLayouts.clear();
        buildItems();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void buildItems() {

        // Each item gets an equal share of the screen width, so 1080 px over 4 infos gives 270 px
        // each. With no infos, the integer division throws ArithmeticException. The single params
        // object is shared by every item.
        LayoutParams lp = new LayoutParams(DensityUtils.getScreenWidth(context) / itemInfos.size(), LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;

        for (int i = 0; i < itemInfos.size(); i++) {
            OrderTypeItemLayout itemLayout = new OrderTypeItemLayout(context);
            itemLayout.setTallyValues(0);
            itemLayout.setLayoutParams(lp);
            itemLayout.setTitles(itemInfos.get(i).getTitle(), itemInfos.get(i).getSubtitle());
            itemLayouts.add(itemLayout);
            itemLayout.setTag(i);
            itemLayout.setOnClickListener(this);
            addView(itemLayout);
        }
    }

    public void setItemLayoutSeleted(int index) {

        for (int i = 0; i < itemLayouts.size(); i++) {
            itemLayouts.get(i).setNormalStyle();
        }
        itemLayouts.get(index).setSelectedStyle();

        // The listener runs before currentIndex is updated, so getCurrentIndex inside the callback
        // still returns the previous index.
        if (selectedListener != null) {
            selectedListener.onItemSelected(index);
        }
        currentIndex = index;
    }

    public OrderTypeItemLayout getItemLayout(int index) {
        return itemLayouts.get(index);
    }

    @Override
    public void onClick(View view) {

        synchronized (this) {
            // Clicking the current item does nothing. Because currentIndex starts at 0, clicks on
            // the first item are ignored until another index has been selected.
            if (currentIndex != (Integer) view.getTag()) {
                setItemLayoutSeleted((Integer) view.getTag());
            }
        }
    }

    public List<OrderTypeItemLayout> getItemLayouts() {
        return this.itemLayouts;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public static class ItemInfo {
        String title;
        String subtitle;
        String extra;

        public ItemInfo(String title, String subtitle, String extra) {
            this.title = title;
            this.subtitle = subtitle;
            this.extra = extra;
        }

        public ItemInfo(String title, String subtitle) {
            this(title, subtitle, "");
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
