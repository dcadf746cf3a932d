/*
 * Stateless singleton ObservableOnSubscribe that hands each subscriber's emitter to
 * BluetoothPrinterManager.findConnectablePort, so every subscription starts a fresh port scan and
 * match.
 */
package com.evritro.store.ui.person.printer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 查找匹配的蓝牙端口
 */

final class ConnectPortOnSubscribe implements ObservableOnSubscribe {

    private static final ConnectPortOnSubscribe INSTANCE = new ConnectPortOnSubscribe();

    private ConnectPortOnSubscribe() {

    }

    public static ObservableOnSubscribe getInstance() {
        return INSTANCE;
    }

    @Override public void subscribe(ObservableEmitter emitter) throws Exception {
        BluetoothPrinterManager.findConnectablePort(emitter);
    }
}
