/*
 * Connects the app-wide printer in CcApplication to the paired Bluetooth port that matches the
 * session id, as an Rx chain. ConnectPortOnSubscribe calls findConnectablePort to emit at most one
 * port, then ConnectPortFunction passes it to connectPort, which wraps the printer's integer
 * connect result.
 */
package com.evritro.store.ui.person.printer;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.evritro.store.CcApplication;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

/**
 * 连接蓝牙打印机
 */

public class BluetoothPrinterManager {
    public static BluetoothPrinterManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final BluetoothPrinterManager INSTANCE = new BluetoothPrinterManager();
    }

    /**
     * 连接蓝牙端口
     */
    @SuppressLint("CheckResult")
    public Observable<Integer> connectObservable() {
        // The port scan runs on the subscribing thread; observeOn moves the connect to a new
        // thread and the result back to the main thread.
        return Observable
                .create(ConnectPortOnSubscribe.getInstance())
                .observeOn(io.reactivex.schedulers.Schedulers.newThread())
                .flatMap(ConnectPortFunction.getInstance())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    static void findConnectablePort(ObservableEmitter emitter) throws Exception {
        String[] portList = CcApplication.printer.Prn_GetPortList(1, CcApplication.mApplicationContext);
        if (portList != null) {
            for (String port : portList) {
                // Example: a port named ab:cd becomes CC-ABCD before being compared with the
                // session id.
                String address = "CC-" + port.replaceAll(":", "").toUpperCase();
                if (TextUtils.equals(address, GlobalConfig.getSessionId())) {
                    emitter.onNext(port);
                    break;
                }
            }
            ToastUtils.showAppToast("蓝牙连接中...");
            // Completion follows with or without a match, so no match means the chain ends without
            // a connect attempt.
            emitter.onComplete();

        } else {
            ToastUtils.showAppToast("请配对蓝牙");
            emitter.onComplete();
        }
    }

    static ObservableSource connectPort(String port) throws Exception {
        return Observable.just(CcApplication.printer.Prn_Connect(port, CcApplication.mApplicationContext));
    }


}
