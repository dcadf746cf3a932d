/*
 * Lets the user bind a cloud printer for the current shop by SN and key, or send a test print. On
 * creation it reads the printer record carried by the host activity's intent and shows either a
 * prompt to bind or the number of the printer already bound. Both button actions build the same
 * ReqPrinterVoInfo from the shop id and the entered or bound codes and send it through PrinterApi;
 * result errors go to ResultMessage.analyzeResultErr. A successful bind closes the screen and
 * resets the app's local printer state.
 */
package com.evritro.store.ui.person.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.PrinterApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.ReqPrinterVoInfo;
import com.evritro.store.model.personal.statistics.MsPrinterVoBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.person.helper.PersonalEventHelper;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.StringResUtils;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

public class YunPrintFragment extends BaseFragment {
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
     * Toast text for every case where a required code is missing.
     */
    String emptyInputMessage = "SN码或KEY码不能为空";
    /**
     * Printer record from the activity intent; it must be present, because showPrinterInfo and
     * testPrint read it without a null check.
     */
    private MsPrinterVoBean printerBean;
    /**
     * Codes last used by testPrint; bindPrinter works on its own locals and leaves these alone.
     */
    private String printerSn;
    private String printerKey;
    @Inject
    PrinterApi settingApi;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_yun_print, null);
        // Views are bound and fields injected before showPrinterInfo, which writes to the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        getFragmentComponent().inject(this);

        showPrinterInfo();
        return view;
    }

    private void showPrinterInfo() {
        printerBean = (MsPrinterVoBean) getActivity().getIntent().getSerializableExtra("MsPrinterVoBean");
        // Type 1, or a record with no printer number, counts as no bound printer. The old-SN row
        // is then hidden, and testPrint later checks that visibility.
        if (printerBean.getType() == 1 || TextUtils.isEmpty(printerBean.getPrinterNum())) {
            llOldSn.setVisibility(View.GONE);
            tvInfo.setText(R.string.print_info);
        } else {
            tvInfo.setText(R.string.print_info_bind);
            llOldSn.setVisibility(View.VISIBLE);
            tvSn.setText(StringResUtils.getStringWithArg(getActivity(), R.string.print_setting_sn, printerBean.getPrinterNum()));
        }
    }

    @OnClick({R.id.btn_print_test, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_print_test:
                testPrint();
                break;
            case R.id.btn_bind:
                bindPrinter();
                break;
        }
    }

    /**
     * Both codes are trimmed and both are required; the request always uses type 0.
     */
    private void bindPrinter() {
        String printerSn = tvSnCode.getText().toString().trim();
        final String printerKey = tvKeyCode.getText().toString().trim();
        if (TextUtils.isEmpty(printerSn) || TextUtils.isEmpty(printerKey)) {
            ToastUtils.showAppToast(emptyInputMessage);
        } else {
            ReqPrinterVoInfo reqPrinterVoInfo = new ReqPrinterVoInfo();
            reqPrinterVoInfo.setMsShopId(GlobalConfig.getShopId());
            reqPrinterVoInfo.setPrinterNum(printerSn);
            reqPrinterVoInfo.setPrinterKey(printerKey);
            reqPrinterVoInfo.setType(0);

            settingApi.addPrinter(reqPrinterVoInfo)
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(bindLifeCycle())
                    .compose(RxTransformers.handleResult(new ResponseCallback() {
                        @Override
                        public void call(ResponseParser result) {
                            ResultMessage.analyzeResultErr(result);
                        }
                    }))
                    .subscribe(new ApiObserver<ResponseParser<Object>>() {
                        @Override
                        public void onNext(ResponseParser<Object> bindResponse) {
                            super.onNext(bindResponse);
                            // The success path runs only when analyzeResultNormal accepts the
                            // response.
                            if (ResultMessage.analyzeResultNormal(bindResponse)) {
                                ToastUtils.showDefaultToast("绑定成功");
                                // After a bind the screen closes, the stored PRINTER_NAME and the
                                // session id are set empty, and the application's printer
                                // connection is dropped.
                                PersonalEventHelper.postEventToPrintSetting(printerKey, printerSn);
                                getActivity().finish();
                                PrefsUtil.putString(getActivity(), "PRINTER_NAME", "");
                                GlobalConfig.setSessionId("");
                                CcApplication.printer.Prn_Disconnect();
                            }
                        }
                    });
        }
    }

    /**
     * With no bound printer shown, both codes are required. With one shown and the SN blank, the
     * bound printer's number and key are sent and any typed key is ignored; for example, SN ""
     * with key "abc" sends the bound pair. A typed SN needs a typed key as well.
     */
    private void testPrint() {
        // Without a new SN the already bound printer is used for the test
        printerSn = tvSnCode.getText().toString().trim();
        printerKey = tvKeyCode.getText().toString().trim();
        if (llOldSn.getVisibility() == View.GONE && (TextUtils.isEmpty(printerSn) || TextUtils.isEmpty(printerKey))) {
            ToastUtils.showAppToast(emptyInputMessage);
        } else {
            if (TextUtils.isEmpty(printerSn)) {
                printerSn = printerBean.getPrinterNum();
                printerKey = printerBean.getPrinterKey();
            } else {
                // The SN is non-empty in this branch, so only a missing key reaches the toast.
                if (TextUtils.isEmpty(printerSn) || TextUtils.isEmpty(printerKey)) {
                    ToastUtils.showAppToast(emptyInputMessage);
                    return;
                }
            }
            ReqPrinterVoInfo reqPrinterVoInfo = new ReqPrinterVoInfo();
            reqPrinterVoInfo.setMsShopId(GlobalConfig.getShopId());
            reqPrinterVoInfo.setPrinterNum(printerSn);
            reqPrinterVoInfo.setPrinterKey(printerKey);
            reqPrinterVoInfo.setType(0);
            settingApi.testPrinter(reqPrinterVoInfo)
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(bindLifeCycle())
                    .compose(RxTransformers.handleResult(new ResponseCallback() {
                        @Override
                        public void call(ResponseParser result) {
                            ResultMessage.analyzeResultErr(result);
                        }
                    }))
                    .subscribe(new ApiObserver<ResponseParser<Object>>() {
                        @Override
                        public void onNext(ResponseParser<Object> testPrinerResponse) {
                            super.onNext(testPrinerResponse);
                            if (ResultMessage.analyzeResultNormal(testPrinerResponse)) {
                                ToastUtils.showDefaultToast("测试打印成功");
                            }
                        }
                    });
        }
    }

}
