/*
 * A callback that receives a wheel's selected index and item.
 */
package com.evritro.store.widget.pickers.listener;

public interface OnItemSelectedListener<T> {

    void onItemSelected(int index, T item);
}
