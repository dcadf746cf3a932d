/*
 * Lets the user edit the stall name. onCreate fills the editor from the "stallName" intent extra
 * and shows an "n/8" counter that a MaxLengthWatcher keeps updated; cancel just closes the screen.
 * Save trims the text and sends it with updateShopName. Only once the reply is accepted does it
 * post the new name through StallEventHelper and close.
 */
package com.evritro.store.ui.person.stall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.helper.StallEventHelper;
import com.evritro.store.ui.person.textlimit.MaxLengthWatcher;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

/**
 * @函数功能:档口名称
 */
public class StallNameActivity extends BaseTitleActivity {

    @Inject
    StallApi mStallApi;

    @Inject
    Navigator navigator;
    @BindView(R.id.edt_stall_name)
    EditText tvEdtStallName;
    @BindView(R.id.tv_word_num)
    TextView tvWordNum;
    /**
     * Maximum name length, used for the counter text and passed to MaxLengthWatcher.
     */
    static final int maxLength = 8;  /*限定最大输入长度*/

    private String stallName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stall_name);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.stall_set_stall_name);
        getBackButton().setVisibility(View.VISIBLE);
        stallName = getIntent().getStringExtra("stallName");
        // A null or empty extra starts with an empty box and "0/8"; a five-character name shows
        // "5/8". This first counter is set here because the watcher is not attached yet.
        if (TextUtils.isEmpty(stallName)) {
            tvEdtStallName.setText("");
            tvWordNum.setText("0/" + maxLength);
        } else {
            tvEdtStallName.setText(stallName);
            tvWordNum.setText(stallName.length() + "/" + maxLength);
        }
        // The watcher is added after setText, so filling in the name does not trigger it.
        MaxLengthWatcher lengthWatcher = new MaxLengthWatcher();
        tvEdtStallName.addTextChangedListener(lengthWatcher.bindWithCounter(tvEdtStallName, tvWordNum, maxLength));
    }

    @OnClick(R.id.btn_cancel)
    public void doCancel() {
        finish();
    }

    @OnClick(R.id.btn_save)
    public void doSave() {
        // The text is trimmed, so a name of only spaces counts as empty and gets the prompt toast.
        final String name = tvEdtStallName.getText().toString().trim();
        if (name.length() > 0) {
            mStallApi.updateShopName(GlobalConfig.getShopId(), name).compose(bindLife(LifeCycle.DESTROY))
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(RxTransformers.<Object>handleResult(new ResponseCallback() {
                        @Override
                        public void call(ResponseParser mResponseParser) {
                            ResultMessage.analyzeResultErr(mResponseParser);
                        }
                    }))
                    .subscribe(new ApiObserver() {
                        @Override
                        public void onNext(Object data) {
                            handleResponse((ResponseParser<Object>) data);
                        }

                        public void handleResponse(final ResponseParser<Object> response) {
                            super.onNext(response);
                            // The screen closes only after an accepted reply; on failure it stays
                            // open with the typed name.
                            if (ResultMessage.analyzeResultNormal(response)) {/*保存成功*/
                                StallEventHelper.postEventToStallName(name);
                                StallNameActivity.this.finish();
                            }
                        }
                    });
        } else {
            ToastUtils.showAppToast("您还没有输入档口名称，请输入");
        }

    }

}
