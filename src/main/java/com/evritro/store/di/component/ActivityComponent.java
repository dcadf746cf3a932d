package com.evritro.store.di.component;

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
    /**
     * Exposes Navigator to code that holds only this component. Every dialog and activity below
     * gets its fields only through its matching method.
     */
    Navigator navigator();
    void inject(BusinessRestDialog obj);
    /**
     * Most methods carry the target type in their name, so overload resolution can never send an
     * argument to the wrong one of them.
     */
    void injectBusinessRestForCancelOrderDialog(BusinessRestForCancelOrderDialog obj);
    void injectCallBusinessManagerDialog(CallBusinessManagerDialog obj);
    void injectMarketDeliveryTimeDialog(MarketDeliveryTimeDialog obj);
    void injectReplyEvalDialog(ReplyEvalDialog obj);
    void injectTimeDialog(TimeDialog obj);
    /**
     * Second inject overload. A CalendarDialog held in a variable of a wider type resolves to no
     * method here and fails to compile, or reaches a supertype overload if one is added.
     */
    void inject(CalendarDialog obj);
    /**
     * Dialogs are injected from this activity-level component. When one obtains it through
     * Injector.activityComponent, its context must be the hosting Activity itself, or a
     * RuntimeException is thrown.
     */
    void injectOrderAdvanceToCancelDialog(OrderAdvanceToCancelDialog obj);
    void injectOrderAdvanceToRemindDialog(OrderAdvanceToRemindDialog obj);
    void injectOrderAftersaleAgreeDialog(OrderAftersaleAgreeDialog obj);
    void injectOrderAftersaleRefuseDialog(OrderAftersaleRefuseDialog obj);
    void injectOrderToMarkStockoutDialog(OrderToMarkStockoutDialog obj);
    /**
     * If a listed activity extends BaseProductActivity and is passed here, only the fields
     * BaseProductActivity declares are injected. A subclass needs its own method to get its own
     * fields.
     */
    void injectBaseProductActivity(BaseProductActivity obj);
    void injectChoiceProductActivity(ChoiceProductActivity obj);
    void injectGalleryActivity(GalleryActivity obj);
    /**
     * HomeActivity uses the shared name, like BusinessRestDialog, CalendarDialog and
     * LoginActivity. Adding another inject overload for a supertype or subtype of these makes the
     * chosen method depend on the static type at each call site.
     */
    void inject(HomeActivity obj);
    void injectManageProductStatusActivity(ManageProductStatusActivity obj);
    void injectSearchActivity(SearchActivity obj);
    void injectSpecialActivity(SpecialActivity obj);
    void injectTempleHomeActivity(TempleHomeActivity obj);
    /**
     * Only the parameter type matters to Dagger; the package the class lives in has no effect on
     * injection.
     */
    void injectOrderAfterSaleDetailsActivity(OrderAfterSaleDetailsActivity obj);
    void injectApplyFindPswActivity(ApplyFindPswActivity obj);
    void injectBusinessStatisticsActivity(BusinessStatisticsActivity obj);
    void injectChangeAccountActivity(ChangeAccountActivity obj);
    void injectChangeBindPhoneActivity(ChangeBindPhoneActivity obj);
    void injectChangePswActivity(ChangePswActivity obj);
    void injectFeedBackActivity(FeedBackActivity obj);
    void injectMsgCenterActivity(MsgCenterActivity obj);
    void injectMsgDetailsActivity(MsgDetailsActivity obj);
    void injectNotificationConfigActivity(NotificationConfigActivity obj);
    void injectPayChangeDetailsActivity(PayChangeDetailsActivity obj);
    void injectSettingsActivity(SettingsActivity obj);
    void injectSettlementWaterActivity(SettlementWaterActivity obj);
    void injectUserEvaluationPaperActivity(UserEvaluationPaperActivity obj);
    void injectCompalinHistoryActivity(CompalinHistoryActivity obj);
    void injectComplainActivity(ComplainActivity obj);
    void injectComplainDetailsActivity(ComplainDetailsActivity obj);
    void injectComplainHomeActivity(ComplainHomeActivity obj);
    void injectComplainPunishRuleActivity(ComplainPunishRuleActivity obj);
    void injectComplainSelectKnightActivity(ComplainSelectKnightActivity obj);
    void injectNegativeEvalDetailsActivity(NegativeEvalDetailsActivity obj);
    void injectNegativeEvalPunishRuleActivity(NegativeEvalPunishRuleActivity obj);
    void injectInviteShareActivity(InviteShareActivity obj);
    void injectInviteWithdrawalsStepActivity(InviteWithdrawalsStepActivity obj);
    void injectProfitDetailActivity(ProfitDetailActivity obj);
    void injectProfitHomeActivity(ProfitHomeActivity obj);
    void injectProfitListActivity(ProfitListActivity obj);
    void injectSellerRankActivity(SellerRankActivity obj);
    void injectPrintHomeActivity(PrintHomeActivity obj);
    void injectPrinterStepActivity(PrinterStepActivity obj);
    void injectBailActivity(BailActivity obj);
    void injectStallBusinessLicenseActivity(StallBusinessLicenseActivity obj);
    void injectStallBusinessStatusActivity(StallBusinessStatusActivity obj);
    void injectStallBusinessTimeActivity(StallBusinessTimeActivity obj);
    void injectStallDetailsActivity(StallDetailsActivity obj);
    void injectStallNameActivity(StallNameActivity obj);
    void injectStallNoticeActivity(StallNoticeActivity obj);
    void injectStallQRCodeActivity(StallQRCodeActivity obj);
    void injectStallQualificationActivity(StallQualificationActivity obj);
    void injectBindBankCardActivity(BindBankCardActivity obj);
    void injectBindPayPwdActivity(BindPayPwdActivity obj);
    void injectBindPhoneActivity(BindPhoneActivity obj);
    void injectCertificateAccountActivity(CertificateAccountActivity obj);
    void injectCertificateTongCodeActivity(CertificateTongCodeActivity obj);
    void injectComfirmPayPwdActivity(ComfirmPayPwdActivity obj);
    void injectWithdrawalsActivity(WithdrawalsActivity obj);
    void injectWithdrawalsExplainActivity(WithdrawalsExplainActivity obj);
    void injectWithdrawalsListActivity(WithdrawalsListActivity obj);
    void injectWithdrawalsSerialsActivity(WithdrawalsSerialsActivity obj);
    void injectWithdrawalsStepActivity(WithdrawalsStepActivity obj);
    void injectWithdrawalsSuccessActivity(WithdrawalsSuccessActivity obj);
    void injectChoiceMarketActivity(ChoiceMarketActivity obj);
    void injectChoiceScopeActivity(ChoiceScopeActivity obj);
    void injectExamineActivity2(ExamineActivity2 obj);
    void injectFillSellerInfoActivity(FillSellerInfoActivity obj);
    void injectFindPwdActivity(FindPwdActivity obj);
    void injectGuidePageActivity(GuidePageActivity obj);
    /**
     * Last of the four inject overloads. Renaming it to the injectXxx pattern would require
     * changing every call site.
     */
    void inject(LoginActivity obj);
    void injectScanInvestmentActivity(ScanInvestmentActivity obj);
    void injectSplashActivity(SplashActivity obj);
    void injectStallEnterActivity(StallEnterActivity obj);
    void injectWebViewActivity(WebViewActivity obj);
    void injectWebX5ViewActivity(WebX5ViewActivity obj);
    void injectTemplateActivity(TemplateActivity obj);
    /**
     * A type not listed here cannot be injected through this component. Adding a new activity or
     * dialog means adding a method here and rebuilding, so the generated component includes it.
     */
    void injectTestActivity(TestActivity obj);
}
