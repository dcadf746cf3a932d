/*
 * Callbacks for adding or deleting the picture in a numbered slot.
 */
package com.evritro.store.widget.sdv;

public interface PictureListener {
    void onAddPict(int pictNumber);
    void onDelete(int pictNumber);
}
