/*
 * An indexed item source for a wheel: item count, item by index, and index lookup.
 */
package com.evritro.store.widget.pickers.adapter;

public interface WheelAdapter<T> {

    int getItemCount();

    T getItem(int index);

    int indexOf(T o);
}
