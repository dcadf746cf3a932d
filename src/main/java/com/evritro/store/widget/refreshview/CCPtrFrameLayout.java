package com.evritro.store.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CCPtrFrameLayout extends PtrFrameLayout {

    private CCRefreshHeader header;

    public CCPtrFrameLayout(Context context) {
        this(context, null);
    }

    public CCPtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The header is created and installed in the constructor, so setRefreshComplete can rely on
     * header never being null.
     */
    public CCPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        header = new CCRefreshHeader(context);
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    /**
     * The outcome must be stored on the header before refreshComplete() runs, so the header shows the completed
     * or failed text.
     */
    public void setRefreshComplete(boolean success) {
        header.setRefreshSuccess(success);
        refreshComplete();
    }

}
