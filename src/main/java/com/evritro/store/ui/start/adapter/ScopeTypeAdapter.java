package com.evritro.store.ui.start.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.start.ScopeTypeBean;

import java.util.List;

/**
 * Plain RecyclerView adapter over ScopeTypeBean items. It draws each item as a checkbox labelled
 * with its name and keeps a single checked position; a click first moves the check to that row and
 * then tells an optional listener. Android calls onCreateViewHolder and onBindViewHolder, which
 * forward to createHolder and bindHolder.
 */
public class ScopeTypeAdapter extends RecyclerView.Adapter<ScopeTypeAdapter.ScopeViewHolder> {
    private ScopeChoiceListener listener;
    private List<ScopeTypeBean> scopeTypes;

    /**
     * The value -1 means no row is checked at the start.
     */
    private int checkedPosition = -1;

    public ScopeTypeAdapter(List<ScopeTypeBean> scopeTypes) {
        this.scopeTypes = scopeTypes;
    }

    public ScopeViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scope, parent, false);
        return new ScopeViewHolder(view);
    }

    public void bindHolder(final ScopeViewHolder holder, final int position) {
        holder.checkBox.setText(scopeTypes.get(position).name);
        // The row's bean is stored as the item view's tag.
        holder.itemView.setTag(scopeTypes.get(position));

        if (position == checkedPosition) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }


        // The click uses the position captured at bind time. setCheckedPosition rebinds every row,
        // so the listener runs after the redraw has been requested.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCheckedPosition(position);
                if (null != listener) {
                    listener.choiceClick(holder.checkBox, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return scopeTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each bean's type field becomes the view type, and every type inflates the same
        // item_scope layout because createHolder ignores viewType.
        return scopeTypes.get(position).type;
    }


    public void setChoiceListener(ScopeChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Any int is stored; 3, for example, checks the fourth row.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public interface ScopeChoiceListener {
        void choiceClick(TextView view, int position);
    }

    public class ScopeViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ScopeViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_fruit);
        }
    }

    @Override
    public void onBindViewHolder(ScopeViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ScopeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
