/*
 * Dagger-style factory that builds a ServiceRepository from fourteen Provider objects, one per
 * remote API. create or the constructor stores the providers, and each get call asks every
 * provider for an instance and passes them to the ServiceRepository constructor in its parameter
 * order. The factory caches nothing itself, so any one-instance behaviour has to come from
 * whatever wraps it.
 */
package com.evritro.store.data.remote;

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
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.api4.SellerJoinApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Field names copy ServiceRepository's constructor parameter names with a Provider suffix, so they
 * share the same mismatches between name and type; the Provider type parameter is what decides
 * which API each field supplies.
 */
public final class ServiceRepositoryFactory implements Factory<ServiceRepository> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<PersonalAccountApi> orderPrintApiProvider;

  private final Provider<EvaluationApi> productApiProvider;

  private final Provider<ProfitApi> accountApiProvider;

  private final Provider<StallApi> sessionStoreProvider;

  private final Provider<WithdrawalApi> countApiProvider;

  private final Provider<MessageApi> messageApiProvider;

  private final Provider<SellerJoinApi> shopApiProvider;

  /**
   * Supplies the StatisticsApi despite its name; the result fills ServiceRepository's complainApi
   * field.
   */
  private final Provider<StatisticsApi> complainApiProvider;

  /**
   * Supplies the ComplainApi; the result fills ServiceRepository's withdrawApi field.
   */
  private final Provider<ComplainApi> withdrawApiProvider;

  private final Provider<BusinessStatusApi> evaluationApiProvider;

  private final Provider<PrinterApi> statisticsApiProvider;

  private final Provider<ContactServiceApi> contactApiProvider;

  private final Provider<SaleApi> saleApiProvider;

  public ServiceRepositoryFactory(
      Provider<OrderApi> orderApiProvider,
      Provider<PersonalAccountApi> orderPrintApiProvider,
      Provider<EvaluationApi> productApiProvider,
      Provider<ProfitApi> accountApiProvider,
      Provider<StallApi> sessionStoreProvider,
      Provider<WithdrawalApi> countApiProvider,
      Provider<MessageApi> messageApiProvider,
      Provider<SellerJoinApi> shopApiProvider,
      Provider<StatisticsApi> complainApiProvider,
      Provider<ComplainApi> withdrawApiProvider,
      Provider<BusinessStatusApi> evaluationApiProvider,
      Provider<PrinterApi> statisticsApiProvider,
      Provider<ContactServiceApi> contactApiProvider,
      Provider<SaleApi> saleApiProvider) {
    // Each assert runs only when assertions are enabled in the JVM; with them off, a null provider
    // is stored and the failure shows up as a NullPointerException on the first get.
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
    assert orderPrintApiProvider != null;
    this.orderPrintApiProvider = orderPrintApiProvider;
    assert productApiProvider != null;
    this.productApiProvider = productApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert countApiProvider != null;
    this.countApiProvider = countApiProvider;
    assert messageApiProvider != null;
    this.messageApiProvider = messageApiProvider;
    assert shopApiProvider != null;
    this.shopApiProvider = shopApiProvider;
    assert complainApiProvider != null;
    this.complainApiProvider = complainApiProvider;
    assert withdrawApiProvider != null;
    this.withdrawApiProvider = withdrawApiProvider;
    assert evaluationApiProvider != null;
    this.evaluationApiProvider = evaluationApiProvider;
    assert statisticsApiProvider != null;
    this.statisticsApiProvider = statisticsApiProvider;
    assert contactApiProvider != null;
    this.contactApiProvider = contactApiProvider;
    assert saleApiProvider != null;
    this.saleApiProvider = saleApiProvider;
  }

  /**
   * Calls get on all fourteen providers each time, in the ServiceRepository constructor's order.
   * Every call therefore yields a new repository, and may yield new API objects as well, depending
   * on how each provider is scoped.
   */
  @Override
  public ServiceRepository get() {
    return new ServiceRepository(
        orderApiProvider.get(),
        orderPrintApiProvider.get(),
        productApiProvider.get(),
        accountApiProvider.get(),
        sessionStoreProvider.get(),
        countApiProvider.get(),
        messageApiProvider.get(),
        shopApiProvider.get(),
        complainApiProvider.get(),
        withdrawApiProvider.get(),
        evaluationApiProvider.get(),
        statisticsApiProvider.get(),
        contactApiProvider.get(),
        saleApiProvider.get());
  }

  /**
   * Has the same effect as the constructor, but returns the Factory interface so callers can hold
   * the result without naming this class.
   */
  public static Factory<ServiceRepository> create(
      Provider<OrderApi> orderApiProvider,
      Provider<PersonalAccountApi> orderPrintApiProvider,
      Provider<EvaluationApi> productApiProvider,
      Provider<ProfitApi> accountApiProvider,
      Provider<StallApi> sessionStoreProvider,
      Provider<WithdrawalApi> countApiProvider,
      Provider<MessageApi> messageApiProvider,
      Provider<SellerJoinApi> shopApiProvider,
      Provider<StatisticsApi> complainApiProvider,
      Provider<ComplainApi> withdrawApiProvider,
      Provider<BusinessStatusApi> evaluationApiProvider,
      Provider<PrinterApi> statisticsApiProvider,
      Provider<ContactServiceApi> contactApiProvider,
      Provider<SaleApi> saleApiProvider) {
    return new ServiceRepositoryFactory(
        orderApiProvider,
        orderPrintApiProvider,
        productApiProvider,
        accountApiProvider,
        sessionStoreProvider,
        countApiProvider,
        messageApiProvider,
        shopApiProvider,
        complainApiProvider,
        withdrawApiProvider,
        evaluationApiProvider,
        statisticsApiProvider,
        contactApiProvider,
        saleApiProvider);
  }
}
