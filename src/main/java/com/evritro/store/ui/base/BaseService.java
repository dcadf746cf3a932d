/*
 * Base Android Service that builds a ServiceComponent from the app component, a new RxModule and a
 * ServiceModule for itself in onCreate. It refuses binding by returning null from onBind, and
 * disposes its CompositeDisposable once in onDestroy.
 */
package com.evritro.store.ui.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.evritro.store.CcApplication;
import com.evritro.store.di.component.AppComponent;
import com.evritro.store.di.component.ServiceComponent;
import com.evritro.store.di.component.ServiceComponentImpl;
import com.evritro.store.di.modules.RxModule;
import com.evritro.store.di.modules.ServiceModule;

import io.reactivex.disposables.CompositeDisposable;

public class BaseService extends Service {

    /**
     * Created with the service and disposed in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private ServiceComponent serviceComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        initInjector();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients cannot bind, so the service runs only when started.
        return null;
    }

    private void initInjector() {
        // createRxModule is protected, so subclasses can supply a different RxModule to this
        // component.
        serviceComponent = ServiceComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setRxModule(createRxModule())
                .setServiceModule(new ServiceModule(this))
                .build();
    }

    protected AppComponent getAppComponent() {
        CcApplication application = (CcApplication) getApplication();
        return CcApplication.getAppComponent();
    }

    protected RxModule createRxModule() {
        return new RxModule();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            // Clearing the field after disposal makes the null check above skip any later call.
            disposables = null;
        }
    }
}
