/*
 * Binds LoginActivity's views and connects their click and text-change events to the activity's
 * handler methods. The constructor looks up each id under the given root view and stores the
 * result in the activity's matching field. For views that carry a listener, it also keeps the
 * view, and the watcher where there is one, in this object's private fields. unbind reverses all
 * of it. It clears the activity's fields first and then uses those private references to detach
 * every listener. Construction must happen once on the UI thread, and unbind may be called only
 * once; a second call throws.
 */
package com.evritro.store.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.store.R;
import com.evritro.store.widget.EditTextWithDel;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in. unbind sets this to null, and that null is how a repeated unbind
     * is detected.
     */
    private LoginActivity target;
    /**
     * Each view that gets a listener is also kept here. unbind nulls the activity's copy before it
     * detaches listeners, so it needs these references to reach the views.
     */
    private View viewPhoneAuth;
    private View viewAccountAuth;
    /**
     * The watcher instance is kept because removeTextChangedListener must be given the same object
     * that was added.
     */
    private TextWatcher inputPhoneWatcher;
    private View viewInputPhone;
    private View viewGetCode;
    private TextWatcher inputCodeWatcher;
    private View viewInputCode;
    private TextWatcher inputAccountWatcher;
    private View viewInputAccount;
    private TextWatcher inputPswWatcher;
    private View viewInputPsw;
    private View viewLogin;
    private View viewApplyStall;
    private View viewFindPsw;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
        View view;
        // One lookup serves both purposes: the view is cast to the field's type for the activity
        // and kept untyped here for the listener.
        view = Utils.findRequiredView(source, R.id.tv_phone_auth, "field 'tvPhoneAuth' and method 'clickPhoneAuth'");
        target.tvPhoneAuth = Utils.castView(view, R.id.tv_phone_auth, "field 'tvPhoneAuth'", TextView.class);
        viewPhoneAuth = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, so a fast double tap calls clickPhoneAuth only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPhoneAuth();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_auth, "field 'tvAccountAuth' and method 'clickAccountAuth'");
        target.tvAccountAuth = Utils.castView(view, R.id.tv_account_auth, "field 'tvAccountAuth'", TextView.class);
        viewAccountAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAccountAuth();
            }
        });
        // These two are plain Views with no listener, so no cast or extra reference is needed.
        target.viewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'viewPhone'");
        target.viewAccount = Utils.findRequiredView(source, R.id.view_account, "field 'viewAccount'");
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.edit_input_phone, "field 'editInputPhone' and method 'inputPhoneLogin'");
        target.editInputPhone = Utils.castView(view, R.id.edit_input_phone, "field 'editInputPhone'", EditTextWithDel.class);
        viewInputPhone = view;
        // Only onTextChanged forwards, and it passes none of its arguments. inputPhoneLogin runs
        // once per edit, including programmatic text changes, and must read the field's text
        // itself.
        inputPhoneWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.inputPhoneLogin();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(inputPhoneWatcher);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        // The field and the handler method share the name btnGetCode; the binding calls the method
        // on click.
        view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'btnGetCode'");
        target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnGetCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_input_code, "field 'editInputCode' and method 'inputCode'");
        target.editInputCode = Utils.castView(view, R.id.edit_input_code, "field 'editInputCode'", EditTextWithDel.class);
        viewInputCode = view;
        // The same pattern as the phone field: every change to the code field calls inputCode with
        // no arguments.
        inputCodeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.inputCode();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(inputCodeWatcher);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", RelativeLayout.class);
        target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.edit_input_account, "field 'editInputAccount' and method 'inputAccountLogin'");
        target.editInputAccount = Utils.castView(view, R.id.edit_input_account, "field 'editInputAccount'", EditTextWithDel.class);
        viewInputAccount = view;
        inputAccountWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.inputAccountLogin();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(inputAccountWatcher);
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.ivPsw = Utils.findRequiredViewAsType(source, R.id.iv_psw, "field 'ivPsw'", ImageView.class);
        // The password field also calls inputAccountLogin. An edit in either the account field or
        // the password field runs the same method, which can then check both fields together.
        view = Utils.findRequiredView(source, R.id.edit_input_psw, "field 'editInputPsw' and method 'inputAccountLogin'");
        target.editInputPsw = Utils.castView(view, R.id.edit_input_psw, "field 'editInputPsw'", EditTextWithDel.class);
        viewInputPsw = view;
        inputPswWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.inputAccountLogin();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(inputPswWatcher);
        target.llPsw = Utils.findRequiredViewAsType(source, R.id.ll_psw, "field 'llPsw'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
        target.llLayoutPhone = Utils.findRequiredViewAsType(source, R.id.ll_layout_phone, "field 'llLayoutPhone'", LinearLayout.class);
        target.llLayoutAccount = Utils.findRequiredViewAsType(source, R.id.ll_layout_account, "field 'llLayoutAccount'", LinearLayout.class);
        // The activity field is named mTvApplyAtall and is bound under that exact name.
        view = Utils.findRequiredView(source, R.id.tv_apply_stall, "field 'mTvApplyAtall' and method 'applyStall'");
        target.mTvApplyAtall = Utils.castView(view, R.id.tv_apply_stall, "field 'mTvApplyAtall'", TextView.class);
        viewApplyStall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.applyStall();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_psw, "field 'mTvFindPsw' and method 'findPsw'");
        target.mTvFindPsw = Utils.castView(view, R.id.tv_find_psw, "field 'mTvFindPsw'", TextView.class);
        viewFindPsw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.findPsw();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is read into a local before the field is cleared, so the rest of unbind can
        // still reach it. A second call finds null and throws IllegalStateException.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the activity's view fields to null means the activity no longer holds views from
        // this layout once unbinding is done.
        target.rlLogo = null;
        target.tvPhoneAuth = null;
        target.tvAccountAuth = null;
        target.viewPhone = null;
        target.viewAccount = null;
        target.ivPhone = null;
        target.editInputPhone = null;
        target.llPhone = null;
        target.ivCode = null;
        target.btnGetCode = null;
        target.editInputCode = null;
        target.llCode = null;
        target.ivAccount = null;
        target.editInputAccount = null;
        target.llAccount = null;
        target.ivPsw = null;
        target.editInputPsw = null;
        target.llPsw = null;
        target.btnLogin = null;
        target.llLayoutPhone = null;
        target.llLayoutAccount = null;
        target.mTvApplyAtall = null;
        target.mTvFindPsw = null;

        // Each listener is detached through the saved reference, and that reference is then
        // cleared, so this object ends up holding neither the activity nor any view.
        viewPhoneAuth.setOnClickListener(null);
        viewPhoneAuth = null;
        viewAccountAuth.setOnClickListener(null);
        viewAccountAuth = null;
        ((TextView) viewInputPhone).removeTextChangedListener(inputPhoneWatcher);
        // The watcher is removed with the same instance that was added; any other object would
        // leave the original listener attached.
        inputPhoneWatcher = null;
        viewInputPhone = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        ((TextView) viewInputCode).removeTextChangedListener(inputCodeWatcher);
        inputCodeWatcher = null;
        viewInputCode = null;
        ((TextView) viewInputAccount).removeTextChangedListener(inputAccountWatcher);
        inputAccountWatcher = null;
        viewInputAccount = null;
        ((TextView) viewInputPsw).removeTextChangedListener(inputPswWatcher);
        inputPswWatcher = null;
        viewInputPsw = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewApplyStall.setOnClickListener(null);
        viewApplyStall = null;
        viewFindPsw.setOnClickListener(null);
        viewFindPsw = null;
    }
}
