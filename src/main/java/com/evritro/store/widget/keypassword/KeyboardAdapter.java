/*
 * Renders the twelve key entries of the password keypads, one cell per position, and reuses
 * recycled cells through a holder stored in the view tag. Positions 9 and 11 are styled specially;
 * every other position shows its key name.
 */
package com.evritro.store.widget.keypassword;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.R;

import java.util.ArrayList;
import java.util.Map;

public class KeyboardAdapter extends BaseAdapter {

    /**
     * Shared by reference with the owning view, which reads key names from the same list when a
     * key is clicked.
     */
    private ArrayList<Map<String, String>> items;
    private Context context;

    public KeyboardAdapter(Context context, ArrayList<Map<String, String>> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A cell is inflated only when no recycled view is offered. The holder is stored as the
        // tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.grid_item_virtual_keyboard, null);
            viewHolder = new ViewHolder();
            viewHolder.keyText = (TextView) convertView.findViewById(R.id.btn_keys);
            viewHolder.deleteImage = (ImageView) convertView.findViewById(R.id.imgDelete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Position 9 shows its empty name on a fixed background colour parsed from a hex string,
        // so it appears as a blank key.
        if (i == 9) {
            viewHolder.deleteImage.setVisibility(View.INVISIBLE);
            viewHolder.keyText.setVisibility(View.VISIBLE);
            viewHolder.keyText.setText(items.get(i).get("name"));
            viewHolder.keyText.setBackgroundColor(Color.parseColor("#e0e0e0"));

        } else if (i == 11) {
            // Position 11 is the delete key: its icon image is shown and the text is hidden.
            viewHolder.keyText.setBackgroundResource(R.mipmap.ic_launcher);
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.keyText.setVisibility(View.INVISIBLE);
        } else {
            // Both visibilities are set in every branch because a recycled cell may come from
            // another position.
            viewHolder.deleteImage.setVisibility(View.INVISIBLE);
            viewHolder.keyText.setVisibility(View.VISIBLE);
            viewHolder.keyText.setText(items.get(i).get("name"));
        }

        return convertView;
    }

    public final class ViewHolder {
        public ImageView deleteImage;
        public TextView keyText;
    }
}
