/*
 * Provides the data-layer singletons. One CookieStore, built on the application, is shared by the
 * persistent cookie jar and by the cookie interceptor, and ApiModule puts both into the HTTP
 * client. Alongside these come a Moshi with two custom adapters and an ApiService binding.
 */
package com.evritro.store.di.modules;

import com.evritro.store.CcApplication;
import com.evritro.store.data.cookie.CookieStore;
import com.evritro.store.data.cookie.PersistentCookieJar;
import com.evritro.store.data.interceptor.CookieInterceptor;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.remote.ServiceRepository;
import com.evritro.store.data.json.DateAdapter;
import com.evritro.store.data.json.JsonSafeAdapter;
import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;
import okhttp3.CookieJar;
import okhttp3.Interceptor;

import javax.inject.Singleton;

@Module
public final class DataModule {

    /**
     * The cookie jar and the interceptor below both receive the one singleton CookieStore, so both
     * act on the same stored cookies.
     */
    @Singleton @Provides CookieJar provideCookieJar(CookieStore cookieStore) {
        return new PersistentCookieJar(cookieStore);
    }

    @Singleton @Provides CookieStore provideCookieStore(CcApplication application) {
        return new CookieStore(application);
    }

    @Singleton @Provides Moshi provideMoshi() {
        // Moshi tries the adapters added here before its built-in ones, in the order they were
        // added, so JsonSafeAdapter is consulted ahead of DateAdapter for any type both handle.
        return new Moshi.Builder().add(new JsonSafeAdapter()).add(new DateAdapter()).build();
    }

    @Singleton @Provides Interceptor provideInterceptor(CookieStore cookieStore) {
        return new CookieInterceptor(cookieStore);
    }

    @Singleton @Provides ApiService bindDataSource(ServiceRepository serviceRepository) {
        return serviceRepository;
    }
}
