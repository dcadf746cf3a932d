/*
 * Stateless singleton Rx function that casts each item to a String port name and returns the
 * Observable built by BluetoothPrinterManager.connectPort.
 */
package com.evritro.store.ui.person.printer;

final class ConnectPortFunction implements io.reactivex.functions.Function {

    private static final ConnectPortFunction INSTANCE = new ConnectPortFunction();

    private ConnectPortFunction() {
    }

    public static io.reactivex.functions.Function getInstance() {
        return INSTANCE;
    }

    @Override public Object apply(Object o) throws Exception {
        return BluetoothPrinterManager.connectPort((String) o);
    }
}
