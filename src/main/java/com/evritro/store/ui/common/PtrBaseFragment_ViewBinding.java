/*
 * ButterKnife binding for PtrBaseFragment: the constructor looks up ptr_pcfl in the given view and
 * stores it in mPtrFrame, failing if it is absent or of another type, and unbind clears it again.
 */
package com.evritro.store.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.refreshview.CCPtrFrameLayout;

public class PtrBaseFragment_ViewBinding implements Unbinder {

    private PtrBaseFragment target;

    @UiThread
    public PtrBaseFragment_ViewBinding(PtrBaseFragment target, View view){
        this.target=target;
        target.mPtrFrame=Utils.findRequiredViewAsType(view, R.id.ptr_pcfl, "field 'mPtrFrame'", CCPtrFrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind(){
        PtrBaseFragment target=this.target;
        // A second unbind throws, because the first one already set target to null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.mPtrFrame=null;
    }
}
