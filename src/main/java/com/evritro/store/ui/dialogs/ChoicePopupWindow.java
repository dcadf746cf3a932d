/*
 * Builds a dropdown popup listing the attrValue strings of a list of SpAttrsUnitBean, as wide as
 * an anchor view. Each constructor copies the values into the values list and sets up the popup at
 * once. They differ in which field keeps the bean list. The caller still has to show the popup.
 * Tapping a row reports the view, its position and its string to the listener, then dismisses the
 * popup.
 */
package com.evritro.store.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.evritro.store.R;
import com.evritro.store.model.start.SpAttrsUnitBean;

import java.util.ArrayList;
import java.util.List;

public class ChoicePopupWindow extends PopupWindow {
    private View contentView;
    List<SpAttrsUnitBean> unitBeans = new ArrayList<>();
    List<SpAttrsUnitBean> unitBeansAlt = new ArrayList<>();
    List<String> values = new ArrayList<>();
    private OnItemSelectedListener listener;
    Context context;
    private boolean selectable = true;

    public ChoicePopupWindow(Context context, View parent, int resource, List<SpAttrsUnitBean> unitBeansAlt) {
        super(context);

        this.context = context;
        this.unitBeansAlt = unitBeansAlt;
        // A null list throws NullPointerException here. Values keep the bean order, so a reported
        // position is also the index into the bean list.
        for (SpAttrsUnitBean bean : unitBeansAlt) {
            values.add(bean.getAttrValue());
        }
        setupPopup(parent, resource);
    }

    public ChoicePopupWindow(Context context, View parent, int resource, List<SpAttrsUnitBean> unitBeans, int i) {
        super(context);
        this.context = context;
        this.unitBeans = unitBeans;
        for (SpAttrsUnitBean bean : unitBeans) {
            values.add(bean.getAttrValue());
        }
        setupPopup(parent, resource);
    }

    private void setupPopup(View parent, int resource) {
        contentView = View.inflate(context, resource, null);
        setupList(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is read once, at construction. If the anchor has not been laid out yet, its
        // width is 0.
        setWidth(parent.getWidth());
        // alpha 0: the popup background stays transparent
        setBackgroundDrawable(new ColorDrawable(0x00FF0000));
        setAnimationStyle(R.style.popwin_anim_style);
        // Because the popup is focusable and outside-touchable and has a background drawable, a
        // tap outside or the back key dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);

        setContentView(contentView);
        update();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    private void setupList(View contentView) {
        ListView lv = (ListView) contentView.findViewById(R.id.lv);
        // The adapter shows the values list itself. With this constructor, item_choice must have a
        // TextView as its root.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_choice, values);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed after every tap, even when no listener is set.
                if (listener != null) {
                    listener.onItemSelected(view, position, values.get(position));
                }
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemSelectedListener listener) {
        // A null argument is ignored, so a listener once set cannot be cleared through this
        // method.
        if (listener != null) {
            this.listener = listener;
        }
    }


    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position, String value);
    }
}
