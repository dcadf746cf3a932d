/*
 * Declares the application-wide singleton graph: two inject methods for CcApplication and
 * BaseActivity, plus accessors for the ApiService, the per-area API interfaces and the OSS
 * uploader. In DaggerAppComponent each accessor returns a memoized instance, so repeated calls on
 * one component yield the same object.
 */
package com.evritro.store.di.component;

import com.evritro.store.CcApplication;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.api4.LoginApi;
import com.evritro.store.data.api4.SellerJoinApi;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.api2.BusinessStatusApi;
import com.evritro.store.data.api2.ContactServiceApi;
import com.evritro.store.data.api2.EvaluationApi;
import com.evritro.store.data.api2.MessageApi;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.api2.PrinterApi;
import com.evritro.store.data.api2.ProfitApi;
import com.evritro.store.data.api2.StatisticsApi;
import com.evritro.store.data.api2.WithdrawalApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.ui.base.BaseActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 全局注入器,连接CcApplication和所需组件,与所需目标类
 */
@Singleton
@Component
public interface AppComponent {

    /**
     * DaggerAppComponent implements both inject methods with a no-op injector, so they fill
     * nothing.
     */
    void inject(CcApplication daggerApplication);
    void inject(BaseActivity baseActivity);

    /**
     * apiRepository and apiService read the same provider and return the same instance.
     */
    ApiService apiRepository();

    ApiService apiService();

    /**
     * Choose an accessor by its return type; for example, sessionRepository returns the StallApi.
     */
    LoginApi userRepository();

    SellerJoinApi preferencesRepository();

    StallApi sessionRepository();

    MessageApi shopRepository();

    BusinessStatusApi orderRepository();

    PersonalAccountApi cacheRepository();

    ContactServiceApi productRepository();

    PrinterApi accountRepository();

    StatisticsApi settingsRepository();

    EvaluationApi evaluationRepository();

    OssUploader eventRepository();

    OrderApi databaseRepository();

    WithdrawalApi fileRepository();

    ProfitApi printerRepository();

}
