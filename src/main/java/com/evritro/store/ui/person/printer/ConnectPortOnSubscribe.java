package com.evritro.store.ui.person.printer;

import io.reactivex.h;
import io.reactivex.i;

/**
 * 查找匹配的蓝牙端口
 */

final class ConnectPortOnSubscribe implements i {

    /**
     * Holds no state, so one instance serves all subscriptions; each runs the port lookup afresh.
     */
    private static final ConnectPortOnSubscribe INSTANCE = new ConnectPortOnSubscribe();

    private ConnectPortOnSubscribe() {

    }

    public static i getInstance() {
        return INSTANCE;
    }

    @Override public void a(h emitter) throws Exception {
        BluetoothPrinterManager.findConnectablePort(emitter);
    }
}
