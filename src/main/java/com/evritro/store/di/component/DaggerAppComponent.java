package com.evritro.store.di.component;

import android.content.SharedPreferences;

import com.evritro.store.CcApplication;
import com.evritro.store.data.cookie.CookieStore;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.remote.ServiceRepository;
import com.evritro.store.data.remote.ServiceRepositoryFactory;
import com.evritro.store.data.remote.account.ImageLoader;
import com.evritro.store.data.remote.account.LoginApi;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.api2.BusinessStatusApi;
import com.evritro.store.data.api2.ComplainApi;
import com.evritro.store.data.api2.ContactServiceApi;
import com.evritro.store.data.api2.EvaluationApi;
import com.evritro.store.data.api2.MessageApi;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.api2.PrinterApi;
import com.evritro.store.data.api2.ProfitApi;
import com.evritro.store.data.api2.SaleApi;
import com.evritro.store.data.api2.StatisticsApi;
import com.evritro.store.data.api2.WithdrawalApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.data.oss.OssUploaderFactory;
import com.evritro.store.data.oss.StsCredentialProvider;
import com.evritro.store.data.oss.StsCredentialProviderFactory;
import com.evritro.store.data.oss.StsTokenService;
import com.evritro.store.data.remote.stall.StallApi;
import com.evritro.store.di.modules.ApiModule;
import com.evritro.store.di.modules.AppModule;
import com.evritro.store.di.modules.BaServiceFactory;
import com.evritro.store.di.modules.BaseUrlFactory;
import com.evritro.store.di.modules.CaServiceFactory;
import com.evritro.store.di.modules.CartServiceFactory;
import com.evritro.store.di.modules.CbServiceFactory;
import com.evritro.store.di.modules.CcServiceFactory;
import com.evritro.store.di.modules.CdServiceFactory;
import com.evritro.store.di.modules.CeServiceFactory;
import com.evritro.store.di.modules.CfServiceFactory;
import com.evritro.store.di.modules.CgServiceFactory;
import com.evritro.store.di.modules.CommonServiceFactory;
import com.evritro.store.di.modules.CookieJarFactory;
import com.evritro.store.di.modules.CookieStoreFactory;
import com.evritro.store.di.modules.DataModule;
import com.evritro.store.di.modules.DataRepositoryFactory;
import com.evritro.store.di.modules.EaServiceFactory;
import com.evritro.store.di.modules.GoodsServiceFactory;
import com.evritro.store.di.modules.ImageLoaderFactory;
import com.evritro.store.di.modules.InterceptorFactory;
import com.evritro.store.di.modules.MoshiFactory;
import com.evritro.store.di.modules.OkHttpClientFactory;
import com.evritro.store.di.modules.OrderServiceFactory;
import com.evritro.store.di.modules.PreferenceFactory;
import com.evritro.store.di.modules.PreferenceStoreFactory;
import com.evritro.store.di.modules.PrefsModule;
import com.evritro.store.di.modules.RetrofitClientFactory;
import com.evritro.store.di.modules.RxPreferencesFactory;
import com.evritro.store.di.modules.SharedPreferencesFactory;
import com.evritro.store.di.modules.ShopServiceFactory;
import com.evritro.store.di.modules.ApplicationFactory;
import com.evritro.store.ui.base.BaseActivity;
import com.squareup.moshi.o;

import dagger.internal.MembersInjectors;

import okhttp3.m;
import okhttp3.t;
import okhttp3.w;

/**
 * App-wide graph behind AppComponent. Every provider field is assigned once, in initialize, and
 * each accessor below only calls get() on one of them.
 */
public final class DaggerAppComponent implements AppComponent {
  private javax.inject.Provider<CcApplication> applicationProvider;

  private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private javax.inject.Provider<com.f2prateek.rx.preferences2.d> rxPreferencesProvider;

  private javax.inject.Provider<com.f2prateek.rx.preferences2.b<String>> stringPreferenceProvider;

  private javax.inject.Provider<String> baseUrlProvider;

  private javax.inject.Provider<CookieStore> cookieStoreProvider;

  private javax.inject.Provider<t> cookieInterceptorProvider;

  private javax.inject.Provider<m> loggingInterceptorProvider;

  private javax.inject.Provider<w> okHttpClientProvider;

  private javax.inject.Provider<o> moshiProvider;

  private javax.inject.Provider<retrofit2.m> retrofitProvider;

  private javax.inject.Provider<OrderApi> orderApiProvider;

  private javax.inject.Provider<PersonalAccountApi> personalAccountApiProvider;

  private javax.inject.Provider<EvaluationApi> evaluationApiProvider;

  private javax.inject.Provider<ProfitApi> profitApiProvider;

  private javax.inject.Provider<StallApi> stallApiProvider;

  private javax.inject.Provider<WithdrawalApi> withdrawalApiProvider;

  private javax.inject.Provider<MessageApi> messageApiProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<StatisticsApi> statisticsApiProvider;

  private javax.inject.Provider<ComplainApi> complainApiProvider;

  private javax.inject.Provider<BusinessStatusApi> businessStatusApiProvider;

  private javax.inject.Provider<PrinterApi> printerApiProvider;

  private javax.inject.Provider<ContactServiceApi> contactServiceApiProvider;

  private javax.inject.Provider<SaleApi> saleApiProvider;

  private javax.inject.Provider<ServiceRepository> repositoryFactoryProvider;

  private javax.inject.Provider<ApiService> apiRepositoryProvider;

  private javax.inject.Provider<LoginApi> userRepositoryProvider;

  private javax.inject.Provider<StsTokenService> cacheRepositoryProvider;

  private javax.inject.Provider<StsCredentialProvider> databaseProvider;

  private javax.inject.Provider<OssUploader> dataRepositoryProvider;

  private DaggerAppComponent(Builder builder) {
    // Java asserts are off unless enabled at run time, so this usually checks nothing. The
    // constructor is private and only build() calls it, passing itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * build() fails unless appModule was set on the returned builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from fields assigned earlier in this method. A field
   * read before its assignment is still null, and that null would be handed to the factory.
   */
  private void initialize(final Builder builder) {

    // Assigned first because the shared preferences, the cookie store and the OSS uploader are all
    // built from it.
    this.applicationProvider =
        dagger.internal.a.a(ApplicationFactory.create(builder.appModule));

    // Preference chain: SharedPreferences first, then the rx wrapper around it, then the string
    // preference built from that wrapper.
    this.sharedPreferencesProvider =
        dagger.internal.a.a(
            SharedPreferencesFactory.create(builder.prefsModule, applicationProvider));

    this.rxPreferencesProvider =
        dagger.internal.a.a(
            RxPreferencesFactory.create(builder.prefsModule, sharedPreferencesProvider));

    this.stringPreferenceProvider =
        dagger.internal.a.a(PreferenceFactory.create(builder.prefsModule, rxPreferencesProvider));

    // Depends only on apiModule, but must precede retrofitProvider.
    this.baseUrlProvider = dagger.internal.a.a(BaseUrlFactory.create(builder.apiModule));

    // Both interceptor-typed providers below are built from this cookie store provider, so it must
    // come first.
    this.cookieStoreProvider =
        dagger.internal.a.a(CookieStoreFactory.create(builder.dataModule, applicationProvider));

    this.cookieInterceptorProvider =
        dagger.internal.a.a(InterceptorFactory.create(builder.dataModule, cookieStoreProvider));

    this.loggingInterceptorProvider =
        dagger.internal.a.a(CookieJarFactory.create(builder.dataModule, cookieStoreProvider));

    // Takes both providers above. Moving this assignment earlier would pass null into the factory.
    this.okHttpClientProvider =
        dagger.internal.a.a(
            OkHttpClientFactory.create(
                builder.apiModule, cookieInterceptorProvider, loggingInterceptorProvider));

    // Has no dependencies, but must exist before retrofitProvider.
    this.moshiProvider = dagger.internal.a.a(MoshiFactory.create(builder.dataModule));

    // Needs base URL, client and Moshi. Every API provider below is built from this one and,
    // through it, from those three.
    this.retrofitProvider =
        dagger.internal.a.a(
            RetrofitClientFactory.create(
                builder.apiModule, baseUrlProvider, okHttpClientProvider, moshiProvider));

    // Factory names do not follow the API type they produce. The field type decides which accessor
    // returns it, for example CgServiceFactory feeds messageApiProvider.
    this.orderApiProvider =
        dagger.internal.a.a(BaServiceFactory.create(builder.apiModule, retrofitProvider));

    this.personalAccountApiProvider =
        dagger.internal.a.a(CaServiceFactory.create(builder.apiModule, retrofitProvider));

    this.evaluationApiProvider =
        dagger.internal.a.a(CeServiceFactory.create(builder.apiModule, retrofitProvider));

    this.profitApiProvider =
        dagger.internal.a.a(CfServiceFactory.create(builder.apiModule, retrofitProvider));

    this.stallApiProvider =
        dagger.internal.a.a(PreferenceStoreFactory.create(builder.apiModule, retrofitProvider));

    this.withdrawalApiProvider =
        dagger.internal.a.a(ShopServiceFactory.create(builder.apiModule, retrofitProvider));

    this.messageApiProvider =
        dagger.internal.a.a(CgServiceFactory.create(builder.apiModule, retrofitProvider));

    this.imageLoaderProvider =
        dagger.internal.a.a(ImageLoaderFactory.create(builder.apiModule, retrofitProvider));

    this.statisticsApiProvider =
        dagger.internal.a.a(OrderServiceFactory.create(builder.apiModule, retrofitProvider));

    this.complainApiProvider =
        dagger.internal.a.a(CdServiceFactory.create(builder.apiModule, retrofitProvider));

    this.businessStatusApiProvider =
        dagger.internal.a.a(CcServiceFactory.create(builder.apiModule, retrofitProvider));

    this.printerApiProvider =
        dagger.internal.a.a(GoodsServiceFactory.create(builder.apiModule, retrofitProvider));

    this.contactServiceApiProvider =
        dagger.internal.a.a(CbServiceFactory.create(builder.apiModule, retrofitProvider));

    // SaleApi and ComplainApi are only handed to ServiceRepositoryFactory; no accessor on this
    // class returns them.
    this.saleApiProvider =
        dagger.internal.a.a(CartServiceFactory.create(builder.apiModule, retrofitProvider));

    // Takes fourteen providers by position, from orderApiProvider to saleApiProvider. All must be
    // assigned above, in the order of the factory's parameter list.
    this.repositoryFactoryProvider =
        dagger.internal.a.a(
            ServiceRepositoryFactory.create(
                orderApiProvider,
                personalAccountApiProvider,
                evaluationApiProvider,
                profitApiProvider,
                stallApiProvider,
                withdrawalApiProvider,
                messageApiProvider,
                imageLoaderProvider,
                statisticsApiProvider,
                complainApiProvider,
                businessStatusApiProvider,
                printerApiProvider,
                contactServiceApiProvider,
                saleApiProvider));

    // ApiService is built from the ServiceRepository provider, so it must follow that assignment.
    this.apiRepositoryProvider =
        dagger.internal.a.a(DataRepositoryFactory.create(builder.dataModule, repositoryFactoryProvider));

    // LoginApi and the STS token service come straight from Retrofit and are not passed to
    // ServiceRepository.
    this.userRepositoryProvider =
        dagger.internal.a.a(EaServiceFactory.create(builder.apiModule, retrofitProvider));

    this.cacheRepositoryProvider =
        dagger.internal.a.a(CommonServiceFactory.create(builder.apiModule, retrofitProvider));

    // Built from cacheRepositoryProvider, which holds the StsTokenService despite its name, so
    // that field must be assigned first.
    this.databaseProvider =
        dagger.internal.a.a(
            StsCredentialProviderFactory.create(
                MembersInjectors.a(), cacheRepositoryProvider));

    // Last link of application, token service and credential provider; eventRepository() returns
    // this uploader.
    this.dataRepositoryProvider =
        dagger.internal.a.a(OssUploaderFactory.create(applicationProvider, databaseProvider));
  }

  @Override
  public void inject(CcApplication daggerApplication) {
    MembersInjectors.<CcApplication>a().injectMembers(daggerApplication);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    MembersInjectors.<BaseActivity>a().injectMembers(baseActivity);
  }

  /**
   * Accessor names come from AppComponent and do not name the returned type. For example,
   * preferencesRepository reads imageLoaderProvider and databaseRepository reads orderApiProvider.
   */
  @Override
  public ApiService apiRepository() {
    return apiRepositoryProvider.get();
  }

  @Override
  public LoginApi userRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public ImageLoader preferencesRepository() {
    return imageLoaderProvider.get();
  }

  @Override
  public StallApi sessionRepository() {
    return stallApiProvider.get();
  }

  @Override
  public MessageApi shopRepository() {
    return messageApiProvider.get();
  }

  @Override
  public BusinessStatusApi orderRepository() {
    return businessStatusApiProvider.get();
  }

  @Override
  public PersonalAccountApi cacheRepository() {
    return personalAccountApiProvider.get();
  }

  @Override
  public ContactServiceApi productRepository() {
    return contactServiceApiProvider.get();
  }

  @Override
  public PrinterApi accountRepository() {
    return printerApiProvider.get();
  }

  @Override
  public StatisticsApi settingsRepository() {
    return statisticsApiProvider.get();
  }

  @Override
  public EvaluationApi evaluationRepository() {
    return evaluationApiProvider.get();
  }

  @Override
  public OssUploader eventRepository() {
    return dataRepositoryProvider.get();
  }

  @Override
  public OrderApi databaseRepository() {
    return orderApiProvider.get();
  }

  @Override
  public WithdrawalApi fileRepository() {
    return withdrawalApiProvider.get();
  }

  @Override
  public ProfitApi printerRepository() {
    return profitApiProvider.get();
  }

  /**
   * appModule is required. The other three modules fall back to no-arg instances in build().
   */
  public static final class Builder {
    private AppModule appModule;

    private PrefsModule prefsModule;

    private ApiModule apiModule;

    private DataModule dataModule;

    private Builder() {}

    public AppComponent build() {
      // No default AppModule is created, so build() throws IllegalStateException when its setter
      // was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are made only for modules not yet set. Calling build() twice reuses the same
      // module objects in both components.
      if (prefsModule == null) {
        this.prefsModule = new PrefsModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Setters can run in any order; a later call replaces an earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = dagger.internal.c.a(appModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = dagger.internal.c.a(dataModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = dagger.internal.c.a(apiModule);
      return this;
    }

    public Builder prefsModule(PrefsModule prefsModule) {
      this.prefsModule = dagger.internal.c.a(prefsModule);
      return this;
    }
  }
}
