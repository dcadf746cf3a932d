/*
 * Prints a fixed three-line test page confirming the Bluetooth printer works, adding line feeds
 * between lines; a null SDK prints nothing.
 */
package com.evritro.store.ui.person.printer;

import com.zqprintersdk.ZQPrinterSDK;

public class TestPagePrinter {
    public static void printTestPage(ZQPrinterSDK zqPrinterSDK) {
        if (zqPrinterSDK != null) {
            zqPrinterSDK.Prn_PrintText("******蓝牙打印机连接成功******" + "\r\n\r\n\r\n", 1, 0, 0);
            zqPrinterSDK.Prn_LineFeed(1);
            zqPrinterSDK.Prn_PrintText("打印机正常工作" + "\r\n\r\n\r\n", 1, 0, 0);
            zqPrinterSDK.Prn_LineFeed(1);
            zqPrinterSDK.Prn_PrintText("祝老板生意兴隆!\r\n\r\n\n\n\n\n", 0, 0, 0);
        }
    }

}
