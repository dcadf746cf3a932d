/*
 * Sends one of two customer-service requests for the current shop. One button sends assistant type
 * 1 with empty content; the other opens a dialog whose entered text is sent with assistant type 2.
 * Both paths go through sendContactMessage. When a response arrives, it opens the
 * apply-find-password screen with the bean's type under "type" and closes this screen.
 */
package com.evritro.store.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.ContactServiceBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.widget.OnlineServiceDialog;

public class ContactServiceActivity extends BaseTitleActivity {

    private OnlineServiceDialog serviceDialog;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_service);
        ButterKnife.bind(this);
        setTitleRes(R.string.center_contact_to_customer_service);
        initDialogs();
    }

    private void initDialogs() {
        // Created once in onCreate and reused for every click on the other-reason button.
        serviceDialog = new OnlineServiceDialog(this, R.style.theme_dialog);
        serviceDialog.setOnDialogListener(
                content -> submitOtherReason(content));
    }

    void submitOtherReason(String content) {
        ContactServiceBean bean = new ContactServiceBean(2, content, GlobalConfig.getShopId());
        sendContactMessage(bean);
    }

    @OnClick(R.id.btn_find_psw)
    public void doFindPSW() {
        ContactServiceBean bean = new ContactServiceBean(1, "", GlobalConfig.getShopId());
        sendContactMessage(bean);
    }

    @OnClick(R.id.btn_other)
    public void doOtherReason() {
        serviceDialog.show();
    }

    private void sendContactMessage(final ContactServiceBean bean) {
        dataManager.customerService(bean).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver<ResponseParser<Object>>() {
            // Navigation happens for any response that reaches onNext; the response content is not
            // checked here.
            @Override public void onNext(ResponseParser<Object> response) {
                super.onNext(response);
                // The bean's assistant type, 1 or 2 depending on which path built it, is passed on
                // under the "type" key.
                navigator.putExtra("type", bean.getAssistantType());
                navigator.openApplyFindPsw();
                finish();
            }
        });
    }
}
