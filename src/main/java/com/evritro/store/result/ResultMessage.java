/*
 * Reads a ResponseParser: analyzeResultNormal turns its code, and optionally its data, into a
 * success flag, and analyzeResultErr shows the response message as an app toast.
 */
package com.evritro.store.result;

import com.evritro.store.model.ResponseParser;
import com.evritro.store.utils.ToastUtils;

/**
 * Description: 解析响应的数据
 */
public class ResultMessage {

    //网络请求错误提示
    public static final String ERRMESSAGE = "网络异常:";
    public static final String NORMALERRMESSAGE = "请求成功但数据异常:";

    public static void analyzeResultErr(ResponseParser result) {
        ToastUtils.showAppToast(result.getMsg());
    }

    //解析结果成功
    public static boolean analyzeResultNormal(ResponseParser result) {
        // Defaults judgeData to false, so only the status code is checked.
        return analyzeResultNormal(result, false);
    }

    //解析结果成功，judgeData为true时还要求数据不为空
    public static boolean analyzeResultNormal(ResponseParser result, boolean judgeData) {
        boolean success;
        // Example: code 200 with null data gives true when judgeData is false and false when it is
        // true; any other code gives false whatever the data holds.
        if (result.getCode() == ResultCode.SUCCESS) {
            success = !judgeData || result.getData() != null;
        } else {
            success = false;
        }
        return success;
    }
}
