/*
 * Collects spacing, color and edge settings from resources and turns them into a
 * DividerDecoration. Each setter returns the builder for chaining, and build hands the collected
 * values to the package-private constructor. Unset sizes leave that axis without gaps, and an
 * unset color leaves the gaps transparent.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;

/**
 * 网格间距，间隙填充颜色；includeEdge 时四周也留出间距
 */
public class ColorGridDecorationOdd extends DividerDecoration {

    private ColorGridDecorationOdd(Builder builder) {
        // The width maps to the gap between columns and the height to the gap between rows,
        // matching the constructor's horizontal and vertical arguments.
        super(builder.dividerWidth, builder.dividerHeight, builder.color, builder.includeEdge);
    }

    public static class Builder {
        private final Context context;
        private int dividerHeight;
        private int dividerWidth;
        private int color;
        private boolean includeEdge;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDividerHeight(@DimenRes int dimenRes) {
            // The dimension is converted to whole pixels right away, so later configuration
            // changes do not alter it.
            dividerHeight = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setDividerWidth(@DimenRes int dimenRes) {
            dividerWidth = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorRes(@ColorRes int colorRes) {
            // Stored as a resolved color int, not as the resource id.
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public ColorGridDecorationOdd build() {
            return new ColorGridDecorationOdd(this);
        }
    }
}
