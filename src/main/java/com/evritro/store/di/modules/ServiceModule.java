/*
 * Module built around a BaseService instance given at construction. It declares no provider
 * methods.
 */
package com.evritro.store.di.modules;

import com.evritro.store.ui.base.BaseService;

import dagger.Module;

@Module
public class ServiceModule {

    private final BaseService service;

    public ServiceModule(BaseService service) {
        this.service = service;
    }
}
