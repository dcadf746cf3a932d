/*
 * Lists strings as checkboxes and checks only the row whose adapter position equals
 * checkedPosition. Checkbox clicks are reported with their position to an optional listener.
 */
package com.evritro.store.ui.start.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evritro.store.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChoiceScopeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private TextView titleView;
    private CheckBox checkBox;
    /**
     * As an int field this starts at 0, so row 0 is drawn checked.
     */
    private int checkedPosition;
    private ChoiceClickListener choiceListener;

    public interface ChoiceClickListener {
        void onChoiceClick(TextView view, int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder holder, String item) {
        checkBox = holder.getView(R.id.cb_fruit);
        checkBox.setText(item);
        // Both branches are set because recycled rows keep their previous checked state.
        if (holder.getAdapterPosition() == checkedPosition) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choiceListener != null) {
                    // The CheckBox is passed as a TextView, which it extends, and the position is
                    // read at click time.
                    choiceListener.onChoiceClick((TextView) view, holder.getAdapterPosition());
                }
            }
        });
    }

    protected ChoiceScopeAdapter() {
        super(0);
    }
}
