/*
 * A single-method interface that supplies a display label string.
 */
package com.evritro.store.widget.pickers.provider;

public interface LabelProvider {

    String getLabel();
}
