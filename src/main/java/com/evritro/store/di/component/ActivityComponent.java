/*
 * Declares the Activity-level Dagger graph: two provision methods hand out a Navigator and an
 * ApiService, and the inject overloads fill the @Inject members of dialogs and activities across
 * the home, order, person, start and template screens. Callers reach it through
 * Injector.activityComponent, which returns a BaseActivity's own graph or builds a new one for any
 * other Activity. Dagger picks the overload by the argument's static type and injects only members
 * visible on that declared type and its supertypes, so each screen needs an overload for its exact
 * type.
 */
package com.evritro.store.di.component;

import com.evritro.store.data.remote.ApiService;
import com.evritro.store.ui.dialogs.BusinessRestDialog;
import com.evritro.store.ui.dialogs.BusinessRestForCancelOrderDialog;
import com.evritro.store.ui.dialogs.CalendarDialog;
import com.evritro.store.ui.dialogs.CallBusinessManagerDialog;
import com.evritro.store.ui.dialogs.MarketDeliveryTimeDialog;
import com.evritro.store.ui.dialogs.ReplyEvalDialog;
import com.evritro.store.ui.dialogs.TimeDialog;
import com.evritro.store.ui.dialogs.order.OrderAdvanceToCancelDialog;
import com.evritro.store.ui.dialogs.order.OrderAdvanceToRemindDialog;
import com.evritro.store.ui.dialogs.order.OrderAftersaleAgreeDialog;
import com.evritro.store.ui.dialogs.order.OrderAftersaleRefuseDialog;
import com.evritro.store.ui.dialogs.order.OrderToMarkStockoutDialog;
import com.evritro.store.ui.home.activity.BaseProductActivity;
import com.evritro.store.ui.home.activity.ChoiceProductActivity;
import com.evritro.store.ui.home.activity.GalleryActivity;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.home.activity.ManageProductStatusActivity;
import com.evritro.store.ui.home.activity.SearchActivity;
import com.evritro.store.ui.home.activity.SpecialActivity;
import com.evritro.store.ui.home.activity.TempleActivity;
import com.evritro.store.ui.home.activity.TempleHomeActivity;
import com.evritro.store.ui.home.fragment.order.fragment.aftersale.OrderAfterSaleDetailsActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.ApplyFindPswActivity;
import com.evritro.store.ui.person.BusinessStatisticsActivity;
import com.evritro.store.ui.person.ChangeAccountActivity;
import com.evritro.store.ui.person.ChangeBindPhoneActivity;
import com.evritro.store.ui.person.ChangePswActivity;
import com.evritro.store.ui.person.FeedBackActivity;
import com.evritro.store.ui.person.MsgCenterActivity;
import com.evritro.store.ui.person.MsgDetailsActivity;
import com.evritro.store.ui.person.NotificationConfigActivity;
import com.evritro.store.ui.person.PayChangeDetailsActivity;
import com.evritro.store.ui.person.PrintSettingActivity;
import com.evritro.store.ui.person.SettingsActivity;
import com.evritro.store.ui.person.SettlementWaterActivity;
import com.evritro.store.ui.person.UserEvaluationPaperActivity;
import com.evritro.store.ui.person.complain.CompalinHistoryActivity;
import com.evritro.store.ui.person.complain.ComplainActivity;
import com.evritro.store.ui.person.complain.ComplainDetailsActivity;
import com.evritro.store.ui.person.complain.ComplainHomeActivity;
import com.evritro.store.ui.person.complain.ComplainPunishRuleActivity;
import com.evritro.store.ui.person.complain.ComplainSelectKnightActivity;
import com.evritro.store.ui.person.evaluation.NegativeEvalDetailsActivity;
import com.evritro.store.ui.person.evaluation.NegativeEvalPunishRuleActivity;
import com.evritro.store.ui.person.invite.InviteShareActivity;
import com.evritro.store.ui.person.invite.InviteWithdrawalsStepActivity;
import com.evritro.store.ui.person.invite.ProfitDetailActivity;
import com.evritro.store.ui.person.invite.ProfitHomeActivity;
import com.evritro.store.ui.person.invite.ProfitListActivity;
import com.evritro.store.ui.person.invite.SellerRankActivity;
import com.evritro.store.ui.person.printer.PrintHomeActivity;
import com.evritro.store.ui.person.printer.PrinterStepActivity;
import com.evritro.store.ui.person.stall.BailActivity;
import com.evritro.store.ui.person.stall.StallBusinessLicenseActivity;
import com.evritro.store.ui.person.stall.StallBusinessStatusActivity;
import com.evritro.store.ui.person.stall.StallBusinessTimeActivity;
import com.evritro.store.ui.person.stall.StallDetailsActivity;
import com.evritro.store.ui.person.stall.StallNameActivity;
import com.evritro.store.ui.person.stall.StallNoticeActivity;
import com.evritro.store.ui.person.stall.StallQRCodeActivity;
import com.evritro.store.ui.person.stall.StallQualificationActivity;
import com.evritro.store.ui.person.withdrawals.BindBankCardActivity;
import com.evritro.store.ui.person.withdrawals.BindPayPwdActivity;
import com.evritro.store.ui.person.withdrawals.BindPhoneActivity;
import com.evritro.store.ui.person.withdrawals.CertificateAccountActivity;
import com.evritro.store.ui.person.withdrawals.CertificateTongCodeActivity;
import com.evritro.store.ui.person.withdrawals.ComfirmPayPwdActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsExplainActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsListActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSerialsActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsStepActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSuccessActivity;
import com.evritro.store.ui.start.ChoiceMarketActivity;
import com.evritro.store.ui.start.ChoiceScopeActivity;
import com.evritro.store.ui.start.ExamineActivity2;
import com.evritro.store.ui.start.FillSellerInfoActivity;
import com.evritro.store.ui.start.FindPwdActivity;
import com.evritro.store.ui.start.GuidePageActivity;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.ui.start.ScanInvestmentActivity;
import com.evritro.store.ui.start.SplashActivity;
import com.evritro.store.ui.start.StallEnterActivity;
import com.evritro.store.ui.start.WebViewActivity;
import com.evritro.store.ui.start.WebX5ViewActivity;
import com.evritro.store.ui.template.TemplateActivity;
import com.evritro.store.ui.template.TestActivity;

import dagger.Component;

/**
 * Activity级别的Dagger组件，向各Activity与Dialog注入依赖
 */
@Component
public interface ActivityComponent {
    Navigator navigator();
    /**
     * Gives callers that hold only an ActivityComponent the same ApiService type that AppComponent
     * exposes under this name.
     */
    ApiService apiRepository();
    /**
     * Dialogs are injected here too, but Injector.activityComponent throws for any non-Activity
     * context, so a dialog must pass its owning Activity as the context to reach this component.
     */
    void inject(BusinessRestDialog obj);
    void inject(BusinessRestForCancelOrderDialog obj);
    void inject(CallBusinessManagerDialog obj);
    void inject(MarketDeliveryTimeDialog obj);
    void inject(ReplyEvalDialog obj);
    void inject(TimeDialog obj);
    void inject(CalendarDialog obj);
    /**
     * Each order dialog needs its own overload because Dagger does not inject members that are
     * declared only in a subclass of the parameter type.
     */
    void inject(OrderAdvanceToCancelDialog obj);
    void inject(OrderAdvanceToRemindDialog obj);
    void inject(OrderAftersaleAgreeDialog obj);
    void inject(OrderAftersaleRefuseDialog obj);
    void inject(OrderToMarkStockoutDialog obj);
    /**
     * Overloads are resolved at compile time, so calling inject with a variable typed as a
     * supertype selects that supertype's overload, or fails to compile if none matches.
     */
    void inject(BaseProductActivity obj);
    void inject(ChoiceProductActivity obj);
    void inject(GalleryActivity obj);
    void inject(HomeActivity obj);
    void inject(ManageProductStatusActivity obj);
    void inject(SearchActivity obj);
    void inject(SpecialActivity obj);
    void inject(TempleHomeActivity obj);
    void inject(TempleActivity obj);
    /**
     * Its package sits under the order fragment tree, yet it is injected through this component
     * like the other activities.
     */
    void inject(OrderAfterSaleDetailsActivity obj);
    void inject(ApplyFindPswActivity obj);
    void inject(BusinessStatisticsActivity obj);
    void inject(ChangeAccountActivity obj);
    void inject(ChangeBindPhoneActivity obj);
    void inject(ChangePswActivity obj);
    void inject(FeedBackActivity obj);
    void inject(MsgCenterActivity obj);
    void inject(MsgDetailsActivity obj);
    void inject(NotificationConfigActivity obj);
    void inject(PayChangeDetailsActivity obj);
    void inject(PrintSettingActivity obj);
    void inject(SettingsActivity obj);
    void inject(SettlementWaterActivity obj);
    void inject(UserEvaluationPaperActivity obj);
    /**
     * Two inject methods with the same parameter type would not compile, so each screen appears
     * once; the order of the overloads has no effect.
     */
    void inject(CompalinHistoryActivity obj);
    void inject(ComplainActivity obj);
    void inject(ComplainDetailsActivity obj);
    void inject(ComplainHomeActivity obj);
    void inject(ComplainPunishRuleActivity obj);
    void inject(ComplainSelectKnightActivity obj);
    void inject(NegativeEvalDetailsActivity obj);
    void inject(NegativeEvalPunishRuleActivity obj);
    void inject(InviteShareActivity obj);
    void inject(InviteWithdrawalsStepActivity obj);
    void inject(ProfitDetailActivity obj);
    void inject(ProfitHomeActivity obj);
    void inject(ProfitListActivity obj);
    void inject(SellerRankActivity obj);
    void inject(PrintHomeActivity obj);
    void inject(PrinterStepActivity obj);
    void inject(BailActivity obj);
    void inject(StallBusinessLicenseActivity obj);
    void inject(StallBusinessStatusActivity obj);
    void inject(StallBusinessTimeActivity obj);
    void inject(StallDetailsActivity obj);
    void inject(StallNameActivity obj);
    void inject(StallNoticeActivity obj);
    void inject(StallQRCodeActivity obj);
    void inject(StallQualificationActivity obj);
    void inject(BindBankCardActivity obj);
    void inject(BindPayPwdActivity obj);
    void inject(BindPhoneActivity obj);
    void inject(CertificateAccountActivity obj);
    void inject(CertificateTongCodeActivity obj);
    void inject(ComfirmPayPwdActivity obj);
    void inject(WithdrawalsActivity obj);
    void inject(WithdrawalsExplainActivity obj);
    void inject(WithdrawalsListActivity obj);
    void inject(WithdrawalsSerialsActivity obj);
    void inject(WithdrawalsStepActivity obj);
    void inject(WithdrawalsSuccessActivity obj);
    void inject(ChoiceMarketActivity obj);
    void inject(ChoiceScopeActivity obj);
    void inject(ExamineActivity2 obj);
    void inject(FillSellerInfoActivity obj);
    void inject(FindPwdActivity obj);
    void inject(GuidePageActivity obj);
    void inject(LoginActivity obj);
    void inject(ScanInvestmentActivity obj);
    void inject(SplashActivity obj);
    void inject(StallEnterActivity obj);
    void inject(WebViewActivity obj);
    void inject(WebX5ViewActivity obj);
    void inject(TemplateActivity obj);
    void inject(TestActivity obj);
}
