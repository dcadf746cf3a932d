/*
 * Collects a payment password in a PasswordPayView that shows the payee, amount and account info
 * along with a code countdown. The countdown starts when the dialog is created and restarts each
 * time the get-code view is tapped. A completed password, a tap on the cancel image and a get-code
 * tap are all reported to the OnPayListener. The no-code view instead closes this dialog and opens
 * a CallBusinessManagerDialog.
 */
package com.evritro.store.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evritro.store.R;
import com.evritro.store.model.personal.AlipayInfoBean;
import com.evritro.store.ui.base.BaseDialog;
import com.evritro.store.widget.keypassword.NoOpPasswordInputListener;
import com.evritro.store.widget.keypassword.PasswordPayView;

public class PayDialog extends BaseDialog {
    private Context context;
    private PasswordPayView passwordView;
    private OnPayListener listener;
    private String payeeName;
    float amount;
    private AlipayInfoBean alipayInfo;


    public PayDialog(Context context, String payeeName, float amount, AlipayInfoBean alipayInfo) {
        super(context);
        this.context = context;
        this.payeeName = payeeName;
        this.amount = amount;
        this.alipayInfo = alipayInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        // bindViews must run before setListeners, which uses the password view it assigns.
        bindViews();
        setListeners();
        setCanceledOnTouchOutside(true);

    }


    private void bindViews() {
        passwordView = (PasswordPayView) findViewById(R.id.pwd_view);
        passwordView.showPaymentInfo(payeeName, amount, alipayInfo);
    }

    private void setListeners() {
        // The countdown starts as soon as the listeners are wired, without waiting for a tap.
        passwordView.startCountDown();
        passwordView.setOnFinishInput(new NoOpPasswordInputListener() {
            @Override
            public void onPasswordComplete(String password) {
                // The base listener handles the password first, and then the result goes to the
                // caller.
                super.onPasswordComplete(password);
                // listener is used without a null check, so setListener must be called before the
                // user can finish a password or tap cancel or get code, or a NullPointerException
                // follows.
                listener.onPasswordEntered(password);
            }
        });
        passwordView.getImgCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the cancel. Closing the dialog is left to the listener.
                listener.onCancel();
            }
        });
        passwordView.getTvGetCode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is restarted before the listener is asked for a new code.
                passwordView.startCountDown();
                listener.onGetCode();
            }
        });
        passwordView.getTvNonCode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog is dismissed before the new one is shown, and the new dialog gets
                // the same context.
                PayDialog.this.dismiss();
                new CallBusinessManagerDialog(context).show();
            }
        });
    }

    public void setListener(OnPayListener listener) {
        this.listener = listener;
    }


    public interface OnPayListener {
        void onCancel();

        void onPasswordEntered(String password);

        void onGetCode();
    }
}
