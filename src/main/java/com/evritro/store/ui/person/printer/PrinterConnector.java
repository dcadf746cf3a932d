/*
 * Makes sure the app-wide printer is connected before an order print, then posts an RxBus event
 * that triggers printing: type 1 posts OrderMsgPrinterEvent, any other type posts PrintnerEvent,
 * both with orderId. If the printer is not ready it finds the paired port matching the session id
 * and connects on a new thread; a failed connect posts a ToastEvent, and no paired ports shows a
 * toast at once.
 */
package com.evritro.store.ui.person.printer;

import android.text.TextUtils;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.model.event.order.OrderMsgPrinterEvent;
import com.evritro.store.model.event.order.PrintnerEvent;
import com.evritro.store.model.event.order.ToastEvent;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ResUtils;
import com.evritro.store.utils.ToastUtils;

public class PrinterConnector {

    /**
     * Static and shared by all calls; each call that finds the printer not ready overwrites it
     * with a fresh scan.
     */
    static String[] portList;

    public static void connectAndPrint(final int type, final Long orderId) {
        // A status of 0 counts as ready, so the event is posted at once with no connect attempt.
        if (CcApplication.printer.Prn_Status() == 0) {
            if (type == 1) {
                RxBus.post(new OrderMsgPrinterEvent(orderId));
            } else {
                RxBus.post(new PrintnerEvent(orderId));
            }
        } else {
            portList = CcApplication.printer.Prn_GetPortList(1, CcApplication.mApplicationContext);
            if (portList != null) {
                // If no port matches, the name stays empty and the connect below still runs with
                // it.
                String portName = "";
                for (String port : portList) {
                    String address = "CC-" + port.replaceAll(":", "").toUpperCase();
                    if (TextUtils.equals(address, GlobalConfig.getSessionId())) {
                        portName = port;
                        break;
                    }
                }
                ToastUtils.showAppToast(ResUtils.getString3(R.string.printer_connecting_tips));
                // Copied into a final local so the anonymous Runnable can capture it.
                final String connectPortName = portName;
                // Connecting runs off the calling thread, and results go out through RxBus. After
                // a successful connect the post follows the type, as when the printer is ready.
                new Thread(new Runnable() {
                    @Override public void run() {
                        int status = CcApplication.printer.Prn_Connect(connectPortName, CcApplication.mApplicationContext);
                        // Prn_Connect returning 0 counts as success here; any other value is
                        // reported as a failure.
                        if (status == 0) {
                            Logger.logWarning("打印机", "连接成功");
                            if (type == 1) {
                                RxBus.post(new OrderMsgPrinterEvent(orderId));
                            } else {
                                RxBus.post(new PrintnerEvent(orderId));
                            }
                        } else {
                            Logger.logWarning("打印机", "连接失败");
                            RxBus.post(new ToastEvent(ResUtils.getString3(R.string.printer_connect_err)));
                        }
                    }
                }).start();
            } else {
                ToastUtils.showAppToast(ResUtils.getString3(R.string.printer_pair_err));
            }
        }
    }
}
