/*
 * Builds and fires screen navigation from one fluent chain. A Navigator is itself the Intent that
 * gets started, so the extras and flags put on it travel to whichever screen an open or to method
 * then names. Every put and setFlags override forwards to Intent and returns this Navigator, so
 * callers can chain them and end the chain with a navigation call. Each open method sets the
 * target class on this same intent with the stored context and asks that context to start it. The
 * ForResult variants start it through the context cast to Activity, so a result comes back with
 * the given request code.
 */
package com.evritro.store.ui.misc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.evritro.store.ui.home.activity.ChoiceProductActivity;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.ui.home.activity.PrePictureActivity;
import com.evritro.store.ui.home.activity.SearchActivity;
import com.evritro.store.ui.home.activity.SpecialActivity;
import com.evritro.store.ui.home.activity.TemplatePhotoActivity;
import com.evritro.store.ui.home.activity.TempleHomeActivity;
import com.evritro.store.ui.person.ApplyFindPswActivity;
import com.evritro.store.ui.person.BusinessStatisticsActivity;
import com.evritro.store.ui.person.ChangeBindPhoneActivity;
import com.evritro.store.ui.person.ChangePswActivity;
import com.evritro.store.ui.person.ContactServiceActivity;
import com.evritro.store.ui.person.FeedBackActivity;
import com.evritro.store.ui.person.MsgCenterActivity;
import com.evritro.store.ui.person.NotificationConfigActivity;
import com.evritro.store.ui.person.PayChangeDetailsActivity;
import com.evritro.store.ui.person.SettingsActivity;
import com.evritro.store.ui.person.SettlementWaterActivity;
import com.evritro.store.ui.person.UserEvaluationPaperActivity;
import com.evritro.store.ui.person.complain.CompalinHistoryActivity;
import com.evritro.store.ui.person.complain.ComplainActivity;
import com.evritro.store.ui.person.complain.ComplainHomeActivity;
import com.evritro.store.ui.person.complain.ComplainPunishRuleActivity;
import com.evritro.store.ui.person.complain.ComplainSelectKnightActivity;
import com.evritro.store.ui.person.evaluation.NegativeEvalPunishRuleActivity;
import com.evritro.store.ui.person.invite.InviteShareActivity;
import com.evritro.store.ui.person.invite.InviteWithdrawalsStepActivity;
import com.evritro.store.ui.person.invite.ProfitHomeActivity;
import com.evritro.store.ui.person.invite.ProfitListActivity;
import com.evritro.store.ui.person.invite.SellerRankActivity;
import com.evritro.store.ui.person.printer.PrintHomeActivity;
import com.evritro.store.ui.person.printer.PrinterStepActivity;
import com.evritro.store.ui.person.sale.SaleDataActivity;
import com.evritro.store.ui.person.stall.BailActivity;
import com.evritro.store.ui.person.stall.StallBusinessLicenseActivity;
import com.evritro.store.ui.person.stall.StallBusinessStatusActivity;
import com.evritro.store.ui.person.stall.StallBusinessTimeActivity;
import com.evritro.store.ui.person.stall.StallDetailsActivity;
import com.evritro.store.ui.person.stall.StallNameActivity;
import com.evritro.store.ui.person.stall.StallNoticeActivity;
import com.evritro.store.ui.person.stall.StallQualificationActivity;
import com.evritro.store.ui.person.withdrawals.BindBankCardActivity;
import com.evritro.store.ui.person.withdrawals.BindPhoneActivity;
import com.evritro.store.ui.person.withdrawals.CertificateAccountActivity;
import com.evritro.store.ui.person.withdrawals.CertificateTongCodeActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsExplainActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsListActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSerialsActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsStepActivity;
import com.evritro.store.ui.person.withdrawals.WithdrawalsSuccessActivity;
import com.evritro.store.ui.start.FindPwdActivity;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.ui.start.WebX5ViewActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because this class extends Intent instead of wrapping one, the object handed to startActivity is
 * this instance. The extras, the flags and the class set last are therefore exactly what the
 * target screen receives.
 */
public class Navigator extends android.content.Intent {
    /**
     * Resolves the target component and starts it. It is fixed at construction and referenced for
     * as long as this Navigator lives, and the ForResult methods need it to be an Activity.
     */
    private Context context;

    /**
     * Only stores the context. The intent starts with no component, extras or flags until the
     * chained calls and an open method fill them in.
     */
    public Navigator(Context context) {
        this.context = context;
    }

    /**
     * Copies every entry of the bundle into this intent's extras, and entries under keys already
     * present replace the earlier values. The covariant Navigator return type keeps the chain
     * typed as Navigator, so an open method can still be called at its end.
     */
    @Override
    public Navigator putExtras(Bundle bundle) {
        super.putExtras(bundle);
        return this;
    }

    /**
     * The single-value overloads from boolean to double differ only in value type. Each stores
     * under key and returns this, so a later put with the same key overwrites the earlier value
     * whatever its type.
     */
    @Override
    public Navigator putExtra(String key, boolean value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, byte value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, char value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, short value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, int value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, long value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, float value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, double value) {
        super.putExtra(key, value);
        return this;
    }

    /**
     * For a String argument, Java picks this overload over the CharSequence and Serializable ones
     * because it is the most specific match. The receiving screen reads it back with
     * getStringExtra.
     */
    @Override
    public Navigator putExtra(String key, String value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, CharSequence value) {
        super.putExtra(key, value);
        return this;
    }

    /**
     * The intent is parceled when it is started, so the target screen reads back an instance
     * rebuilt from the parcel rather than the caller's own object.
     */
    @Override
    public Navigator putExtra(String key, Parcelable value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, Parcelable[] value) {
        super.putExtra(key, value);
        return this;
    }

    /**
     * Stored as a typed list, so the receiver must use getParcelableArrayListExtra. Reading it as
     * a Serializable extra will not find it in that form.
     */
    @Override
    public Navigator putParcelableArrayListExtra(String key, ArrayList<? extends Parcelable> value) {
        super.putParcelableArrayListExtra(key, value);
        return this;
    }

    @Override
    public Navigator putIntegerArrayListExtra(String key, ArrayList<Integer> value) {
        super.putIntegerArrayListExtra(key, value);
        return this;
    }

    @Override
    public Navigator putStringArrayListExtra(String key, ArrayList<String> value) {
        super.putStringArrayListExtra(key, value);
        return this;
    }

    @Override
    public Navigator putCharSequenceArrayListExtra(String key, ArrayList<CharSequence> value) {
        super.putCharSequenceArrayListExtra(key, value);
        return this;
    }

    /**
     * Takes any Serializable that no more specific overload matches. An ArrayList passed to
     * putExtra also lands here rather than in the typed array-list methods above, because those
     * have different names.
     */
    @Override
    public Navigator putExtra(String key, Serializable value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, boolean[] value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, byte[] value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, short[] value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, char[] value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, int[] value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, long[] value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, float[] value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, double[] value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, String[] value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, CharSequence[] value) {
        super.putExtra(key, value);
        return this;
    }

    @Override
    public Navigator putExtra(String key, Bundle value) {
        super.putExtra(key, value);
        return this;
    }

    /**
     * Copies only the extras of src into this intent, for example to pass on what the current
     * screen received. The component and flags of src are not copied.
     */
    @Override
    public Navigator putExtras(Intent src) {
        super.putExtras(src);
        return this;
    }

    /**
     * Short names the screens use for the putExtra overloads above; each returns this Navigator.
     * putFloat keeps the value a String, as the receiving screen reads it with getStringExtra.
     */
    public Navigator putString(String key, String value) { return putExtra(key, value); }
    /**
     * Each shorthand resolves to the overload or typed list method for its value type, so putInt
     * and withInt store the same int extra in the same way.
     */
    public Navigator putInt(String key, int value) { return putExtra(key, value); }
    public Navigator putBoolean(String key, boolean value) { return putExtra(key, value); }
    public Navigator putFloat(String key, String value) { return putExtra(key, value); }
    public Navigator putParcelable(String key, Parcelable value) { return putExtra(key, value); }
    /**
     * Goes through the typed array-list method rather than putExtra, so the receiving screen must
     * read it with getParcelableArrayListExtra.
     */
    public Navigator putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) { return putParcelableArrayListExtra(key, value); }
    public Navigator putSerializable(String key, Serializable value) { return putExtra(key, value); }
    public Navigator putBundle(String key, Bundle value) { return putExtra(key, value); }
    public Navigator withInt(String key, int value) { return putExtra(key, value); }
    /**
     * Stored as a typed string list, read back with getStringArrayListExtra.
     */
    public Navigator withStringArrayList(String key, ArrayList<String> value) { return putStringArrayListExtra(key, value); }

    /**
     * setFlags replaces every flag already on the intent instead of adding one, so pass all flags
     * at once, for example FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP. Android expects
     * FLAG_ACTIVITY_NEW_TASK when the stored context is not an Activity.
     */
    @Override
    public Navigator setFlags(int flags) {
        super.setFlags(flags);
        return this;
    }

    /**
     * Performs the same two steps each open method below writes inline. setClass fixes the
     * component from the context's package and returns this, and startActivity then receives it.
     * openSaleData is its only caller.
     */
    private void launch(Class<?> cls) {
        context.startActivity(this.setClass(context, cls));
    }

    /**
     * Every open method reuses this one intent. Calling two open methods on the same Navigator
     * therefore sends both screens the same extras and flags, so create a new Navigator for each
     * navigation when they must differ.
     */
    public void openHome() {
        context.startActivity(this.setClass(context, HomeActivity.class));
    }

    public void openFindPwd() {
        context.startActivity(this.setClass(context, FindPwdActivity.class));
    }

    public void openChoiceProduct() {
        context.startActivity(this.setClass(context, ChoiceProductActivity.class));
    }

    public void openStallDetails() {
        context.startActivity(this.setClass(context, StallDetailsActivity.class));
    }

    public void openBusinessStatistics() {
        context.startActivity(this.setClass(context, BusinessStatisticsActivity.class));
    }

    public void openStallName() {
        context.startActivity(this.setClass(context, StallNameActivity.class));
    }

    public void openStallQualification() {
        context.startActivity(this.setClass(context, StallQualificationActivity.class));
    }

    public void openBail() {
        context.startActivity(this.setClass(context, BailActivity.class));
    }

    public void openStallBusinessLicense() {
        context.startActivity(this.setClass(context, StallBusinessLicenseActivity.class));
    }

    public void openStallNotice() {
        context.startActivity(this.setClass(context, StallNoticeActivity.class));
    }

    public void openStallBusinessStatus() {
        context.startActivity(this.setClass(context, StallBusinessStatusActivity.class));
    }

    public void openStallBusinessTime() {
        context.startActivity(this.setClass(context, StallBusinessTimeActivity.class));
    }

    public void openChangePsw() {
        context.startActivity(this.setClass(context, ChangePswActivity.class));
    }

    public void openChangeBindPhone() {
        context.startActivity(this.setClass(context, ChangeBindPhoneActivity.class));
    }

    public void openPayChangeDetails() {
        context.startActivity(this.setClass(context, PayChangeDetailsActivity.class));
    }

    public void openNotificationConfig() {
        context.startActivity(this.setClass(context, NotificationConfigActivity.class));
    }

    public void openPrintHome() {
        context.startActivity(this.setClass(context, PrintHomeActivity.class));
    }

    public void openContactService() {
        context.startActivity(this.setClass(context, ContactServiceActivity.class));
    }

    /**
     * The login screen is also the target of toLogin, exitAudit and onFillSellerInfoFinished, so
     * all four start it with whatever extras and flags were set on this Navigator.
     */
    public void openLogin() {
        context.startActivity(this.setClass(context, LoginActivity.class));
    }

    public void openFeedBack() {
        context.startActivity(this.setClass(context, FeedBackActivity.class));
    }

    public void openMsgCenter() {
        context.startActivity(this.setClass(context, MsgCenterActivity.class));
    }

    public void openSettlementWater() {
        context.startActivity(this.setClass(context, SettlementWaterActivity.class));
    }

    public void openApplyFindPsw() {
        context.startActivity(this.setClass(context, ApplyFindPswActivity.class));
    }

    public void openUserEvaluationPaper() {
        context.startActivity(this.setClass(context, UserEvaluationPaperActivity.class));
    }

    public void openWithdrawals() {
        context.startActivity(this.setClass(context, WithdrawalsActivity.class));
    }

    public void openWithdrawalsList() {
        context.startActivity(this.setClass(context, WithdrawalsListActivity.class));
    }

    public void openWithdrawalsExplain() {
        context.startActivity(this.setClass(context, WithdrawalsExplainActivity.class));
    }

    /**
     * The stored context must be an Activity, or the cast throws ClassCastException. The result
     * returns to that Activity's onActivityResult with requestCode, and only a code of zero or
     * more gets a result back.
     */
    public void openWithdrawalsSuccessForResult(int requestCode) {
        ((Activity)context).startActivityForResult(this.setClass(context, WithdrawalsSuccessActivity.class), requestCode);
    }

    public void openWithdrawalsStep() {
        context.startActivity(this.setClass(context, WithdrawalsStepActivity.class));
    }

    public void openSpecial() {
        context.startActivity(this.setClass(context, SpecialActivity.class));
    }

    public void openWithdrawalsSerials() {
        context.startActivity(this.setClass(context, WithdrawalsSerialsActivity.class));
    }

    public void openSellerRank() {
        context.startActivity(this.setClass(context, SellerRankActivity.class));
    }

    public void openProfitHome() {
        context.startActivity(this.setClass(context, ProfitHomeActivity.class));
    }

    public void openProfitList() {
        context.startActivity(this.setClass(context, ProfitListActivity.class));
    }

    public void openSettings() {
        context.startActivity(this.setClass(context, SettingsActivity.class));
    }

    public void openComplainHome() {
        context.startActivity(this.setClass(context, ComplainHomeActivity.class));
    }

    public void openComplain() {
        context.startActivity(this.setClass(context, ComplainActivity.class));
    }

    public void openComplainPunishRule() {
        context.startActivity(this.setClass(context, ComplainPunishRuleActivity.class));
    }

    public void openInviteShare() {
        context.startActivity(this.setClass(context, InviteShareActivity.class));
    }

    /**
     * Opens the web view screen. Whatever it should load has to be put as an extra before this
     * call, since this method adds nothing to the intent.
     */
    public void openWebX5View() {
        context.startActivity(this.setClass(context, WebX5ViewActivity.class));
    }

    public void openComplainHistory() {
        context.startActivity(this.setClass(context, CompalinHistoryActivity.class));
    }

    public void openComplainSelectKnight() {
        context.startActivity(this.setClass(context, ComplainSelectKnightActivity.class));
    }

    public void openNegativeEvalPunishRule() {
        context.startActivity(this.setClass(context, NegativeEvalPunishRuleActivity.class));
    }

    public void openInviteWithdrawalsStep() {
        context.startActivity(this.setClass(context, InviteWithdrawalsStepActivity.class));
    }

    public void openPrinterStep() {
        context.startActivity(this.setClass(context, PrinterStepActivity.class));
    }

    public void openSearch() {
        context.startActivity(this.setClass(context, SearchActivity.class));
    }

    public void openTemplatePhoto() {
        context.startActivity(this.setClass(context, TemplatePhotoActivity.class));
    }

    public void openTempleHome() {
        context.startActivity(this.setClass(context, TempleHomeActivity.class));
    }

    public void openPrePicture() {
        context.startActivity(this.setClass(context, PrePictureActivity.class));
    }

    public void openBindBankCard() {
        context.startActivity(this.setClass(context, BindBankCardActivity.class));
    }

    public void openCertificateTongCode() {
        context.startActivity(this.setClass(context, CertificateTongCodeActivity.class));
    }

    /**
     * Has the same Activity requirement as openWithdrawalsSuccessForResult. A screen that starts
     * both this and openBindPhoneForResult needs distinct request codes to tell the two results
     * apart in onActivityResult.
     */
    public void openCertificateAccountForResult(int requestCode) {
        ((Activity)context).startActivityForResult(this.setClass(context, CertificateAccountActivity.class), requestCode);
    }

    /**
     * This is the third ForResult target. Every other open method starts its screen without
     * waiting for a result.
     */
    public void openBindPhoneForResult(int requestCode) {
        ((Activity)context).startActivityForResult(this.setClass(context, BindPhoneActivity.class), requestCode);
    }

    /**
     * The one open method routed through launch. It behaves the same as the inline form used by
     * the others.
     */
    public void openSaleData() {
        launch(SaleDataActivity.class);
    }

    /**
     * Names the personal centre, the printer and the seller screens use for the open methods.
     * Leaving the audit page or finishing the seller form returns to the login screen.
     */
    public void toSetting() { openSettings(); }
    /**
     * Each alias below forwards to exactly one open method with no work of its own, so it shares
     * that method's target and this intent's state. This one opens the seller rank screen.
     */
    public void toAdvertising() { openSellerRank(); }
    public void toSaleData() { openSaleData(); }
    /**
     * Opens the user evaluation screen through openUserEvaluationPaper.
     */
    public void toUserComment() { openUserEvaluationPaper(); }
    public void toMsgCenter() { openMsgCenter(); }
    public void toStallDetails() { openStallDetails(); }
    /**
     * Opens the notification config screen.
     */
    public void toMsgHintSetting() { openNotificationConfig(); }
    /**
     * Opens the printer home screen. toPrinterHelp below opens the printer step screen instead.
     */
    public void toPrintSetting() { openPrintHome(); }
    public void toContactService() { openContactService(); }
    /**
     * Opens the complaint home screen, not the screen that openComplain starts.
     */
    public void toComplain() { openComplainHome(); }
    public void toStatistics() { openBusinessStatistics(); }
    /**
     * Opens the profit home screen. openProfitList has no alias here.
     */
    public void toInviteEarnings() { openProfitHome(); }
    public void toPrinterHelp() { openPrinterStep(); }
    public void toLogin() { openLogin(); }
    public void exitAudit() { openLogin(); }
    public void onFillSellerInfoFinished() { openLogin(); }
    /**
     * Opens TemplatePhotoActivity. TempleHomeActivity is reached only through openTempleHome.
     */
    public void navigateToTemplatePictures() { openTemplatePhoto(); }
}
