/*
 * Captures one intercepted TakePhoto call (target, method and argument array) while a permission
 * request is pending. PermissionManager.handlePermissionsResult later replays it by reflection
 * with exactly these values.
 */
package com.evritro.store.widget.takephoto.model;

import java.lang.reflect.Method;

/**
 * 一次被拦下检查权限的 TakePhoto 调用：对象、方法与参数，权限通过后据此重新调用
 */
public class InvokeParam {
    /**
     * TakePhotoInvocationHandler stores the real delegate here rather than the proxy.
     */
    private final Object proxy;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
