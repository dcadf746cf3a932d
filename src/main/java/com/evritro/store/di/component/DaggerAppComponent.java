/*
 * Builds the application-wide object graph behind AppComponent. The Builder collects four modules,
 * the constructor calls initialize once, and initialize wires a chain of providers from the
 * application through preferences, cookies, the OkHttp client and Retrofit to each API interface,
 * then to the ServiceRepository, the ApiService and the OSS uploader. Every provider is wrapped in
 * DoubleCheck, so each object is created on its first get and reused afterwards by that component.
 * The accessor methods only read these providers. Two components built separately hold separate
 * instances.
 */
package com.evritro.store.di.component;

import android.content.SharedPreferences;

import com.evritro.store.CcApplication;
import com.evritro.store.data.cookie.CookieStore;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.remote.ServiceRepository;
import com.evritro.store.data.remote.ServiceRepositoryFactory;
import com.evritro.store.data.api4.LoginApi;
import com.evritro.store.data.api4.SellerJoinApi;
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
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.di.modules.ApiModule;
import com.evritro.store.di.modules.AppModule;
import com.evritro.store.di.modules.OrderApiFactory;
import com.evritro.store.di.modules.BaseUrlFactory;
import com.evritro.store.di.modules.PersonalAccountApiFactory;
import com.evritro.store.di.modules.CartServiceFactory;
import com.evritro.store.di.modules.ContactServiceApiFactory;
import com.evritro.store.di.modules.BusinessStatusApiFactory;
import com.evritro.store.di.modules.ComplainApiFactory;
import com.evritro.store.di.modules.EvaluationApiFactory;
import com.evritro.store.di.modules.ProfitApiFactory;
import com.evritro.store.di.modules.MessageApiFactory;
import com.evritro.store.di.modules.CommonServiceFactory;
import com.evritro.store.di.modules.CookieJarFactory;
import com.evritro.store.di.modules.CookieStoreFactory;
import com.evritro.store.di.modules.DataModule;
import com.evritro.store.di.modules.DataRepositoryFactory;
import com.evritro.store.di.modules.LoginApiFactory;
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
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoizes the CcApplication from AppModule; the preferences, cookie store and OSS uploader
   * chains all start from it.
   */
  private javax.inject.Provider<CcApplication> applicationProvider;

  private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private javax.inject.Provider<RxSharedPreferences> rxPreferencesProvider;

  private javax.inject.Provider<Preference<String>> stringPreferenceProvider;

  /**
   * Built from ApiModule alone and read only by the Retrofit factory in initialize.
   */
  private javax.inject.Provider<String> baseUrlProvider;

  private javax.inject.Provider<CookieStore> cookieStoreProvider;

  private javax.inject.Provider<Interceptor> cookieInterceptorProvider;

  /**
   * Holds the CookieJar, built from the same CookieStore as the interceptor above; the OkHttp
   * client receives both.
   */
  private javax.inject.Provider<CookieJar> loggingInterceptorProvider;

  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private javax.inject.Provider<Moshi> moshiProvider;

  /**
   * The one Retrofit of this component; every API provider, and also the LoginApi and
   * StsTokenService providers, are created from it.
   */
  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<OrderApi> orderApiProvider;

  private javax.inject.Provider<PersonalAccountApi> personalAccountApiProvider;

  private javax.inject.Provider<EvaluationApi> evaluationApiProvider;

  private javax.inject.Provider<ProfitApi> profitApiProvider;

  private javax.inject.Provider<StallApi> stallApiProvider;

  private javax.inject.Provider<WithdrawalApi> withdrawalApiProvider;

  private javax.inject.Provider<MessageApi> messageApiProvider;

  private javax.inject.Provider<SellerJoinApi> imageLoaderProvider;

  private javax.inject.Provider<StatisticsApi> statisticsApiProvider;

  private javax.inject.Provider<ComplainApi> complainApiProvider;

  private javax.inject.Provider<BusinessStatusApi> businessStatusApiProvider;

  private javax.inject.Provider<PrinterApi> printerApiProvider;

  private javax.inject.Provider<ContactServiceApi> contactServiceApiProvider;

  private javax.inject.Provider<SaleApi> saleApiProvider;

  private javax.inject.Provider<ServiceRepository> repositoryFactoryProvider;

  private javax.inject.Provider<ApiService> apiRepositoryProvider;

  private javax.inject.Provider<LoginApi> userRepositoryProvider;

  /**
   * Holds the StsTokenService that databaseProvider's StsCredentialProvider draws on, which in
   * turn feeds the OssUploader in dataRepositoryProvider.
   */
  private javax.inject.Provider<StsTokenService> cacheRepositoryProvider;

  private javax.inject.Provider<StsCredentialProvider> databaseProvider;

  private javax.inject.Provider<OssUploader> dataRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build, which has already filled in the optional
   * modules. The assert runs only when assertions are enabled; with them off, a null builder fails
   * inside initialize instead.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives the current value of the provider fields it
   * names, so a field must be assigned above any line that passes it; moving the Retrofit
   * assignment below the API providers, for instance, would hand them null. DoubleCheck defers the
   * wrapped factory's get until the first get on the wrapper.
   */
  private void initialize(final Builder builder) {

    // The application comes from AppModule, which build has already checked for null before this
    // point.
    this.applicationProvider =
        DoubleCheck.provider(ApplicationFactory.create(builder.appModule));

    // SharedPreferences, RxSharedPreferences and the String Preference form a chain from
    // PrefsModule, each step taking the provider assigned just above it.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesFactory.create(builder.prefsModule, applicationProvider));

    this.rxPreferencesProvider =
        DoubleCheck.provider(
            RxPreferencesFactory.create(builder.prefsModule, sharedPreferencesProvider));

    this.stringPreferenceProvider =
        DoubleCheck.provider(PreferenceFactory.create(builder.prefsModule, rxPreferencesProvider));

    this.baseUrlProvider = DoubleCheck.provider(BaseUrlFactory.create(builder.apiModule));

    // The cookie store is built from the application, and both cookie providers below take this
    // one memoized instance.
    this.cookieStoreProvider =
        DoubleCheck.provider(CookieStoreFactory.create(builder.dataModule, applicationProvider));

    this.cookieInterceptorProvider =
        DoubleCheck.provider(InterceptorFactory.create(builder.dataModule, cookieStoreProvider));

    this.loggingInterceptorProvider =
        DoubleCheck.provider(CookieJarFactory.create(builder.dataModule, cookieStoreProvider));

    // The client receives the cookie interceptor and the cookie jar, both backed by the single
    // CookieStore memoized above.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                builder.apiModule, cookieInterceptorProvider, loggingInterceptorProvider));

    // Moshi needs only DataModule; the Retrofit assignment below combines it with the base URL and
    // the client.
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create(builder.dataModule));

    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitClientFactory.create(
                builder.apiModule, baseUrlProvider, okHttpClientProvider, moshiProvider));

    this.orderApiProvider =
        DoubleCheck.provider(OrderApiFactory.create(builder.apiModule, retrofitProvider));

    this.personalAccountApiProvider =
        DoubleCheck.provider(PersonalAccountApiFactory.create(builder.apiModule, retrofitProvider));

    this.evaluationApiProvider =
        DoubleCheck.provider(EvaluationApiFactory.create(builder.apiModule, retrofitProvider));

    this.profitApiProvider =
        DoubleCheck.provider(ProfitApiFactory.create(builder.apiModule, retrofitProvider));

    // Each API comes from the factory named on its own assignment line, whatever that factory is
    // called; for example, StallApi comes from PreferenceStoreFactory and WithdrawalApi from
    // ShopServiceFactory.
    this.stallApiProvider =
        DoubleCheck.provider(PreferenceStoreFactory.create(builder.apiModule, retrofitProvider));

    this.withdrawalApiProvider =
        DoubleCheck.provider(ShopServiceFactory.create(builder.apiModule, retrofitProvider));

    this.messageApiProvider =
        DoubleCheck.provider(MessageApiFactory.create(builder.apiModule, retrofitProvider));

    // Holds the SellerJoinApi, which preferencesRepository returns.
    this.imageLoaderProvider =
        DoubleCheck.provider(ImageLoaderFactory.create(builder.apiModule, retrofitProvider));

    this.statisticsApiProvider =
        DoubleCheck.provider(OrderServiceFactory.create(builder.apiModule, retrofitProvider));

    this.complainApiProvider =
        DoubleCheck.provider(ComplainApiFactory.create(builder.apiModule, retrofitProvider));

    this.businessStatusApiProvider =
        DoubleCheck.provider(BusinessStatusApiFactory.create(builder.apiModule, retrofitProvider));

    this.printerApiProvider =
        DoubleCheck.provider(GoodsServiceFactory.create(builder.apiModule, retrofitProvider));

    this.contactServiceApiProvider =
        DoubleCheck.provider(ContactServiceApiFactory.create(builder.apiModule, retrofitProvider));

    this.saleApiProvider =
        DoubleCheck.provider(CartServiceFactory.create(builder.apiModule, retrofitProvider));

    // Takes every API provider assigned above; LoginApi and the STS token service are wired
    // separately below and are not passed in.
    this.repositoryFactoryProvider =
        DoubleCheck.provider(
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

    // DataModule turns the ServiceRepository into the ApiService that both apiRepository and
    // apiService return.
    this.apiRepositoryProvider =
        DoubleCheck.provider(DataRepositoryFactory.create(builder.dataModule, repositoryFactoryProvider));

    this.userRepositoryProvider =
        DoubleCheck.provider(LoginApiFactory.create(builder.apiModule, retrofitProvider));

    this.cacheRepositoryProvider =
        DoubleCheck.provider(CommonServiceFactory.create(builder.apiModule, retrofitProvider));

    // The factory is given a no-op members injector, so no fields of the credential provider are
    // filled by injection; its other input is the StsTokenService.
    this.databaseProvider =
        DoubleCheck.provider(
            StsCredentialProviderFactory.create(
                MembersInjectors.noOp(), cacheRepositoryProvider));

    // The uploader takes both the application and the credential provider, so this line must stay
    // below both of their assignments.
    this.dataRepositoryProvider =
        DoubleCheck.provider(OssUploaderFactory.create(applicationProvider, databaseProvider));
  }

  @Override
  public void inject(CcApplication daggerApplication) {
    // MembersInjectors.noOp does nothing, so this call leaves the CcApplication unchanged; the
    // BaseActivity method below behaves the same way.
    MembersInjectors.<CcApplication>noOp().injectMembers(daggerApplication);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }

  @Override
  public ApiService apiRepository() {
    // This reads the same provider as apiService, so on one component the two accessors return the
    // same object.
    return apiRepositoryProvider.get();
  }

  @Override
  public ApiService apiService() {
    return apiRepositoryProvider.get();
  }

  @Override
  public LoginApi userRepository() {
    // Each accessor returns the memoized instance of its field and is paired by type, not by name;
    // for example, eventRepository returns the OssUploader held in dataRepositoryProvider.
    return userRepositoryProvider.get();
  }

  @Override
  public SellerJoinApi preferencesRepository() {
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
   * Collects the four modules; only AppModule has no default.
   */
  public static final class Builder {
    private AppModule appModule;

    private PrefsModule prefsModule;

    private ApiModule apiModule;

    private DataModule dataModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when no AppModule was given, as in builder().build(). A missing
     * PrefsModule, ApiModule or DataModule is replaced by a fresh instance and stored in this
     * builder, so a second build reuses those module objects but gets new providers and therefore
     * new instances.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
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

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a module cannot be cleared once set;
      // each setter returns this so calls can be chained.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder prefsModule(PrefsModule prefsModule) {
      this.prefsModule = Preconditions.checkNotNull(prefsModule);
      return this;
    }
  }
}
