/*
 * Builds the networking stack for the app's server calls. One OkHttp client carries the cookie
 * interceptor and the persistent cookie jar; one Retrofit wraps that client with the base URL,
 * Moshi JSON conversion and RxJava 2 call adapters; each API interface gets one singleton proxy
 * built from that Retrofit. Dagger resolves the chain in this order: interceptor and cookie jar
 * into the client, then client, base URL and Moshi into Retrofit, then Retrofit into each API
 * provider. The optional "store.server" property redirects traffic in two places: a rewriting
 * interceptor in the client and the onServer mapping for absolute URLs.
 */
package com.evritro.store.di.modules;

import com.evritro.store.data.api4.LoginApi;
import com.evritro.store.data.api4.SellerJoinApi;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.oss.StsTokenService;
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
import com.evritro.store.data.api3.StallApi;
import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public final class ApiModule {

    /**
     * The one setting of the app's server: the system property "store.server" (e.g. http://localhost:8080).
     * When it is given, every request, the absolute URLs and the image storage go to that server instead of the
     * addresses written in the code; when it is not, those addresses stay.
     */
    public static String server() {
        return System.getProperty("store.server");
    }

    /** An absolute URL of the code (e.g. an agreement page) as the app opens it: with the setting, the same path on that server. */
    public static String onServer(String url) {
        // from is null, so url comes back unchanged, when no setting exists, when url is null, or
        // when HttpUrl.parse cannot read url as an http or https URL.
        HttpUrl from = server() == null || url == null ? null : HttpUrl.parse(url);
        if (from == null) return url;
        // HttpUrl.get throws IllegalArgumentException if the setting itself is not a valid http or
        // https URL.
        HttpUrl to = HttpUrl.get(server());
        // Only scheme, host and port change, while path, query and fragment stay as they were. If
        // the setting gives no port, to.port() is the scheme's default, 80 for http or 443 for
        // https, and that value is written in.
        return from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/'. Endpoint paths without a leading
     * slash resolve under /seller/.
     */
    @Singleton @Provides String provideBaseUrl() {
        return "http://gateway.market.example:/seller/";
    }

    @Singleton @Named @Provides OkHttpClient provideOkHttpClient(Interceptor interceptor, CookieJar cookieJar) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so the cookie interceptor sees
        // each request before the server rewrite below. OkHttp applies the cookie jar after all
        // application interceptors, so the jar works against the rewritten URL.
        builder.addInterceptor(interceptor).cookieJar(cookieJar);
        // The property is read once, while the singleton client is built; setting it later leaves
        // this client unchanged.
        if (server() != null) {
            HttpUrl to = HttpUrl.get(server());
            // Swaps the scheme, host and port of every request URL but keeps the path and query,
            // so calls under the base URL's /seller/ path reach the same path on the configured
            // server.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                    .build()));
        }

        // Connecting, reading and writing each get 20 seconds before OkHttp fails the call.
        return builder.readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).connectTimeout(20, TimeUnit.SECONDS).build();
    }

    @Singleton @Provides Retrofit provideRetrofit(String baseUrl, @Named OkHttpClient client, Moshi moshi) {

        // Moshi reads and writes JSON bodies with the adapters registered in DataModule. The
        // RxJava 2 adapter lets API methods return RxJava 2 types.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Each provider from here on turns the one Retrofit into a proxy for a single interface.
     * Dagger binds by return type, so the method name has no effect on what gets injected.
     */
    @Singleton @Provides SellerJoinApi provideImageLoader(Retrofit retrofit) {
        return retrofit.create(SellerJoinApi.class);
    }

    @Singleton @Provides StallApi provideStallApi(Retrofit retrofit) {
        return retrofit.create(StallApi.class);
    }

    @Singleton @Provides LoginApi provideLoginApi(Retrofit retrofit) {
        return retrofit.create(LoginApi.class);
    }

    @Singleton @Provides MessageApi provideMessageApi(Retrofit retrofit) {
        return retrofit.create(MessageApi.class);
    }

    @Singleton @Provides BusinessStatusApi provideBusinessStatusApi(Retrofit retrofit) {
        return retrofit.create(BusinessStatusApi.class);
    }

    @Singleton @Provides PersonalAccountApi providePersonalAccountApi(Retrofit retrofit) {
        return retrofit.create(PersonalAccountApi.class);
    }

    @Singleton @Provides ContactServiceApi provideContactServiceApi(Retrofit retrofit) {
        return retrofit.create(ContactServiceApi.class);
    }

    @Singleton @Provides PrinterApi providePrinterApi(Retrofit retrofit) {
        return retrofit.create(PrinterApi.class);
    }

    @Singleton @Provides StatisticsApi provideStatisticsApi(Retrofit retrofit) {
        return retrofit.create(StatisticsApi.class);
    }

    @Singleton @Provides EvaluationApi provideEvaluationApi(Retrofit retrofit) {
        return retrofit.create(EvaluationApi.class);
    }

    @Singleton @Provides OrderApi provideOrderApi(Retrofit retrofit) {
        return retrofit.create(OrderApi.class);
    }

    @Singleton @Provides StsTokenService provideStsTokenService(Retrofit retrofit) {
        return retrofit.create(StsTokenService.class);
    }

    @Singleton @Provides WithdrawalApi provideWithdrawalApi(Retrofit retrofit) {
        return retrofit.create(WithdrawalApi.class);
    }

    @Singleton @Provides ProfitApi provideProfitApi(Retrofit retrofit) {
        return retrofit.create(ProfitApi.class);
    }

    @Singleton @Provides ComplainApi provideComplainApi(Retrofit retrofit) {
        return retrofit.create(ComplainApi.class);
    }

    @Singleton @Provides SaleApi provideSaleApi(Retrofit retrofit) {
        return retrofit.create(SaleApi.class);
    }
}
