/*
 * Builds the placeholder view for an empty list: the reload layout when the network is
 * unavailable, otherwise the empty-order layout with the order-empty text and image. Inflation
 * uses the application context and no parent, so the layout_ attributes on the XML root are
 * ignored.
 */
package com.evritro.store.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.CcApplication;
import com.evritro.store.R;

public class EmptyViewFactory {

    public static View createEmptyView() {
        LayoutInflater inflater = LayoutInflater.from(CcApplication.mApplicationContext);
        View viewLayout;
        if (NetworkUtils.isNetworkUnavailable()) {
            viewLayout = inflater.inflate(R.layout.layout_reload, null);
        } else {
            viewLayout = inflater.inflate(R.layout.order_layout_empty, null);
            TextView textView = (TextView) viewLayout.findViewById(R.id.tv_text);
            textView.setText(R.string.order_empty);
            ImageView imageView = (ImageView) viewLayout.findViewById(R.id.iv_img);
            imageView.setImageResource(R.drawable.no_order_ic);
        }
        return viewLayout;
    }

}
