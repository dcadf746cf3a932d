/*
 * Permission hook that TakePhotoInvocationHandler calls before every TakePhoto method.
 */
package com.evritro.store.widget.takephoto.permission;

import com.evritro.store.widget.takephoto.model.InvokeParam;

/**
 * TakePhoto 的每次调用先经过这里检查权限；返回 WAIT 时调用暂缓，等权限结果再继续
 */
public interface InvokeListener {
    /**
     * Returning WAIT makes the proxy skip the call and return null; any other value lets it run at
     * once.
     */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
