/*
 * Builds the ServiceComponent, which declares no methods and holds no state. The builder requires
 * an AppComponent before build() succeeds, while the two module setters only reject null and keep
 * nothing.
 */
package com.evritro.store.di.component;

import com.evritro.store.di.modules.RxModule;
import com.evritro.store.di.modules.ServiceModule;

import dagger.internal.Preconditions;

public final class ServiceComponentImpl implements ServiceComponent {
  /**
   * Reads nothing from the builder; the assert runs only when JVM assertions are enabled.
   */
  private ServiceComponentImpl(ServiceComponentBuilder builder) {
    assert builder != null;
  }

  public static ServiceComponentBuilder builder() {
    return new ServiceComponentBuilder();
  }

  public static final class ServiceComponentBuilder {
    private AppComponent appComponent;

    private ServiceComponentBuilder() {}

    /**
     * Throws IllegalStateException when setAppComponent was never called; the module setters do
     * not count toward this check.
     */
    public ServiceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponentImpl(this);
    }

    /** @deprecated The module instance is not used by the component. */
    @Deprecated
    public ServiceComponentBuilder setServiceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /** @deprecated The module instance is not used by the component. */
    @Deprecated
    public ServiceComponentBuilder setRxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Null is rejected at once with NullPointerException, so build() fails only when this call was
     * skipped, not when it was given null.
     */
    public ServiceComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
