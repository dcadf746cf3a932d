/*
 * Stand-in for the ZQ bluetooth receipt printer SDK, which no registry serves; it stands for the printer device.
 * The ports are the addresses of the paired bluetooth devices; Prn_Connect connects to the one it is given when
 * that device is paired. What is printed while connected (text, and a line break per line fed) is kept in a
 * record that getPrinted() reads back: that accessor is not in the SDK, it is there so a printed receipt can be
 * checked. Status codes as the callers read them: 0 = connected / done, -1 = not.
 */
package com.zqprintersdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.nio.charset.Charset;
import java.util.Set;

public class ZQPrinterSDK {
    private volatile String connectedPort;
    private Charset characterSet = Charset.forName("UTF-8");
    private final StringBuilder printed = new StringBuilder();

    /** Only classic (paired) bluetooth ports are offered here, whether BLE is on or off. */
    public void EnableBLE(boolean enable) {
    }

    /** The text goes to the printer in this character set: what it cannot encode prints as '?'. */
    public void SetCharacterSet(String characterSet) {
        this.characterSet = Charset.forName(characterSet);
    }

    /** The paired bluetooth devices' addresses for port type 1 (bluetooth), or null when there are none. */
    public String[] Prn_GetPortList(int portType, Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (portType != 1 || adapter == null) {
            return null;
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        if (devices == null || devices.isEmpty()) {
            return null;
        }
        String[] ports = new String[devices.size()];
        int i = 0;
        for (BluetoothDevice device : devices) {
            ports[i++] = device.getAddress();
        }
        return ports;
    }

    public int Prn_Connect(String port, Context context) {
        String[] ports = Prn_GetPortList(1, context);
        if (ports != null) {
            for (String p : ports) {
                if (p.equals(port)) {
                    connectedPort = port;
                    return 0;
                }
            }
        }
        return -1;
    }

    public int Prn_Status() {
        return connectedPort != null ? 0 : -1;
    }

    public void Prn_Disconnect() {
        connectedPort = null;
    }

    /** alignment 0 left, 1 centre, 2 right; attribute and textSize select the printer's font: the record keeps the text. */
    public int Prn_PrintText(String text, int alignment, int attribute, int textSize) {
        if (connectedPort == null) {
            return -1;
        }
        synchronized (printed) {
            printed.append(new String(text.getBytes(characterSet), characterSet));
        }
        return 0;
    }

    public int Prn_LineFeed(int lines) {
        if (connectedPort == null) {
            return -1;
        }
        synchronized (printed) {
            for (int i = 0; i < lines; i++) {
                printed.append('\n');
            }
        }
        return 0;
    }

    /** What has been printed so far (not in the SDK: for reading a receipt back). */
    public String getPrinted() {
        synchronized (printed) {
            return printed.toString();
        }
    }
}
