/*
 * Printer settings screen: it shows the currently bound printer SN, if one was passed in, and lets
 * the user bind a new printer or run a test print. Both buttons read the SN and key from two text
 * views, reject empty or whitespace-only values with one shared warning, build a ReqPrinterVoInfo
 * with the current shop id, and send it through PrinterApi in the same Rx chain. Errors go to
 * ResultMessage.analyzeResultErr. A successful bind shows a toast, posts the new key and SN to the
 * print settings event helper and closes the screen; a successful test only shows a toast.
 */
package com.evritro.store.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.PrinterApi;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.ReqPrinterVoInfo;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.person.helper.PersonalEventHelper;
import com.evritro.store.utils.StringUtils;
import com.evritro.store.utils.ResUtil;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 打印设置.
 */

public class PrintSettingActivity extends BaseTitleActivity {

    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.ll_old_sn)
    LinearLayout llOldSn;
    @BindView(R.id.tv_sn_code)
    TextView tvSnCode;
    @BindView(R.id.tv_key_code)
    TextView tvKeyCode;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Injected in onCreate and used only from button clicks, so it is set before any request is
     * made.
     */
    @Inject PrinterApi settingApi;

    /**
     * Overwritten in loadSnCode by the intent extra, which is null when the caller passed no
     * "snCode"; TextUtils.isEmpty handles both null and "".
     */
    private String snCode = "";
    String emptyCodeMessage = "SN码或KEY码不能为空";

    /**
     * The layout must be inflated before bind, and loadSnCode runs last because it writes to the
     * bound views.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.center_print_setting);
        getBackButton().setVisibility(View.VISIBLE);
        loadSnCode();
    }

    /**
     * Example: extra "A1" shows the old-SN row, uses the bound info text and fills tvSn with the
     * formatted string for "A1"; a missing or empty extra hides that row and shows the plain info
     * text.
     */
    private void loadSnCode() {
        snCode = getIntent().getStringExtra("snCode");
        if (TextUtils.isEmpty(snCode)) {
            llOldSn.setVisibility(View.GONE);
            tvInfo.setText(R.string.print_info);
        } else {
            tvInfo.setText(R.string.print_info_bind);
            llOldSn.setVisibility(View.VISIBLE);
            tvSn.setText(ResUtil.formatResString(this, R.string.print_setting_sn, snCode));
        }
    }

    @OnClick({ R.id.btn_print_test, R.id.btn_bind }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_print_test:
                testPrint();
                break;
            case R.id.btn_bind:
                bindPrinter();
                break;
            default:
                break;
        }
    }

    /**
     * 绑定小票打印机.
     */
    private void bindPrinter(){
        // Final because the success observer below captures both values for the event it posts.
        final String printerNum = tvSnCode.getText().toString().trim();
        final String printerKey = tvKeyCode.getText().toString().trim();
        if (TextUtils.isEmpty(printerNum) || TextUtils.isEmpty(printerKey)) {
            ToastUtils.showWarning(emptyCodeMessage);
            return;
        }
        ReqPrinterVoInfo printerVoInfo = new ReqPrinterVoInfo();
        // The shop id comes from global state, so the printer is bound to whichever shop is
        // current at click time.
        printerVoInfo.setMsShopId(GlobalConfig.getShopId());
        printerVoInfo.setPrinterNum(printerNum);
        printerVoInfo.setPrinterKey(printerKey);
        // The call is run through RxTransformers.ioMainTransformer(), tied to the DESTROY
        // lifecycle event, and has error responses passed to the callback below before results
        // reach the observer.
        settingApi.bindPrinter(printerVoInfo)
                  .compose(RxTransformers.ioMainTransformer())
                  .compose(bindUntilEvent(LifeCycle.DESTROY))
                  .compose(RxTransformers.handleResult(new ResponseCallback() {
                      @Override public void call(ResponseParser error) {
                          ResultMessage.analyzeResultErr(error);
                      }
                  }))
                  .subscribe(new ApiObserver() {
                      public void onResponse(ResponseParser<Object> response) {
                          // super.onNext runs ApiObserver's own onNext, not the override below, so
                          // this does not loop back into onResponse.
                          super.onNext(response);
                          if (ResultMessage.analyzeResultNormal(response)) {
                              ToastUtils.showSuccess("绑定成功");
                              // The event is posted before finish() with the trimmed key and SN
                              // that were actually sent.
                              PersonalEventHelper.postEventToPrintSetting(printerKey, printerNum);
                              finish();
                          }
                      }

                      // Forwards every emitted item to onResponse
                      @Override
                      public void onNext(Object o) {
                          // The cast throws ClassCastException if an emitted item is not a
                          // ResponseParser.
                          onResponse((ResponseParser) o);
                      }
                  });
    }

    /**
     * 测试打印.
     */
    private void testPrint() {
        // Same validation and request as bindPrinter; these locals need not be final because no
        // callback captures them.
        String printerNum = tvSnCode.getText().toString().trim();
        String printerKey = tvKeyCode.getText().toString().trim();
        if (TextUtils.isEmpty(printerNum) || TextUtils.isEmpty(printerKey)) {
            ToastUtils.showWarning(emptyCodeMessage);
            return;
        }
        ReqPrinterVoInfo printerVoInfo = new ReqPrinterVoInfo();
        printerVoInfo.setMsShopId(GlobalConfig.getShopId());
        printerVoInfo.setPrinterNum(printerNum);
        printerVoInfo.setPrinterKey(printerKey);
        settingApi.printTest(printerVoInfo)
                  .compose(RxTransformers.ioMainTransformer())
                  .compose(bindUntilEvent(LifeCycle.DESTROY))
                  .compose(RxTransformers.handleResult(new ResponseCallback() {
                      @Override public void call(ResponseParser error) {
                          ResultMessage.analyzeResultErr(error);
                      }
                  }))
                  .subscribe(new ApiObserver() {
                      public void onResponse(ResponseParser<Object> response) {
                          super.onNext(response);
                          if (ResultMessage.analyzeResultNormal(response)) {
                              // On success the screen stays open, so the user can bind the same SN
                              // and key next.
                              ToastUtils.showSuccess("测试打印成功");
                          }
                      }

                      // Forwards every emitted item to onResponse
                      @Override
                      public void onNext(Object o) {
                          onResponse((ResponseParser) o);
                      }
                  });
    }

}
