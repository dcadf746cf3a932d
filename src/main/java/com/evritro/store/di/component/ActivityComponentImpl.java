/*
 * Builds, from an ActivityModule and an AppComponent, the Dagger component that fills in the
 * dependencies of the app's fragments. ActivityComponentBuilder collects both inputs, and build()
 * creates the component, whose initialize wires every provider and members injector once, up
 * front. The API providers are small inner classes that forward each get() to one AppComponent
 * accessor without caching. The Activity and Navigator providers are wrapped in DoubleCheck, so
 * one instance of each serves the whole component. Each inject overload hands its fragment to the
 * matching prebuilt injector, or to a no-op injector for fragments that need nothing.
 */
package com.evritro.store.di.component;

import android.app.Activity;

import com.evritro.store.data.api4.LoginApi;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.data.api2.EvaluationApi;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.api2.PrinterApi;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.di.modules.ActivityFactory;
import com.evritro.store.di.modules.ActivityModule;
import com.evritro.store.di.modules.NavigatorFactory;
import com.evritro.store.ui.home.fragment.CenterFragment;
import com.evritro.store.ui.home.fragment.CenterFragment_MembersInjector;
import com.evritro.store.ui.home.fragment.OrderFragment;
import com.evritro.store.ui.home.fragment.OrderFragment_MembersInjector;
import com.evritro.store.ui.home.fragment.StallFragment;
import com.evritro.store.ui.home.fragment.StallFragment_MembersInjector;
import com.evritro.store.ui.home.fragment.TempleCateFragment;
import com.evritro.store.ui.home.fragment.TempleCateFragment_MembersInjector;
import com.evritro.store.ui.home.fragment.TempleFragment;
import com.evritro.store.ui.home.fragment.TempleFragment_MembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAdvanceFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAdvanceFragment_MembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAdvanceSubFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAdvanceSubFragment_MembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAfterSaleFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderAfterSaleFragment_MembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.OrderNewFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderNewFragmentMembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.OrderSenderFragment;
import com.evritro.store.ui.home.fragment.order.fragment.OrderSenderFragmentMembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleApplyFrament;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleApplyFrament_MembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleAuditFrament;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleAuditFrament_MembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleResultFrament;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleResultFrament_MembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderCanceledFrament;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderCanceledFramentMembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderCompletedFrament;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderCompletedFramentMembersInjector;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderUnderwayFragment;
import com.evritro.store.ui.home.fragment.order.fragment.sub.OrderUnderwayFragmentMembersInjector;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.fragment.BluetoothPrintFragment;
import com.evritro.store.ui.person.fragment.BluetoothPrintFragmentMembersInjector;
import com.evritro.store.ui.person.fragment.ProfitLevelOneFragment;
import com.evritro.store.ui.person.fragment.ProfitLevelTwoFragment;
import com.evritro.store.ui.person.fragment.UserEvalFragment;
import com.evritro.store.ui.person.fragment.UserEvalFragmentMembersInjector;
import com.evritro.store.ui.person.fragment.YunPrintFragment;
import com.evritro.store.ui.person.fragment.YunPrintFragmentMembersInjector;
import com.evritro.store.ui.person.fragment.account.NewPhoneFragment;
import com.evritro.store.ui.person.fragment.account.NewPhoneFragmentMembersInjector;
import com.evritro.store.ui.person.fragment.account.OldPhoneFragment;
import com.evritro.store.ui.person.fragment.account.OldPhoneFragmentMembersInjector;
import com.evritro.store.ui.person.fragment.statistics.StatisticsSubFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class ActivityComponentImpl implements FragmentComponent {
  /**
   * Shared by the CenterFragment, OldPhoneFragment and NewPhoneFragment injectors; it is not
   * wrapped in DoubleCheck, so each get() asks appComponent.cacheRepository() again.
   */
  private Provider<PersonalAccountApi> personalAccountApiProvider;

  /**
   * Shared by the CenterFragment and StallFragment injectors and backed by
   * appComponent.sessionRepository().
   */
  private Provider<StallApi> stallApiProvider;

  /**
   * Each MembersInjector field is assigned once in initialize and reused for every fragment of its
   * type, so injecting two CenterFragment instances goes through the same injector object.
   */
  private MembersInjector<CenterFragment> centerMembersInjector;

  /**
   * Memoized through DoubleCheck: the first get() creates the Activity from ActivityModule, and
   * every later get() on this component returns that same object.
   */
  private Provider<Activity> activityProvider;

  /**
   * Also memoized, and passed to five injectors (Stall, OldPhone, TempleCate, Temple and
   * BluetoothPrint), so all of them draw on one Navigator per component; a second component built
   * from a builder gets its own.
   */
  private Provider<Navigator> navigatorProvider;

  private MembersInjector<StallFragment> stallMembersInjector;

  /**
   * Used only by the UserEvalFragment injector, together with ossUploaderProvider.
   */
  private Provider<EvaluationApi> evaluationApiProvider;

  /**
   * Backed by appComponent.eventRepository() through ProfileCacheRepository_Provider.
   */
  private Provider<OssUploader> ossUploaderProvider;

  private MembersInjector<UserEvalFragment> userEvalMembersInjector;

  /**
   * Used only by the OldPhoneFragment injector and backed by appComponent.userRepository().
   */
  private Provider<LoginApi> loginApiProvider;

  private MembersInjector<OldPhoneFragment> oldPhoneMembersInjector;

  private MembersInjector<NewPhoneFragment> newPhoneMembersInjector;

  /**
   * The single source of OrderApi for all twelve order-related injectors, backed by
   * appComponent.databaseRepository(); it is not memoized, so any reuse of instances depends on
   * what that accessor returns.
   */
  private Provider<OrderApi> orderApiProvider;

  private MembersInjector<OrderNewFragment> orderNewMembersInjector;

  private MembersInjector<OrderSenderFragment> orderSenderMembersInjector;

  private MembersInjector<OrderAdvanceSubFragment> orderAdvanceSubMembersInjector;

  private MembersInjector<OrderUnderwayFragment> orderUnderwayMembersInjector;

  private MembersInjector<OrderCanceledFrament> orderCanceledMembersInjector;

  private MembersInjector<OrderCompletedFrament> orderCompletedMembersInjector;

  private MembersInjector<OrderFragment> orderMembersInjector;

  private MembersInjector<OrderAfterSaleApplyFrament> orderAfterSaleApplyMembersInjector;

  private MembersInjector<OrderAfterSaleAuditFrament> orderAfterSaleAuditMembersInjector;

  private MembersInjector<OrderAfterSaleResultFrament> orderAfterSaleResultMembersInjector;

  private MembersInjector<OrderAdvanceFragment> orderAdvanceMembersInjector;

  private MembersInjector<OrderAfterSaleFragment> orderAfterSaleMembersInjector;

  private MembersInjector<TempleCateFragment> templeCateMembersInjector;

  private MembersInjector<TempleFragment> templeMembersInjector;

  /**
   * Backed by appComponent.accountRepository() through ActivityProviderI and shared by the
   * BluetoothPrint and YunPrint injectors.
   */
  private Provider<PrinterApi> printerApiProvider;

  private MembersInjector<BluetoothPrintFragment> bluetoothPrintMembersInjector;

  private MembersInjector<YunPrintFragment> yunPrintMembersInjector;

  /**
   * Private, so only ActivityComponentBuilder.build() creates instances, and build() reaches this
   * only after both builder fields are checked; the assert adds a check only when JVM assertions
   * are enabled.
   */
  private ActivityComponentImpl(ActivityComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: callers chain setActivityModule(...) and setAppComponent(...) in either order on
   * the returned builder, then call build().
   */
  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  /**
   * Runs once, from the constructor, and fixes all the wiring. Each create call receives the
   * provider fields as they stand at that moment, so every provider must be assigned above the
   * first injector that uses it; moving the orderApiProvider assignment below
   * orderNewMembersInjector would pass null to that injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityComponentBuilder builder) {
    // The AppComponent-backed providers only store the reference, so creating them calls no
    // AppComponent method yet; the accessor runs later, on each get().
    this.personalAccountApiProvider = new PersonalAccountLocalRepository_Provider(builder.appComponent);

    this.stallApiProvider = new SessionRemoteRepository_Provider(builder.appComponent);

    // CenterFragment is the only injector that combines the personal-account and stall providers.
    this.centerMembersInjector =
        CenterFragment_MembersInjector.create(personalAccountApiProvider, stallApiProvider);

    // activityProvider is wrapped with DoubleCheck.provider before use, and navigatorProvider is
    // built from it. It must therefore be assigned first.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    this.navigatorProvider =
        DoubleCheck.provider(NavigatorFactory.create(builder.activityModule, activityProvider));

    // Mixes a per-call provider with the memoized one: every get() on stallApiProvider asks the
    // AppComponent again, while the Navigator stays the component's single instance.
    this.stallMembersInjector =
        StallFragment_MembersInjector.create(stallApiProvider, navigatorProvider);

    this.evaluationApiProvider = new EvaluationRemoteRepository_Provider(builder.appComponent);

    // ProfileCacheRepository_Provider supplies OssUploader by calling eventRepository(), not a
    // method matching its own name.
    this.ossUploaderProvider = new ProfileCacheRepository_Provider(builder.appComponent);

    this.userEvalMembersInjector =
        UserEvalFragmentMembersInjector.create(evaluationApiProvider, ossUploaderProvider);

    this.loginApiProvider = new LoginLocalRepository_Provider(builder.appComponent);

    // Needs three providers from three sources, all assigned above: the memoized navigator, the
    // login provider and the personal-account provider.
    this.oldPhoneMembersInjector =
        OldPhoneFragmentMembersInjector.create(
            navigatorProvider, loginApiProvider, personalAccountApiProvider);

    this.newPhoneMembersInjector =
        NewPhoneFragmentMembersInjector.create(personalAccountApiProvider);

    // Assigned before the twelve order injectors below, which all share this one provider object.
    this.orderApiProvider = new OrderRepository_Provider(builder.appComponent);

    this.orderNewMembersInjector = OrderNewFragmentMembersInjector.create(orderApiProvider);

    this.orderSenderMembersInjector = OrderSenderFragmentMembersInjector.create(orderApiProvider);

    this.orderAdvanceSubMembersInjector =
        OrderAdvanceSubFragment_MembersInjector.create(orderApiProvider);

    this.orderUnderwayMembersInjector =
        OrderUnderwayFragmentMembersInjector.create(orderApiProvider);

    this.orderCanceledMembersInjector =
        OrderCanceledFramentMembersInjector.create(orderApiProvider);

    this.orderCompletedMembersInjector =
        OrderCompletedFramentMembersInjector.create(orderApiProvider);

    this.orderMembersInjector = OrderFragment_MembersInjector.create(orderApiProvider);

    this.orderAfterSaleApplyMembersInjector =
        OrderAfterSaleApplyFrament_MembersInjector.create(orderApiProvider);

    this.orderAfterSaleAuditMembersInjector =
        OrderAfterSaleAuditFrament_MembersInjector.create(orderApiProvider);

    this.orderAfterSaleResultMembersInjector =
        OrderAfterSaleResultFrament_MembersInjector.create(orderApiProvider);

    this.orderAdvanceMembersInjector =
        OrderAdvanceFragment_MembersInjector.create(orderApiProvider);

    this.orderAfterSaleMembersInjector =
        OrderAfterSaleFragment_MembersInjector.create(orderApiProvider);

    // The two Temple fragment injectors take only the memoized navigator.
    this.templeCateMembersInjector = TempleCateFragment_MembersInjector.create(navigatorProvider);

    this.templeMembersInjector = TempleFragment_MembersInjector.create(navigatorProvider);

    // ActivityProviderI supplies PrinterApi by calling appComponent.accountRepository(); it must
    // be assigned before the two print injectors that follow.
    this.printerApiProvider = new ActivityProviderI(builder.appComponent);

    this.bluetoothPrintMembersInjector =
      BluetoothPrintFragmentMembersInjector.create(navigatorProvider, printerApiProvider);

    this.yunPrintMembersInjector =
      YunPrintFragmentMembersInjector.create(printerApiProvider);
  }

  /**
   * Every inject overload only delegates to the injector prepared in initialize, so changing what
   * a fragment receives means changing its create call there.
   */
  @Override
  public void inject(CenterFragment fragment) {
    centerMembersInjector.injectMembers(fragment);
  }

  /**
   * StallFragment is filled from the session-backed StallApi provider and the memoized Navigator.
   */
  @Override
  public void inject(StallFragment fragment) {
    stallMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserEvalFragment fragment) {
    userEvalMembersInjector.injectMembers(fragment);
  }

  /**
   * OldPhoneFragment draws on the largest set of providers, three in total.
   */
  @Override
  public void inject(OldPhoneFragment fragment) {
    oldPhoneMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewPhoneFragment fragment) {
    newPhoneMembersInjector.injectMembers(fragment);
  }

  /**
   * The order fragments from here down each have their own injector, but all of those injectors
   * share orderApiProvider.
   */
  @Override
  public void inject(OrderNewFragment fragment) {
    orderNewMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderSenderFragment fragment) {
    orderSenderMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderAdvanceSubFragment fragment) {
    orderAdvanceSubMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderUnderwayFragment fragment) {
    orderUnderwayMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderCanceledFrament frament) {
    orderCanceledMembersInjector.injectMembers(frament);
  }

  @Override
  public void inject(OrderCompletedFrament frament) {
    orderCompletedMembersInjector.injectMembers(frament);
  }

  @Override
  public void inject(OrderFragment fragment) {
    orderMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderAfterSaleApplyFrament frament) {
    orderAfterSaleApplyMembersInjector.injectMembers(frament);
  }

  @Override
  public void inject(OrderAfterSaleAuditFrament frament) {
    orderAfterSaleAuditMembersInjector.injectMembers(frament);
  }

  @Override
  public void inject(OrderAfterSaleResultFrament frament) {
    orderAfterSaleResultMembersInjector.injectMembers(frament);
  }

  @Override
  public void inject(OrderAdvanceFragment fragment) {
    orderAdvanceMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderAfterSaleFragment fragment) {
    orderAfterSaleMembersInjector.injectMembers(fragment);
  }

  /**
   * No injector is kept for StatisticsSubFragment; MembersInjectors.noOp() returns a Dagger
   * injector that leaves the fragment untouched, so this call has no effect.
   */
  @Override
  public void inject(StatisticsSubFragment fragment) {
    MembersInjectors.noOp().injectMembers(fragment);
  }

  @Override
  public void inject(TempleCateFragment fragment) {
    templeCateMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TempleFragment fragment) {
    templeMembersInjector.injectMembers(fragment);
  }

  /**
   * Same no-op handling as StatisticsSubFragment.
   */
  @Override
  public void inject(ProfitLevelOneFragment fragment) {
    MembersInjectors.noOp().injectMembers(fragment);
  }

  /**
   * Also a no-op; nothing is injected into ProfitLevelTwoFragment.
   */
  @Override
  public void inject(ProfitLevelTwoFragment fragment) {
    MembersInjectors.noOp().injectMembers(fragment);
  }

  /**
   * BluetoothPrintFragment is the only print fragment given the navigator as well as PrinterApi.
   */
  @Override
  public void inject(BluetoothPrintFragment fragment) {
    bluetoothPrintMembersInjector.injectMembers(fragment);
  }

  /**
   * YunPrintFragment gets the PrinterApi provider alone.
   */
  @Override
  public void inject(YunPrintFragment fragment) {
    yunPrintMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. Each build() call creates a new component with its own
   * DoubleCheck providers, so building twice from one builder yields two separate Activity and
   * Navigator instances.
   */
  public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private ActivityComponentBuilder() {}

    /**
     * activityModule is checked first, so when neither input is set the IllegalStateException
     * names ActivityModule; the AppComponent message appears only once the module is present.
     */
    public FragmentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException, so a null never waits until build(); calling
     * this again replaces the earlier module.
     */
    public ActivityComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as setActivityModule; this AppComponent is the one that all seven
     * AppComponent-backed providers read from.
     */
    public ActivityComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies LoginApi by calling appComponent.userRepository() on every get() and keeps no copy; a
   * null result throws NullPointerException with the message below rather than reaching a
   * fragment.
   */
  private static class LoginLocalRepository_Provider implements Provider<LoginApi> {
    private final AppComponent appComponent;

    LoginLocalRepository_Provider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginApi get() {
      return Preconditions.checkNotNull(
          appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for EvaluationApi, read from appComponent.evaluationRepository().
   */
  private static class EvaluationRemoteRepository_Provider implements Provider<EvaluationApi> {
    private final AppComponent appComponent;

    EvaluationRemoteRepository_Provider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EvaluationApi get() {
      return Preconditions.checkNotNull(
          appComponent.evaluationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies PersonalAccountApi from appComponent.cacheRepository(); one instance of this provider
   * is shared by three injectors.
   */
  private static class PersonalAccountLocalRepository_Provider
      implements Provider<PersonalAccountApi> {
    private final AppComponent appComponent;

    PersonalAccountLocalRepository_Provider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PersonalAccountApi get() {
      return Preconditions.checkNotNull(
          appComponent.cacheRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies StallApi from appComponent.sessionRepository() on each get().
   */
  private static class SessionRemoteRepository_Provider implements Provider<StallApi> {
    private final AppComponent appComponent;

    SessionRemoteRepository_Provider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StallApi get() {
      return Preconditions.checkNotNull(
          appComponent.sessionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies OssUploader from appComponent.eventRepository(), with the same null check.
   */
  private static class ProfileCacheRepository_Provider implements Provider<OssUploader> {
    private final AppComponent appComponent;

    ProfileCacheRepository_Provider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OssUploader get() {
      return Preconditions.checkNotNull(
          appComponent.eventRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies OrderApi from appComponent.databaseRepository(); because one instance backs twelve
   * injectors, a null from that accessor surfaces as a NullPointerException wherever an order
   * fragment's injection calls get().
   */
  private static class OrderRepository_Provider implements Provider<OrderApi> {
    private final AppComponent appComponent;

    OrderRepository_Provider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderApi get() {
      return Preconditions.checkNotNull(
          appComponent.databaseRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies PrinterApi from appComponent.accountRepository(), with the same null check as the
   * other providers.
   */
  private static class ActivityProviderI implements Provider<PrinterApi> {
    private final AppComponent appComponent;

    ActivityProviderI(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PrinterApi get() {
      return Preconditions.checkNotNull(
        appComponent.accountRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
