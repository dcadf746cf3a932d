/*
 * Lets the user run a test print or bind a Bluetooth printer by name, and both go through the
 * shared CcApplication.printer. A click sets action and printerName. connectPrinter then finds the
 * Bluetooth port whose string, with colons removed, upper-cased and prefixed with "CC-", equals
 * that name, and connects to it on a background thread. Back on the UI thread, action 3 leads to
 * bindPrinter, which sends the name to the server and, on success, saves it and finishes the
 * activity; any other action prints a test page. The layout shows the binding state read from the
 * launching intent.
 */
package com.evritro.store.ui.person.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.ReqPrinterVoInfo;
import com.evritro.store.model.personal.statistics.MsPrinterVoBean;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.printer.TestPagePrinter;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.ToastUtils;

import javax.inject.Inject;

public class BluetoothPrintFragment extends BaseFragment {
    private MsPrinterVoBean printerInfo;
    /**
     * Set by onViewClicked to 2 for a test print or 3 for binding. connectPrinter and its
     * UI-thread callback read it to choose what follows the connection, so it reflects the last
     * button pressed.
     */
    private int action;
    @BindView(R.id.ll_old_sn)
    LinearLayout llOldSn;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.edt_bluetooth_name)
    EditText edtBluetoothName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Ports from the last Prn_GetPortList call; a null result ends connectPrinter before any
     * matching.
     */
    String[] portList;
    /**
     * Port chosen by the name match; the background thread passes it to Prn_Connect.
     */
    String printerPortName;
    /**
     * Name from the last click: the session id for a test print, the edit text for binding.
     * bindPrinter sends and saves this value.
     */
    private String printerName;
    @Inject
    Navigator navigator;
    @Inject
    PrinterApi settingApi;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before showPrinterInfo, which writes to the bound views; injection
        // supplies navigator and settingApi.
        View view = inflater.inflate(R.layout.fragment_bluetooth_print, null);
        unbinder = ButterKnife.bind(this, view);
        getFragmentComponent().inject(this);
        showPrinterInfo();
        return view;
    }

    private void showPrinterInfo() {
        // The launching intent must carry this extra, since getType is called on it without a
        // check. Type 0 hides the old-name row; any other type shows it, filled with the bean's
        // printer name.
        printerInfo = (MsPrinterVoBean) getActivity().getIntent().getSerializableExtra("MsPrinterVoBean");
        if (printerInfo.getType() == 0) {
            llOldSn.setVisibility(View.GONE);
            tvInfo.setText(R.string.print_info);
        } else {
            tvInfo.setText(R.string.print_info_bind);
            llOldSn.setVisibility(View.VISIBLE);
            tvSn.setText(printerInfo.getPrinterName());
        }
    }

    private void bindPrinter() {
        // The request always uses type 1, the current shop id and the name from the bind click;
        // the response body is not read.
        ReqPrinterVoInfo reqAddPrinterInfo = new ReqPrinterVoInfo();
        reqAddPrinterInfo.setMsShopId(GlobalConfig.getShopId());
        reqAddPrinterInfo.setPrinterName(printerName);
        reqAddPrinterInfo.setType(1);
        dataManager.bindPrinter(reqAddPrinterInfo)
                .compose(bindLifeCycle())
                .subscribe(new ApiObserver(getActivity()) {

                    @Override
                    public void onNext(Object o) {
                        onResultReceived((ResponseParser<Object>) o);
                    }

                    public void onResultReceived(ResponseParser<Object> msPrinterVoInfoResponseParser) {
                        super.onNext(msPrinterVoInfoResponseParser);
                        // On success the row is updated, and the name is saved both in preferences
                        // under PRINTER_NAME and as GlobalConfig's session id, which is where a
                        // later test print reads its name; then the activity closes.
                        ToastUtils.showAppToast("绑定成功");
                        tvInfo.setText(R.string.print_info_bind);
                        llOldSn.setVisibility(View.VISIBLE);
                        tvSn.setText(printerName);
                        PrefsUtil.putString(BluetoothPrintFragment.this.getActivity(), "PRINTER_NAME", printerName);
                        GlobalConfig.setSessionId(printerName);
                        BluetoothPrintFragment.this.getActivity().finish();
                    }

                });
    }

    private void connectPrinter(String deviceName) {

        // With status 0, a test print goes straight to the open connection and skips the port
        // lookup; binding always looks the name up and reconnects.
        if (CcApplication.printer.Prn_Status() == 0) {
            // 打印机在线
            Logger.logWarning("打印机", "ONLINE");
            if (action == 2) {
                openPrinter();
                return;
            }
        }
        // A null list ends the attempt with the pairing error toast.
        portList = CcApplication.printer.Prn_GetPortList(1, getActivity());// 获取蓝牙端口列表
        if (null == portList) {
            ToastUtils.showAppToast(getResources().getString(R.string.printer_pair_err));
            return;
        }
        // printer names are "CC-" followed by the port address without colons
        if (!TextUtils.isEmpty(deviceName) && deviceName.length() == 15) {
            // Cleared so that a port found by an earlier click cannot survive a failed search.
            printerPortName = null;
            for (String portInfo : portList) {
                String tempDeviceName = portInfo.replaceAll(":", "");
                tempDeviceName = tempDeviceName.toUpperCase();
                String mPrinterName = "CC-" + tempDeviceName;
                if (TextUtils.equals(mPrinterName, deviceName)) {
                    printerPortName = portInfo;
                    break;
                }

            }
        } else {
            // For a test print, an unusable saved name shows the bind hint first and then the name
            // error as well.
            if (action == 2) {
                ToastUtils.showAppToast(getResources().getString(R.string.printer_bind_tips));
            }
            ToastUtils.showAppToast(getResources().getString(R.string.printer_name_err));
            return;
        }
        // Reached when no port string produced the given name.
        if (TextUtils.isEmpty(printerPortName)) {
            ToastUtils.showAppToast(getResources().getString(R.string.printer_pair_or_name_err));
            return;
        }
        // Any open connection is closed first, so Prn_Connect starts fresh on the chosen port.
        if (CcApplication.printer.Prn_Status() == 0) {
            CcApplication.printer.Prn_Disconnect();
        }
        ToastUtils.showAppToast(getResources().getString(R.string.printer_connecting_tips));
        // Prn_Connect runs off the main thread. Both outcomes come back through runOnUiThread
        // because they touch views and show toasts; the activity is taken now, as the fragment
        // may have left it by then, and a left fragment binds nothing.
        final Activity activity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (CcApplication.printer.Prn_Connect(printerPortName, activity) == 0) {
                    Logger.logWarning("打印机", "连接成功");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) {
                                return;
                            }
                            // action is read when this runs, not when the thread started, so a
                            // click made during the connect changes what happens.
                            if (action == 3) {
                                bindPrinter();
                            } else {
                                openPrinter();
                            }

                        }
                    });

                } else {
                    Logger.logWarning("打印机", "连接失败");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the captured activity rather than the fragment's getResources,
                            // which needs the fragment to still be attached.
                            ToastUtils.showAppToast(activity.getString(R.string.printer_connect_err));
                        }
                    });
                }
            }
        }).start();
    }

    private void openPrinter() {
        // Reached only after a status of 0 or a successful connect, so the shared printer already
        // has a connection.
        TestPagePrinter.printTestPage(CcApplication.printer);
    }

    @OnClick({R.id.btn_print_test, R.id.btn_bind, R.id.iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_print_test:
                action = 2;
                // A test print uses the name saved by the last successful bind.
                printerName = GlobalConfig.getSessionId();
                connectPrinter(printerName);
                break;
            case R.id.btn_bind:
                action = 3;
                // The text is passed exactly as typed, with no trimming, so extra spaces change
                // the length check.
                printerName = edtBluetoothName.getText().toString();
                connectPrinter(printerName);
                break;
            case R.id.iv:
                navigator.toPrinterHelp();
                break;
        }
    }
}
