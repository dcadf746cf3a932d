/*
 * Shows an editable stall notice prefilled from the "notice" intent extra, with a character
 * counter capped at 100, and saves it through StallApi.updateNotice for the current shop. Views
 * are bound and StallApi is injected in onCreate before any use. doSave sends the trimmed text and
 * reports errors through ResultMessage; on a normal result it posts the new notice through
 * StallEventHelper and closes the screen. Cancel just closes.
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
import com.evritro.store.model.personal.ReqNoticeVo;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.person.helper.StallEventHelper;
import com.evritro.store.ui.person.textlimit.MaxLengthWatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * @Title: 设置公告
 */
public class StallNoticeActivity extends BaseTitleActivity {

    @Inject
    StallApi mStallApi;
    @BindView(R.id.edt_stall_notice)
    EditText mEdtStallNotice;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stall_notice);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.stall_set_stall_notice);
        getBackButton().setVisibility(View.VISIBLE);

        String notice = getIntent().getStringExtra("notice");
        mEdtStallNotice.setText(notice);
        // The counter starts from the trimmed length while the field keeps the untrimmed text,
        // e.g. " hi " shows 2/100; a null or empty extra gives 0/100.
        int length = !TextUtils.isEmpty(notice) ? notice.trim().length() : 0;
        tvTextNum.setText(length + "/" + 100);
        // The watcher gets the same limit of 100 and the same counter view as the initial text
        // above.
        MaxLengthWatcher maxLengthWatcher = new MaxLengthWatcher().bindWithCounter(mEdtStallNotice, tvTextNum, 100);
        mEdtStallNotice.addTextChangedListener(maxLengthWatcher);
    }

    @OnClick(R.id.btn_save)
    public void doSave() {
        String notice = mEdtStallNotice.getText().toString().trim();
        ReqNoticeVo vo = new ReqNoticeVo();
        vo.setNotice(notice);
        // The request is bound to the DESTROY lifecycle, runs on the io scheduler and delivers on
        // the main thread, so the finish and event post below happen on the UI thread; error
        // responses go to analyzeResultErr.
        mStallApi.updateNotice(GlobalConfig.getShopId(), vo).compose(bindLife(LifeCycle.DESTROY)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).share()
                .observeOn(AndroidSchedulers.mainThread()).compose(RxTransformers.handleResult(new ResponseCallback() {
            @Override
            public void call(ResponseParser responseParser) {
                ResultMessage.analyzeResultErr(responseParser);
            }
        })).subscribe(new ApiObserver() {
            public void handleResponse(ResponseParser<Object> response) {
                super.onNext(response);
                if (ResultMessage.analyzeResultNormal(response)) {
                    // notice is the trimmed text that was sent, so listeners receive exactly the
                    // saved value.
                    StallEventHelper.postEventToStallNotice(notice);
                    StallNoticeActivity.this.finish();
                }
            }

            @Override
            public void onNext(Object o) {
                // The raw observer receives Object, so this cast routes each item to
                // handleResponse.
                handleResponse((ResponseParser<Object>) o);
            }
        });
    }

    @OnClick(R.id.btn_cancel)
    public void daCancel() {
        finish();
    }
}
