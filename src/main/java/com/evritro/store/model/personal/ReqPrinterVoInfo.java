/*
 * Shop id, printer name, number, key and an int type. type is 0 until setType is called.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 打印机请求 type: 0 云打印 1 蓝牙
 */
@Getter
@Setter
public class ReqPrinterVoInfo implements Serializable {
    String msShopId;
    String printerName;
    String printerNum;
    String printerKey;
    int type;
}
