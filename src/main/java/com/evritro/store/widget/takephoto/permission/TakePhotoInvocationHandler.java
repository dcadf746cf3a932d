/*
 * Wraps a TakePhoto in a JDK dynamic proxy. bind stores the delegate and returns a proxy; every
 * call on that proxy goes to invoke, which first asks the InvokeListener. A WAIT answer returns
 * null without running the call, and any other answer forwards the call to the delegate. bind must
 * come before any proxied call, because the delegate is null until then.
 */
package com.evritro.store.widget.takephoto.permission;

import com.evritro.store.widget.takephoto.app.TakePhoto;
import com.evritro.store.widget.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 代理 TakePhoto：调用前交给 InvokeListener 检查权限，需要等待授权时先不执行
 */
public class TakePhotoInvocationHandler implements InvocationHandler {
    private final InvokeListener listener;
    private TakePhoto delegate;

    private TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    public Object bind(TakePhoto delegate) {
        this.delegate = delegate;
        // The proxy implements only the TakePhoto interface, so it can be cast to TakePhoto but
        // not to the delegate's concrete class.
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), new Class[]{TakePhoto.class}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        PermissionManager.TPermissionType type = listener.invoke(new InvokeParam(delegate, method, args));
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            // The caller gets null now; the call runs later only if the listener's owner replays
            // the saved InvokeParam.
            return null;
        }
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Rethrows the delegate's own exception so callers see it as if they had called the
            // delegate directly.
            throw e.getCause();
        }
    }
}
