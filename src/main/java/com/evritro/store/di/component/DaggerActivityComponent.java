/*
 * Builds the activity-level dependency graph and fills the injectable fields of activities and
 * dialogs. Builder collects an ActivityModule, an optional RxModule and a parent AppComponent.
 * build() checks them, then the private constructor runs initialize(), which creates each Provider
 * and MembersInjector once, in an order where every provider exists before any injector that takes
 * it. The Activity, Context, Navigator and RxPermissions providers are memoized through
 * DoubleCheck, so one component hands out one instance of each; the API providers forward every
 * get() to a matching AppComponent method and null-check the result. Each inject overload passes
 * its argument either to one stored injector or to a no-op injector.
 */
package com.evritro.store.di.component;

import android.app.Activity;
import android.content.Context;

import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.remote.ApiService;
import com.evritro.store.data.api2.BusinessStatusApi;
import com.evritro.store.data.api2.ContactServiceApi;
import com.evritro.store.data.api2.EvaluationApi;
import com.evritro.store.data.api2.MessageApi;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.api2.PrinterApi;
import com.evritro.store.data.api2.ProfitApi;
import com.evritro.store.data.api2.StatisticsApi;
import com.evritro.store.data.api2.WithdrawalApi;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.api4.LoginApi;
import com.evritro.store.data.api4.SellerJoinApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.di.modules.ActivityFactory;
import com.evritro.store.di.modules.ActivityModule;
import com.evritro.store.di.modules.ContextFactory;
import com.evritro.store.di.modules.NavigatorFactory;
import com.evritro.store.di.modules.RxModule;
import com.evritro.store.di.modules.RxPermissionsFactory;
import com.evritro.store.ui.dialogs.BusinessRestDialog;
import com.evritro.store.ui.dialogs.BusinessRestDialogMembersInjector;
import com.evritro.store.ui.dialogs.BusinessRestForCancelOrderDialog;
import com.evritro.store.ui.dialogs.BusinessRestForCancelOrderDialogMembersInjector;
import com.evritro.store.ui.dialogs.CalendarDialog;
import com.evritro.store.ui.dialogs.CallBusinessManagerDialog;
import com.evritro.store.ui.dialogs.CallBusinessManagerDialogMembersInjector;
import com.evritro.store.ui.dialogs.MarketDeliveryTimeDialog;
import com.evritro.store.ui.dialogs.MarketDeliveryTimeDialogMembersInjector;
import com.evritro.store.ui.dialogs.ReplyEvalDialog;
import com.evritro.store.ui.dialogs.ReplyEvalDialogInjector;
import com.evritro.store.ui.dialogs.TimeDialog;
import com.evritro.store.ui.dialogs.order.OrderAdvanceToCancelDialog;
import com.evritro.store.ui.dialogs.order.OrderAdvanceToCancelDialog_MembersInjector;
import com.evritro.store.ui.dialogs.order.OrderAdvanceToRemindDialog;
import com.evritro.store.ui.dialogs.order.OrderAftersaleAgreeDialog;
import com.evritro.store.ui.dialogs.order.OrderAftersaleAgreeDialog_MembersInjector;
import com.evritro.store.ui.dialogs.order.OrderAftersaleRefuseDialog;
import com.evritro.store.ui.dialogs.order.OrderAftersaleRefuseDialogInjector;
import com.evritro.store.ui.dialogs.order.OrderToMarkStockoutDialog;
import com.evritro.store.ui.dialogs.order.OrderToMarkStockoutDialogInjector;
import com.evritro.store.ui.home.activity.BaseProductActivity;
import com.evritro.store.ui.home.activity.BaseProductActivity_MembersInjector;
import com.evritro.store.ui.home.activity.ChoiceProductActivity;
import com.evritro.store.ui.home.activity.GalleryActivity;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.home.activity.ManageProductStatusActivity;
import com.evritro.store.ui.home.activity.ManageProductStatusActivityInjector;
import com.evritro.store.ui.home.activity.SearchActivity;
import com.evritro.store.ui.home.activity.SearchActivityInjector;
import com.evritro.store.ui.home.activity.SpecialActivity;
import com.evritro.store.ui.home.activity.SpecialActivity_MembersInjector;
import com.evritro.store.ui.home.activity.TempleActivity;
import com.evritro.store.ui.home.activity.TempleHomeActivity;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleDetailsActivity;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleDetailsActivity_MembersInjector;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.ApplyFindPswActivity;
import com.evritro.store.ui.person.BusinessStatisticsActivity;
import com.evritro.store.ui.person.BusinessStatisticsActivityInjector;
import com.evritro.store.ui.person.ChangeAccountActivity;
import com.evritro.store.ui.person.ChangeAccountActivityInjector;
import com.evritro.store.ui.person.ChangeBindPhoneActivity;
import com.evritro.store.ui.person.ChangeBindPhoneActivityInjector;
import com.evritro.store.ui.person.ChangePswActivity;
import com.evritro.store.ui.person.ChangePswActivityInjector;
import com.evritro.store.ui.person.FeedBackActivity;
import com.evritro.store.ui.person.FeedBackActivityInjector;
import com.evritro.store.ui.person.MsgCenterActivity;
import com.evritro.store.ui.person.MsgCenterActivityInjector;
import com.evritro.store.ui.person.MsgDetailsActivity;
import com.evritro.store.ui.person.MsgDetailsActivityInjector;
import com.evritro.store.ui.person.NotificationConfigActivity;
import com.evritro.store.ui.person.NotificationConfigActivityInjector;
import com.evritro.store.ui.person.PayChangeDetailsActivity;
import com.evritro.store.ui.person.PayChangeDetailsActivityInjector;
import com.evritro.store.ui.person.PrintSettingActivity;
import com.evritro.store.ui.person.PrintSettingActivity_MembersInjector;
import com.evritro.store.ui.person.SettingsActivity;
import com.evritro.store.ui.person.SettingsActivityInjector;
import com.evritro.store.ui.person.SettlementWaterActivity;
import com.evritro.store.ui.person.UserEvaluationPaperActivity;
import com.evritro.store.ui.person.UserEvaluationPaperActivityInjector;
import com.evritro.store.ui.person.complain.CompalinHistoryActivity;
import com.evritro.store.ui.person.complain.CompalinHistoryActivity_MembersInjector;
import com.evritro.store.ui.person.complain.ComplainActivity;
import com.evritro.store.ui.person.complain.ComplainActivity_MembersInjector;
import com.evritro.store.ui.person.complain.ComplainDetailsActivity;
import com.evritro.store.ui.person.complain.ComplainDetailsActivity_MembersInjector;
import com.evritro.store.ui.person.complain.ComplainHomeActivity;
import com.evritro.store.ui.person.complain.ComplainHomeActivity_MembersInjector;
import com.evritro.store.ui.person.complain.ComplainPunishRuleActivity;
import com.evritro.store.ui.person.complain.ComplainPunishRuleActivity_MembersInjector;
import com.evritro.store.ui.person.complain.ComplainSelectKnightActivity;
import com.evritro.store.ui.person.complain.ComplainSelectKnightActivity_MembersInjector;
import com.evritro.store.ui.person.evaluation.NegativeEvalDetailsActivity;
import com.evritro.store.ui.person.evaluation.NegativeEvalDetailsActivity_MembersInjector;
import com.evritro.store.ui.person.evaluation.NegativeEvalPunishRuleActivity;
import com.evritro.store.ui.person.invite.InviteShareActivity;
import com.evritro.store.ui.person.invite.InviteShareActivity_MembersInjector;
import com.evritro.store.ui.person.invite.InviteWithdrawalsStepActivity;
import com.evritro.store.ui.person.invite.InviteWithdrawalsStepActivity_MembersInjector;
import com.evritro.store.ui.person.invite.ProfitDetailActivity;
import com.evritro.store.ui.person.invite.ProfitHomeActivity;
import com.evritro.store.ui.person.invite.ProfitHomeActivity_MembersInjector;
import com.evritro.store.ui.person.invite.ProfitListActivity;
import com.evritro.store.ui.person.invite.ProfitListActivity_MembersInjector;
import com.evritro.store.ui.person.invite.SellerRankActivity;
import com.evritro.store.ui.person.invite.SellerRankActivity_MembersInjector;
import com.evritro.store.ui.person.printer.PrintHomeActivity;
import com.evritro.store.ui.person.printer.PrinterStepActivity;
import com.evritro.store.ui.person.stall.BailActivity;
import com.evritro.store.ui.person.stall.BailActivityMembersInjector;
import com.evritro.store.ui.person.stall.StallBusinessLicenseActivity;
import com.evritro.store.ui.person.stall.StallBusinessLicenseActivityMembersInjector;
import com.evritro.store.ui.person.stall.StallBusinessStatusActivity;
import com.evritro.store.ui.person.stall.StallBusinessStatusActivityMembersInjector;
import com.evritro.store.ui.person.stall.StallBusinessTimeActivity;
import com.evritro.store.ui.person.stall.StallBusinessTimeActivityMembersInjector;
import com.evritro.store.ui.person.stall.StallDetailsActivity;
import com.evritro.store.ui.person.stall.StallDetailsActivityMembersInjector;
import com.evritro.store.ui.person.stall.StallNameActivity;
import com.evritro.store.ui.person.stall.StallNameActivityMembersInjector;
import com.evritro.store.ui.person.stall.StallNoticeActivity;
import com.evritro.store.ui.person.stall.StallNoticeActivity_MembersInjector;
import com.evritro.store.ui.person.stall.StallQRCodeActivity;
import com.evritro.store.ui.person.stall.StallQualificationActivity;
import com.evritro.store.ui.person.stall.StallQualificationActivity_MembersInjector;
import com.evritro.store.ui.person.withdrawals.BindBankCardActivity;
import com.evritro.store.ui.person.withdrawals.BindBankCardActivityMembersInjector;
import com.evritro.store.ui.person.withdrawals.BindPayPwdActivity;
import com.evritro.store.ui.person.withdrawals.BindPayPwdActivityMembersInjector;
import com.evritro.store.ui.person.withdrawals.BindPhoneActivity;
import com.evritro.store.ui.person.withdrawals.BindPhoneActivityMembersInjector;
import com.evritro.store.ui.person.withdrawals.CertificateAccountActivity;
import com.evritro.store.ui.person.withdrawals.CertificateAccountMembersInjector;
import com.evritro.store.ui.person.withdrawals.CertificateTongCodeActivity;
import com.evritro.store.ui.person.withdrawals.CertificateTongCodeMembersInjector;
import com.evritro.store.ui.person.withdrawals.ComfirmPayPwdActivity;
import com.evritro.store.ui.person.withdrawals.ComfirmPayPwdMembersInjector;
import com.evritro.store.ui.person.withdrawals.WithdrawalsActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsExplainActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsListActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsListMembersInjector;
import com.evritro.store.ui.person.withdrawals.WithdrawalsMembersInjector;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSerialsActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSerialsMembersInjector;
import com.evritro.store.ui.person.withdrawals.WithdrawalsStepActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsStepMembersInjector;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSuccessActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSuccessMembersInjector;
import com.evritro.store.ui.start.ChoiceMarketActivity;
import com.evritro.store.ui.start.ChoiceMarketActivityMembersInjector;
import com.evritro.store.ui.start.ChoiceScopeActivity;
import com.evritro.store.ui.start.ChoiceScopeActivityMembersInjector;
import com.evritro.store.ui.start.ExamineActivity2;
import com.evritro.store.ui.start.ExamineActivity2MembersInjector;
import com.evritro.store.ui.start.FillSellerInfoActivity;
import com.evritro.store.ui.start.FillSellerInfoMembersInjector;
import com.evritro.store.ui.start.FindPwdActivity;
import com.evritro.store.ui.start.FindPwdMembersInjector;
import com.evritro.store.ui.start.GuidePageActivity;
import com.evritro.store.ui.start.GuidePageMembersInjector;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.ui.start.LoginMembersInjector;
import com.evritro.store.ui.start.ScanInvestmentActivity;
import com.evritro.store.ui.start.SplashActivity;
import com.evritro.store.ui.start.StallEnterActivity;
import com.evritro.store.ui.start.StallEnterMembersInjector;
import com.evritro.store.ui.start.WebViewActivity;
import com.evritro.store.ui.start.WebX5ViewActivity;
import com.evritro.store.ui.template.TemplateActivity;
import com.evritro.store.ui.template.TestActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding one field per Provider or MembersInjector. initialize()
 * is the only place that writes these fields, so every public method can read them once the
 * constructor has returned.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Memoized per component, so the Navigator and RxPermissions providers built on top of it both
     * receive the same Activity that ActivityModule supplies.
     */
    private Provider<Activity> activityProvider;

    /**
     * Supplies the OssUploader returned by appComponent.eventRepository(). Six injectors take it:
     * those for FeedBackActivity, StallDetailsActivity, StallBusinessLicenseActivity,
     * FillSellerInfoActivity, ComplainActivity and BaseProductActivity.
     */
    private Provider<OssUploader> baseApiProvider;

    /**
     * Each MembersInjector field is built once in initialize() and reused by its inject overload
     * for every instance passed in, so creating a component costs more than calling inject.
     */
    private MembersInjector<FeedBackActivity> feedBackActivityInjector;

    /**
     * Supplies the StallApi returned by appComponent.sessionRepository(). Eight injectors share
     * it: stall details, stall name, stall qualification, stall business license, stall notice,
     * search, settings and base product.
     */
    private Provider<StallApi> settingsRepositoryProvider;

    private MembersInjector<StallDetailsActivity> stallDetailsActivityInjector;

    private MembersInjector<StallNameActivity> stallNameActivityInjector;

    private MembersInjector<StallQualificationActivity> stallQualificationActivityInjector;

    private MembersInjector<StallBusinessLicenseActivity> stallBusinessLicenseActivityInjector;

    private MembersInjector<StallNoticeActivity> stallNoticeActivityInjector;

    /**
     * Supplies the BusinessStatusApi returned by appComponent.orderRepository(). Four injectors
     * use it: StallBusinessStatusActivity, StallBusinessTimeActivity, BusinessRestDialog and
     * BusinessRestForCancelOrderDialog.
     */
    private Provider<BusinessStatusApi> stallRepositoryProvider;

    private MembersInjector<StallBusinessStatusActivity> stallBusinessStatusActivityInjector;

    /**
     * Supplies the PersonalAccountApi returned by appComponent.cacheRepository(). It is used by
     * the StallDetailsActivity, ChangeAccountActivity, ChangePswActivity and SettingsActivity
     * injectors.
     */
    private Provider<PersonalAccountApi> accountRepositoryProvider;

    private MembersInjector<ChangeAccountActivity> changeAccountActivityInjector;

    private MembersInjector<ChangePswActivity> changePswActivityInjector;

    private MembersInjector<ChangeBindPhoneActivity> changeBindPhoneActivityInjector;

    /**
     * Supplies the ContactServiceApi returned by appComponent.productRepository(). Only the
     * FeedBackActivity, PayChangeDetailsActivity and CallBusinessManagerDialog injectors take it.
     */
    private Provider<ContactServiceApi> commonApiProvider;

    private MembersInjector<PayChangeDetailsActivity> payChangeDetailsActivityInjector;

    /**
     * Supplies the PrinterApi returned by appComponent.accountRepository().
     */
    private Provider<PrinterApi> profitRepositoryProvider;

    private MembersInjector<NotificationConfigActivity> notificationConfigActivityInjector;

    /**
     * Supplies the MessageApi returned by appComponent.shopRepository(). Only MsgDetailsActivity's
     * injector takes it.
     */
    private Provider<MessageApi> inviteRepositoryProvider;

    private MembersInjector<MsgDetailsActivity> msgDetailsActivityInjector;

    /**
     * Supplies the StatisticsApi returned by appComponent.settingsRepository(). Only
     * BusinessStatisticsActivity's injector takes it.
     */
    private Provider<StatisticsApi> bankRepositoryProvider;

    private MembersInjector<BusinessStatisticsActivity> businessStatisticsActivityInjector;

    private MembersInjector<SearchActivity> searchActivityInjector;

    /**
     * Supplies the LoginApi returned by appComponent.userRepository(). It is shared by the
     * LoginActivity, StallEnterActivity and FindPwdActivity injectors.
     */
    private Provider<LoginApi> authApiProvider;

    private MembersInjector<LoginActivity> loginActivityInjector;

    /**
     * Supplies the SellerJoinApi returned by appComponent.preferencesRepository().
     */
    private Provider<SellerJoinApi> sessionProvider;

    private MembersInjector<ChoiceScopeActivity> choiceScopeActivityInjector;

    private MembersInjector<ChoiceMarketActivity> choiceMarketActivityInjector;

    private MembersInjector<FillSellerInfoActivity> fillSellerInfoActivityInjector;

    private MembersInjector<StallEnterActivity> stallEnterActivityInjector;

    private MembersInjector<ExamineActivity2> examineActivity2Injector;

    private MembersInjector<FindPwdActivity> findPwdActivityInjector;

    private MembersInjector<StallBusinessTimeActivity> stallBusinessTimeActivityInjector;

    private MembersInjector<CallBusinessManagerDialog> callBusinessManagerDialogInjector;

    /**
     * Supplies the EvaluationApi returned by appComponent.evaluationRepository(). It is used by
     * ReplyEvalDialog and UserEvaluationPaperActivity.
     */
    private Provider<EvaluationApi> storeApiProvider;

    private MembersInjector<ReplyEvalDialog> replyEvalDialogInjector;

    /**
     * Supplies the OrderApi returned by appComponent.databaseRepository(). Five injectors use it:
     * the advance-to-cancel, mark-stockout, after-sale refuse and after-sale agree dialogs, plus
     * OrderAfterSaleDetailsActivity.
     */
    private Provider<OrderApi> orderRepositoryProvider;

    private MembersInjector<OrderAdvanceToCancelDialog> orderAdvanceToCancelDialogInjector;

    private MembersInjector<GuidePageActivity> guidePageActivityInjector;

    private MembersInjector<OrderToMarkStockoutDialog> orderToMarkStockoutDialogInjector;

    private MembersInjector<UserEvaluationPaperActivity> userEvaluationPaperActivityInjector;

    private MembersInjector<WithdrawalsActivity> withdrawalsActivityInjector;

    /**
     * Supplies the WithdrawalApi returned by appComponent.fileRepository(). It is used by the
     * WithdrawalsActivity, WithdrawalsStepActivity, WithdrawalsSerialsActivity and
     * InviteWithdrawalsStepActivity injectors.
     */
    private Provider<WithdrawalApi> withdrawalRepositoryProvider;

    private MembersInjector<WithdrawalsListActivity> withdrawalsListActivityInjector;

    private MembersInjector<BusinessRestDialog> businessRestDialogInjector;

    private MembersInjector<BusinessRestForCancelOrderDialog> businessRestForCancelOrderDialogInjector;

    private MembersInjector<OrderAfterSaleDetailsActivity> orderAfterSaleDetailsActivityInjector;

    private MembersInjector<WithdrawalsSuccessActivity> withdrawalsSuccessActivityInjector;

    private MembersInjector<WithdrawalsStepActivity> withdrawalsStepActivityInjector;

    private MembersInjector<WithdrawalsSerialsActivity> withdrawalsSerialsActivityInjector;

    private MembersInjector<OrderAftersaleRefuseDialog> orderAftersaleRefuseDialogInjector;

    private MembersInjector<OrderAftersaleAgreeDialog> orderAftersaleAgreeDialogInjector;

    private MembersInjector<SettingsActivity> settingsActivityInjector;

    private MembersInjector<ComplainHomeActivity> complainHomeActivityInjector;

    private MembersInjector<ProfitListActivity> profitListActivityInjector;

    private MembersInjector<InviteShareActivity> inviteShareActivityInjector;

    private MembersInjector<MarketDeliveryTimeDialog> marketDeliveryTimeDialogInjector;

    private MembersInjector<NegativeEvalDetailsActivity> negativeEvalDetailsActivityInjector;

    private MembersInjector<ComplainActivity> complainActivityInjector;

    private MembersInjector<ComplainPunishRuleActivity> complainPunishRuleActivityInjector;

    private MembersInjector<ComplainSelectKnightActivity> complainSelectKnightActivityInjector;

    /**
     * Supplies the ProfitApi returned by appComponent.printerRepository(). SellerRankActivity's
     * injector is its only user.
     */
    private Provider<ProfitApi> complainRepositoryProvider;

    private MembersInjector<SellerRankActivity> sellerRankActivityInjector;

    private MembersInjector<InviteWithdrawalsStepActivity> inviteWithdrawalsStepActivityInjector;

    private MembersInjector<ComplainDetailsActivity> complainDetailsActivityInjector;

    private MembersInjector<MsgCenterActivity> msgCenterActivityInjector;

    private MembersInjector<CompalinHistoryActivity> compalinHistoryActivityInjector;

    private MembersInjector<BaseProductActivity> baseProductActivityInjector;

    private MembersInjector<SpecialActivity> specialActivityInjector;

    private MembersInjector<BindBankCardActivity> bindBankCardActivityInjector;

    private MembersInjector<BindPayPwdActivity> bindPayPwdActivityInjector;

    private MembersInjector<ComfirmPayPwdActivity> comfirmPayPwdActivityInjector;

    private MembersInjector<CertificateAccountActivity> certificateAccountActivityInjector;

    private MembersInjector<BindPhoneActivity> bindPhoneActivityInjector;

    private MembersInjector<CertificateTongCodeActivity> certificateTongCodeActivityInjector;

    private MembersInjector<BailActivity> bailActivityInjector;

    private MembersInjector<ProfitHomeActivity> profitHomeActivityInjector;

    private MembersInjector<ManageProductStatusActivity> manageProductStatusActivityInjector;

    /**
     * A memoized Context taken from ActivityModule alone. It does not depend on activityProvider,
     * so its place in initialize() is not tied to any other assignment.
     */
    private Provider<Context> contextProvider;

    /**
     * One Navigator per component, created from the cached Activity on the first get() and
     * returned by every later get(). navigator() and most injectors share this provider.
     */
    private Provider<Navigator> navigatorProvider;

    /**
     * A memoized RxPermissions built from the RxModule and the same cached Activity, so repeated
     * get() calls within one component return one instance.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Parent component, read directly only by apiRepository(). The anonymous providers in
     * initialize() keep their own captured reference instead of reading this field.
     */
    private AppComponent appComponent;

    private MembersInjector<PrintSettingActivity> printSettingActivityInjector;

    /**
     * Private, so the only way to create a component is Builder.build(), which has already
     * required activityModule and appComponent and filled in a default rxModule.
     */
    private DaggerActivityComponent(Builder builder) {
        // This check runs only when the JVM has assertions enabled. build() always passes its own
        // non-null Builder, so it cannot fail on that path.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a fresh Builder with all three inputs unset, so separate builders share
     * nothing.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: Java reads a provider field's current value when it is passed to a
     * create() call. A provider must therefore be assigned before any factory or injector that
     * takes it; moving an injector above its provider would hand that injector null.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck makes the first get() call the factory and every later get() return that
        // same Activity, for the life of this component.
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

        // Stored for apiRepository(). The providers below copy builder.appComponent themselves
        // rather than reading this field.
        this.appComponent = builder.appComponent;

        // Cached per component in the same way as the Activity; the factory runs only on the first
        // get().
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.activityModule));

        // Must follow activityProvider, whose provider object it receives. The Navigator itself is
        // created lazily on the first get(), not during this assignment.
        this.navigatorProvider =
                DoubleCheck.provider(
                        NavigatorFactory.create(builder.activityModule, activityProvider));

        // builder.rxModule cannot be null here, because build() stores a new RxModule when none
        // was set.
        this.rxPermissionsProvider =
                DoubleCheck.provider(RxPermissionsFactory.create(builder.rxModule, activityProvider));

        // Unlike the four providers above, this one is not wrapped in DoubleCheck. Every get()
        // calls appComponent.eventRepository() again, so whether injected objects share one
        // OssUploader is decided by AppComponent.
        this.baseApiProvider =
                new Provider<OssUploader>() {
                    // Copies builder.appComponent when initialize() runs. A later setAppComponent
                    // on the same builder changes only components built afterwards, not this one.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OssUploader get() {
                        // A null from the component method becomes a NullPointerException with
                        // this message. It is raised at get() time, not when build() runs.
                        return Preconditions.checkNotNull(
                                appComponent.eventRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same forwarding pattern, here to productRepository(). It must be assigned before
        // feedBackActivityInjector, the first injector to take it.
        this.commonApiProvider =
                new Provider<ContactServiceApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ContactServiceApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.productRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The three providers are positional (OssUploader, Navigator, ContactServiceApi), so their
        // order must match the parameters of FeedBackActivityInjector.create.
        this.feedBackActivityInjector =
                FeedBackActivityInjector.create(baseApiProvider, navigatorProvider, commonApiProvider);

        // Forwards each get() to appComponent.sessionRepository(). It is assigned before
        // stallDetailsActivityInjector, the first of its eight users.
        this.settingsRepositoryProvider =
                new Provider<StallApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public StallApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.sessionRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Forwards to cacheRepository(). It is also assigned before stallDetailsActivityInjector,
        // which takes both this and the StallApi provider.
        this.accountRepositoryProvider =
                new Provider<PersonalAccountApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PersonalAccountApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.cacheRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // This injector takes four providers, the most of any here. It can only be created once
        // all four fields are set.
        this.stallDetailsActivityInjector =
                StallDetailsActivityMembersInjector.create(
                        baseApiProvider, navigatorProvider, settingsRepositoryProvider, accountRepositoryProvider);

        // Receives the same Navigator and StallApi providers as the stall qualification injector
        // below.
        this.stallNameActivityInjector =
                StallNameActivityMembersInjector.create(navigatorProvider, settingsRepositoryProvider);

        this.stallQualificationActivityInjector =
                StallQualificationActivity_MembersInjector.create(
                        navigatorProvider, settingsRepositoryProvider);

        // No Navigator here; only the OssUploader and StallApi providers are passed.
        this.stallBusinessLicenseActivityInjector =
                StallBusinessLicenseActivityMembersInjector.create(
                        baseApiProvider, settingsRepositoryProvider);

        // Takes the StallApi provider alone.
        this.stallNoticeActivityInjector =
                StallNoticeActivity_MembersInjector.create(settingsRepositoryProvider);

        // Forwards to orderRepository(). It is assigned just before its first user; the three
        // later users, business time and the two business-rest dialogs, rely on it being set here.
        this.stallRepositoryProvider =
                new Provider<BusinessStatusApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public BusinessStatusApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.orderRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.stallBusinessStatusActivityInjector =
                StallBusinessStatusActivityMembersInjector.create(
                        navigatorProvider, stallRepositoryProvider);

        // ChangeAccount and ChangePsw get the same two providers. Because the Navigator is
        // memoized, both activities injected by one component receive one Navigator.
        this.changeAccountActivityInjector =
                ChangeAccountActivityInjector.create(navigatorProvider, accountRepositoryProvider);

        this.changePswActivityInjector =
                ChangePswActivityInjector.create(navigatorProvider, accountRepositoryProvider);

        // Navigator only; no API provider is passed to this injector.
        this.changeBindPhoneActivityInjector = ChangeBindPhoneActivityInjector.create(navigatorProvider);

        // Reuses the ContactServiceApi provider that was assigned before the feedback injector.
        this.payChangeDetailsActivityInjector =
                PayChangeDetailsActivityInjector.create(navigatorProvider, commonApiProvider);

        // Used by the notification config and print setting injectors.
        this.profitRepositoryProvider =
                new Provider<PrinterApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PrinterApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.accountRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Takes only the PrinterApi provider, with no Navigator.
        this.notificationConfigActivityInjector =
                NotificationConfigActivityInjector.create(profitRepositoryProvider);

        this.printSettingActivityInjector =
                PrintSettingActivity_MembersInjector.create(profitRepositoryProvider);

        // Forwards to appComponent.shopRepository() on every get(), with the same null check as
        // the other API providers.
        this.inviteRepositoryProvider =
                new Provider<MessageApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public MessageApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.shopRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The MessageApi provider is this injector's only dependency.
        this.msgDetailsActivityInjector =
                MsgDetailsActivityInjector.create(inviteRepositoryProvider);

        // Forwards to appComponent.settingsRepository(). It is set just before the business
        // statistics injector, its only user.
        this.bankRepositoryProvider =
                new Provider<StatisticsApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public StatisticsApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.settingsRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Positional arguments: Navigator first, then the StatisticsApi provider.
        this.businessStatisticsActivityInjector =
                BusinessStatisticsActivityInjector.create(navigatorProvider, bankRepositoryProvider);

        // Reuses the StallApi provider assigned near the top of initialize().
        this.searchActivityInjector = SearchActivityInjector.create(settingsRepositoryProvider);

        // Forwards to appComponent.userRepository(). It must be in place before the login,
        // stall-enter and find-password injectors.
        this.authApiProvider =
                new Provider<LoginApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public LoginApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.userRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Navigator first, then LoginApi, matching LoginMembersInjector.create.
        this.loginActivityInjector =
                LoginMembersInjector.create(navigatorProvider, authApiProvider);

        // Assigned before the four injectors that take it: choice scope, choice market, seller
        // info and ExamineActivity2.
        this.sessionProvider =
                new Provider<SellerJoinApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public SellerJoinApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.preferencesRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The SellerJoinApi provider is the only argument.
        this.choiceScopeActivityInjector = ChoiceScopeActivityMembersInjector.create(sessionProvider);

        this.choiceMarketActivityInjector =
                ChoiceMarketActivityMembersInjector.create(sessionProvider);

        // Combines the OssUploader provider from the start of initialize() with the SellerJoinApi
        // provider assigned just above.
        this.fillSellerInfoActivityInjector =
                FillSellerInfoMembersInjector.create(baseApiProvider, sessionProvider);

        // Shares the LoginApi provider with the LoginActivity and FindPwdActivity injectors.
        this.stallEnterActivityInjector =
                StallEnterMembersInjector.create(navigatorProvider, authApiProvider);

        // SellerJoinApi only, like the choice scope and choice market injectors.
        this.examineActivity2Injector = ExamineActivity2MembersInjector.create(sessionProvider);

        // LoginApi alone; unlike the login and stall-enter injectors it gets no Navigator.
        this.findPwdActivityInjector = FindPwdMembersInjector.create(authApiProvider);

        // Reuses the BusinessStatusApi provider created before the business status injector.
        this.stallBusinessTimeActivityInjector =
                StallBusinessTimeActivityMembersInjector.create(stallRepositoryProvider);

        // Dialogs use the same injector mechanism as activities. This one needs only the
        // ContactServiceApi provider.
        this.callBusinessManagerDialogInjector =
                CallBusinessManagerDialogMembersInjector.create(commonApiProvider);

        // Forwards to appComponent.evaluationRepository(). It is set before the reply dialog and
        // the evaluation paper injectors that take it.
        this.storeApiProvider =
                new Provider<EvaluationApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public EvaluationApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.evaluationRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The EvaluationApi provider is the only dependency.
        this.replyEvalDialogInjector = ReplyEvalDialogInjector.create(storeApiProvider);

        // Forwards to appComponent.databaseRepository(). It must be assigned before the first of
        // the five order-related injectors that follow.
        this.orderRepositoryProvider =
                new Provider<OrderApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OrderApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.databaseRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // OrderApi only; the dialog gets no Navigator.
        this.orderAdvanceToCancelDialogInjector =
                OrderAdvanceToCancelDialog_MembersInjector.create(orderRepositoryProvider);

        // Navigator only.
        this.guidePageActivityInjector = GuidePageMembersInjector.create(navigatorProvider);

        // Shares the same OrderApi provider as the advance-to-cancel dialog.
        this.orderToMarkStockoutDialogInjector =
                OrderToMarkStockoutDialogInjector.create(orderRepositoryProvider);

        // Second user of the EvaluationApi provider, after the reply dialog injector.
        this.userEvaluationPaperActivityInjector =
                UserEvaluationPaperActivityInjector.create(storeApiProvider);

        // Forwards to appComponent.fileRepository(). It is set before the withdrawals injector,
        // the first of its four users.
        this.withdrawalRepositoryProvider =
                new Provider<WithdrawalApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public WithdrawalApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.fileRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Here the WithdrawalApi provider comes before the Navigator, the reverse of the
        // withdrawals serials injector. Each call follows its own create() signature.
        this.withdrawalsActivityInjector =
                WithdrawalsMembersInjector.create(withdrawalRepositoryProvider, navigatorProvider);

        // Navigator only, although its sibling withdrawal screens receive the WithdrawalApi
        // provider.
        this.withdrawalsListActivityInjector =
                WithdrawalsListMembersInjector.create(navigatorProvider);

        // This and the next injector reuse the BusinessStatusApi provider; neither gets a
        // Navigator.
        this.businessRestDialogInjector = BusinessRestDialogMembersInjector.create(stallRepositoryProvider);

        this.businessRestForCancelOrderDialogInjector =
                BusinessRestForCancelOrderDialogMembersInjector.create(stallRepositoryProvider);

        // Navigator first, then OrderApi.
        this.orderAfterSaleDetailsActivityInjector =
                OrderAfterSaleDetailsActivity_MembersInjector.create(
                        navigatorProvider, orderRepositoryProvider);

        this.withdrawalsSuccessActivityInjector =
                WithdrawalsSuccessMembersInjector.create(navigatorProvider);

        // WithdrawalApi alone.
        this.withdrawalsStepActivityInjector =
                WithdrawalsStepMembersInjector.create(withdrawalRepositoryProvider);

        // Navigator first, then WithdrawalApi; see the reversed order in the withdrawals injector
        // above.
        this.withdrawalsSerialsActivityInjector =
                WithdrawalsSerialsMembersInjector.create(navigatorProvider, withdrawalRepositoryProvider);

        // This and the agree-dialog injector below both take only the OrderApi provider.
        this.orderAftersaleRefuseDialogInjector =
                OrderAftersaleRefuseDialogInjector.create(orderRepositoryProvider);

        this.orderAftersaleAgreeDialogInjector =
                OrderAftersaleAgreeDialog_MembersInjector.create(orderRepositoryProvider);

        // Three providers: StallApi first, Navigator second, PersonalAccountApi third, matching
        // SettingsActivityInjector.create.
        this.settingsActivityInjector =
                SettingsActivityInjector.create(
                        settingsRepositoryProvider, navigatorProvider, accountRepositoryProvider);

        // This and the next four injectors take only the Navigator provider.
        this.complainHomeActivityInjector =
                ComplainHomeActivity_MembersInjector.create(navigatorProvider);

        this.profitListActivityInjector =
                ProfitListActivity_MembersInjector.create(navigatorProvider);

        this.inviteShareActivityInjector =
                InviteShareActivity_MembersInjector.create(navigatorProvider);

        this.marketDeliveryTimeDialogInjector =
                MarketDeliveryTimeDialogMembersInjector.create(navigatorProvider);

        this.negativeEvalDetailsActivityInjector =
                NegativeEvalDetailsActivity_MembersInjector.create(navigatorProvider);

        // Takes the OssUploader and Navigator providers, in that order.
        this.complainActivityInjector =
                ComplainActivity_MembersInjector.create(baseApiProvider, navigatorProvider);

        this.complainPunishRuleActivityInjector =
                ComplainPunishRuleActivity_MembersInjector.create(navigatorProvider);

        this.complainSelectKnightActivityInjector =
                ComplainSelectKnightActivity_MembersInjector.create(navigatorProvider);

        // Forwards to appComponent.printerRepository(). It is set just before the seller rank
        // injector, its only user.
        this.complainRepositoryProvider =
                new Provider<ProfitApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ProfitApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.printerRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Navigator first, then the ProfitApi provider.
        this.sellerRankActivityInjector =
                SellerRankActivity_MembersInjector.create(navigatorProvider, complainRepositoryProvider);

        // Reuses the WithdrawalApi provider, with no Navigator.
        this.inviteWithdrawalsStepActivityInjector =
                InviteWithdrawalsStepActivity_MembersInjector.create(withdrawalRepositoryProvider);

        // Navigator only, like most of the remaining assignments.
        this.complainDetailsActivityInjector =
                ComplainDetailsActivity_MembersInjector.create(navigatorProvider);

        this.msgCenterActivityInjector = MsgCenterActivityInjector.create(navigatorProvider);

        this.compalinHistoryActivityInjector =
                CompalinHistoryActivity_MembersInjector.create(navigatorProvider);

        // Takes the OssUploader and StallApi providers, the same pair the stall business license
        // injector receives.
        this.baseProductActivityInjector =
                BaseProductActivity_MembersInjector.create(baseApiProvider, settingsRepositoryProvider);

        this.specialActivityInjector = SpecialActivity_MembersInjector.create(navigatorProvider);

        this.bindBankCardActivityInjector =
                BindBankCardActivityMembersInjector.create(navigatorProvider);

        this.bindPayPwdActivityInjector = BindPayPwdActivityMembersInjector.create(navigatorProvider);

        this.comfirmPayPwdActivityInjector = ComfirmPayPwdMembersInjector.create(navigatorProvider);

        this.certificateAccountActivityInjector =
                CertificateAccountMembersInjector.create(navigatorProvider);

        this.bindPhoneActivityInjector = BindPhoneActivityMembersInjector.create(navigatorProvider);

        this.certificateTongCodeActivityInjector = CertificateTongCodeMembersInjector.create(navigatorProvider);

        this.bailActivityInjector = BailActivityMembersInjector.create(navigatorProvider);

        this.profitHomeActivityInjector = ProfitHomeActivity_MembersInjector.create(navigatorProvider);

        // This is the last field assignment. Every inject overload below relies on all fields
        // having been set by this point.
        this.manageProductStatusActivityInjector = ManageProductStatusActivityInjector.create(navigatorProvider);
    }

    /**
     * Returns the memoized instance, so every call on this component, and every injector given
     * navigatorProvider, sees the same Navigator.
     */
    @Override
    public Navigator navigator() {
        return navigatorProvider.get();
    }

    /**
     * Not cached: each call asks appComponent again and throws a NullPointerException with this
     * message if it returns null.
     */
    @Override
    public ApiService apiRepository() {
        return Preconditions.checkNotNull(
                appComponent.apiRepository(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Uses the injector built from the PrinterApi provider, the same source as
     * NotificationConfigActivity.
     */
    @Override
    public void inject(PrintSettingActivity activity) {
        printSettingActivityInjector.injectMembers(activity);
    }

    /**
     * noOp() ignores its argument, so this call leaves the activity's fields unchanged; callers
     * may still call inject for such types in the same way as for the others.
     */
    @Override
    public void inject(TempleActivity templeActivity) {
        MembersInjectors.<TempleActivity>noOp().injectMembers(templeActivity);
    }

    /**
     * Fields come from the OssUploader, Navigator and ContactServiceApi providers held by this
     * injector.
     */
    @Override
    public void inject(FeedBackActivity activity) {
        feedBackActivityInjector.injectMembers(activity);
    }

    /**
     * Of its four providers only the Navigator is memoized, so the StallApi, PersonalAccountApi
     * and OssUploader come from AppComponent each time the provider is asked.
     */
    @Override
    public void inject(StallDetailsActivity activity) {
        stallDetailsActivityInjector.injectMembers(activity);
    }

    /**
     * Draws from the same Navigator and StallApi providers as StallQualificationActivity.
     */
    @Override
    public void inject(StallNameActivity activity) {
        stallNameActivityInjector.injectMembers(activity);
    }

    /**
     * Same two providers as the stall name screen.
     */
    @Override
    public void inject(StallQualificationActivity activity) {
        stallQualificationActivityInjector.injectMembers(activity);
    }

    /**
     * Injection here involves no Navigator.
     */
    @Override
    public void inject(StallBusinessLicenseActivity activity) {
        stallBusinessLicenseActivityInjector.injectMembers(activity);
    }

    /**
     * StallApi is the only dependency supplied.
     */
    @Override
    public void inject(StallNoticeActivity activity) {
        stallNoticeActivityInjector.injectMembers(activity);
    }

    /**
     * Gets the BusinessStatusApi provider that the business-rest dialogs also use.
     */
    @Override
    public void inject(StallBusinessStatusActivity activity) {
        stallBusinessStatusActivityInjector.injectMembers(activity);
    }

    /**
     * Shares its Navigator and PersonalAccountApi providers with ChangePswActivity.
     */
    @Override
    public void inject(ChangeAccountActivity activity) {
        changeAccountActivityInjector.injectMembers(activity);
    }

    /**
     * Same providers as ChangeAccountActivity.
     */
    @Override
    public void inject(ChangePswActivity activity) {
        changePswActivityInjector.injectMembers(activity);
    }

    /**
     * Only the Navigator is injected.
     */
    @Override
    public void inject(ChangeBindPhoneActivity activity) {
        changeBindPhoneActivityInjector.injectMembers(activity);
    }

    /**
     * Navigator plus the ContactServiceApi provider.
     */
    @Override
    public void inject(PayChangeDetailsActivity activity) {
        payChangeDetailsActivityInjector.injectMembers(activity);
    }

    /**
     * Shares the PrinterApi provider with PrintSettingActivity.
     */
    @Override
    public void inject(NotificationConfigActivity activity) {
        notificationConfigActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(StallQRCodeActivity stallQRCodeActivity) {
        MembersInjectors.<StallQRCodeActivity>noOp().injectMembers(stallQRCodeActivity);
    }

    /**
     * MessageApi only, whereas MsgCenterActivity receives only the Navigator.
     */
    @Override
    public void inject(MsgDetailsActivity activity) {
        msgDetailsActivityInjector.injectMembers(activity);
    }

    /**
     * Navigator plus the StatisticsApi provider.
     */
    @Override
    public void inject(BusinessStatisticsActivity activity) {
        businessStatisticsActivityInjector.injectMembers(activity);
    }

    /**
     * No-op injection; nothing is read from any provider.
     */
    @Override
    public void inject(SettlementWaterActivity activity) {
        MembersInjectors.<SettlementWaterActivity>noOp().injectMembers(activity);
    }

    /**
     * StallApi provider only.
     */
    @Override
    public void inject(SearchActivity activity) {
        searchActivityInjector.injectMembers(activity);
    }

    /**
     * No-op injection.
     */
    @Override
    public void inject(GalleryActivity activity) {
        MembersInjectors.<GalleryActivity>noOp().injectMembers(activity);
    }

    /**
     * No-op injection; calling it before or after the component is used has no effect on the
     * activity.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
        MembersInjectors.<SplashActivity>noOp().injectMembers(splashActivity);
    }

    /**
     * Java chooses the inject overload from the argument's declared type, so a subclass passed
     * as its parent type reaches the parent's overload.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(HomeActivity activity) {
        MembersInjectors.<HomeActivity>noOp().injectMembers(activity);
    }

    /**
     * SellerJoinApi provider only.
     */
    @Override
    public void inject(ChoiceScopeActivity activity) {
        choiceScopeActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChoiceMarketActivity activity) {
        choiceMarketActivityInjector.injectMembers(activity);
    }

    /**
     * OssUploader plus the SellerJoinApi provider.
     */
    @Override
    public void inject(FillSellerInfoActivity activity) {
        fillSellerInfoActivityInjector.injectMembers(activity);
    }

    /**
     * Navigator plus the LoginApi provider.
     */
    @Override
    public void inject(StallEnterActivity activity) {
        stallEnterActivityInjector.injectMembers(activity);
    }

    /**
     * No-op injection.
     */
    @Override
    public void inject(ScanInvestmentActivity activity) {
        MembersInjectors.<ScanInvestmentActivity>noOp().injectMembers(activity);
    }

    /**
     * SellerJoinApi provider only.
     */
    @Override
    public void inject(ExamineActivity2 activity) {
        examineActivity2Injector.injectMembers(activity);
    }

    /**
     * LoginApi provider only.
     */
    @Override
    public void inject(FindPwdActivity activity) {
        findPwdActivityInjector.injectMembers(activity);
    }

    /**
     * BusinessStatusApi provider only.
     */
    @Override
    public void inject(StallBusinessTimeActivity activity) {
        stallBusinessTimeActivityInjector.injectMembers(activity);
    }

    /**
     * A dialog is injected the same way as an activity, through its own stored injector.
     */
    @Override
    public void inject(CallBusinessManagerDialog dialog) {
        callBusinessManagerDialogInjector.injectMembers(dialog);
    }

    @Override
    public void inject(ApplyFindPswActivity applyFindPswActivity) {
        MembersInjectors.<ApplyFindPswActivity>noOp().injectMembers(applyFindPswActivity);
    }

    /**
     * EvaluationApi provider only.
     */
    @Override
    public void inject(ReplyEvalDialog dialog) {
        replyEvalDialogInjector.injectMembers(dialog);
    }

    /**
     * OrderApi provider only.
     */
    @Override
    public void inject(OrderAdvanceToCancelDialog dialog) {
        orderAdvanceToCancelDialogInjector.injectMembers(dialog);
    }

    /**
     * Navigator only.
     */
    @Override
    public void inject(GuidePageActivity activity) {
        guidePageActivityInjector.injectMembers(activity);
    }

    /**
     * OrderApi provider only.
     */
    @Override
    public void inject(OrderToMarkStockoutDialog dialog) {
        orderToMarkStockoutDialogInjector.injectMembers(dialog);
    }

    @Override
    public void inject(UserEvaluationPaperActivity activity) {
        userEvaluationPaperActivityInjector.injectMembers(activity);
    }

    /**
     * No-op injection, like TimeDialog below.
     */
    @Override
    public void inject(CalendarDialog calendarDialog) {
        MembersInjectors.<CalendarDialog>noOp().injectMembers(calendarDialog);
    }

    @Override
    public void inject(TimeDialog timeDialog) {
        MembersInjectors.<TimeDialog>noOp().injectMembers(timeDialog);
    }

    /**
     * No-op, unlike OrderAdvanceToCancelDialog, which receives the OrderApi provider.
     */
    @Override
    public void inject(OrderAdvanceToRemindDialog dialog) {
        MembersInjectors.<OrderAdvanceToRemindDialog>noOp().injectMembers(dialog);
    }

    /**
     * WithdrawalApi and Navigator providers.
     */
    @Override
    public void inject(WithdrawalsActivity activity) {
        withdrawalsActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ProfitDetailActivity profitDetailActivity) {
        MembersInjectors.<ProfitDetailActivity>noOp().injectMembers(profitDetailActivity);
    }

    /**
     * Navigator only.
     */
    @Override
    public void inject(WithdrawalsListActivity activity) {
        withdrawalsListActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(TemplateActivity activity) {
        MembersInjectors.<TemplateActivity>noOp().injectMembers(activity);
    }

    /**
     * BusinessStatusApi provider, shared with BusinessRestForCancelOrderDialog.
     */
    @Override
    public void inject(BusinessRestDialog dialog) {
        businessRestDialogInjector.injectMembers(dialog);
    }

    @Override
    public void inject(BusinessRestForCancelOrderDialog dialog) {
        businessRestForCancelOrderDialogInjector.injectMembers(dialog);
    }

    /**
     * Navigator plus the OrderApi provider.
     */
    @Override
    public void inject(OrderAfterSaleDetailsActivity activity) {
        orderAfterSaleDetailsActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(WithdrawalsExplainActivity activity) {
        MembersInjectors.<WithdrawalsExplainActivity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(WithdrawalsSuccessActivity activity) {
        withdrawalsSuccessActivityInjector.injectMembers(activity);
    }

    /**
     * WithdrawalApi provider only.
     */
    @Override
    public void inject(WithdrawalsStepActivity activity) {
        withdrawalsStepActivityInjector.injectMembers(activity);
    }

    /**
     * Navigator plus the WithdrawalApi provider.
     */
    @Override
    public void inject(WithdrawalsSerialsActivity activity) {
        withdrawalsSerialsActivityInjector.injectMembers(activity);
    }

    /**
     * OrderApi provider only, like the agree dialog.
     */
    @Override
    public void inject(OrderAftersaleRefuseDialog dialog) {
        orderAftersaleRefuseDialogInjector.injectMembers(dialog);
    }

    @Override
    public void inject(OrderAftersaleAgreeDialog dialog) {
        orderAftersaleAgreeDialogInjector.injectMembers(dialog);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
        MembersInjectors.<WebViewActivity>noOp().injectMembers(webViewActivity);
    }

    /**
     * StallApi, Navigator and PersonalAccountApi providers.
     */
    @Override
    public void inject(SettingsActivity activity) {
        settingsActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ComplainHomeActivity activity) {
        complainHomeActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ProfitListActivity activity) {
        profitListActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(InviteShareActivity activity) {
        inviteShareActivityInjector.injectMembers(activity);
    }

    /**
     * Navigator only; no API provider is passed.
     */
    @Override
    public void inject(MarketDeliveryTimeDialog dialog) {
        marketDeliveryTimeDialogInjector.injectMembers(dialog);
    }

    @Override
    public void inject(NegativeEvalDetailsActivity activity) {
        negativeEvalDetailsActivityInjector.injectMembers(activity);
    }

    /**
     * No-op, whereas NegativeEvalDetailsActivity receives the Navigator.
     */
    @Override
    public void inject(
            NegativeEvalPunishRuleActivity negativeEvalPunishRuleActivity) {
        MembersInjectors.<NegativeEvalPunishRuleActivity>noOp()
                .injectMembers(negativeEvalPunishRuleActivity);
    }

    /**
     * OssUploader plus Navigator providers.
     */
    @Override
    public void inject(ComplainActivity activity) {
        complainActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ComplainPunishRuleActivity activity) {
        complainPunishRuleActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ComplainSelectKnightActivity activity) {
        complainSelectKnightActivityInjector.injectMembers(activity);
    }

    /**
     * The only overload backed by the ProfitApi provider.
     */
    @Override
    public void inject(SellerRankActivity activity) {
        sellerRankActivityInjector.injectMembers(activity);
    }

    /**
     * WithdrawalApi provider only.
     */
    @Override
    public void inject(InviteWithdrawalsStepActivity activity) {
        inviteWithdrawalsStepActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ComplainDetailsActivity activity) {
        complainDetailsActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(MsgCenterActivity activity) {
        msgCenterActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(CompalinHistoryActivity activity) {
        compalinHistoryActivityInjector.injectMembers(activity);
    }

    /**
     * OssUploader plus StallApi providers.
     */
    @Override
    public void inject(BaseProductActivity activity) {
        baseProductActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(SpecialActivity activity) {
        specialActivityInjector.injectMembers(activity);
    }

    /**
     * Navigator only, as for the other bind and certificate screens that follow.
     */
    @Override
    public void inject(BindBankCardActivity activity) {
        bindBankCardActivityInjector.injectMembers(activity);
    }

    /**
     * No-op injection.
     */
    @Override
    public void inject(TestActivity testActivity) {
        MembersInjectors.<TestActivity>noOp().injectMembers(testActivity);
    }

    @Override
    public void inject(BindPayPwdActivity activity) {
        bindPayPwdActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ComfirmPayPwdActivity activity) {
        comfirmPayPwdActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(CertificateAccountActivity activity) {
        certificateAccountActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChoiceProductActivity choiceProductActivity) {
        MembersInjectors.<ChoiceProductActivity>noOp().injectMembers(choiceProductActivity);
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        bindPhoneActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(CertificateTongCodeActivity activity) {
        certificateTongCodeActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BailActivity activity) {
        bailActivityInjector.injectMembers(activity);
    }

    /**
     * Navigator only.
     */
    @Override
    public void inject(ProfitHomeActivity activity) {
        profitHomeActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(TempleHomeActivity templeHomeActivity) {
        MembersInjectors.<TempleHomeActivity>noOp().injectMembers(templeHomeActivity);
    }

    /**
     * Navigator only.
     */
    @Override
    public void inject(ManageProductStatusActivity activity) {
        manageProductStatusActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(PrintHomeActivity printHomeActivity) {
        MembersInjectors.<PrintHomeActivity>noOp().injectMembers(printHomeActivity);
    }

    /**
     * No-op injection, like WebViewActivity.
     */
    @Override
    public void inject(WebX5ViewActivity web5XViewActivity) {
        MembersInjectors.<WebX5ViewActivity>noOp().injectMembers(web5XViewActivity);
    }

    /**
     * No-op, unlike PrintSettingActivity, which receives the PrinterApi provider.
     */
    @Override
    public void inject(PrinterStepActivity printerStepActivity) {
        MembersInjectors.<PrinterStepActivity>noOp().injectMembers(printerStepActivity);
    }

    /**
     * Collects the inputs for one component. Setters return this for chaining and may be called in
     * any order before build().
     */
    public static final class Builder {
        /**
         * Required: build() throws IllegalStateException if it was never set.
         */
        private ActivityModule activityModule;

        /**
         * Optional: build() stores a default RxModule when this is still null.
         */
        private RxModule rxModule;

        /**
         * Required, and the source for every API provider and for apiRepository().
         */
        private AppComponent appComponent;

        /**
         * Private, so builders come only from DaggerActivityComponent.builder().
         */
        private Builder() {
        }

        /**
         * Checks run in order, so a missing ActivityModule is reported even when AppComponent is
         * also missing. Each call returns a new component; two build() calls give two separate
         * cached Activity, Context, Navigator and RxPermissions sets.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                // getCanonicalName() gives the full name, so the message reads
                // "com.evritro.store.di.modules.ActivityModule must be set".
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // The default is stored on the builder, so a later build() on the same builder reuses
            // this same RxModule.
            if (rxModule == null) {
                this.rxModule = new RxModule();
            }
            // Checked after the RxModule default is filled in, so the builder keeps that default
            // even when this check throws.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize() reads the three inputs once, so changing the builder afterwards affects
            // only later builds.
            return new DaggerActivityComponent(this);
        }

        public Builder setActivityModule(ActivityModule activityModule) {
            // checkNotNull throws a NullPointerException for null straight away, so a null module
            // fails here rather than at build()'s "must be set" check.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setRxModule(RxModule rxModule) {
            // Rejects null in the same way; leaving this setter uncalled is the way to get the
            // default RxModule.
            this.rxModule = Preconditions.checkNotNull(rxModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Null is rejected immediately. The reference stored here is what initialize() later
            // copies into each API provider.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
