/*
 * Generic reply envelope. isFail compares code with ResultCode.SUCCESS only; msg and data play no
 * part in it.
 */
package com.evritro.store.model;

import com.evritro.store.result.ResultCode;

/**
 * 服务器返回的统一结构 {"code": int, "msg": String, "data": T}，code 为 200 表示成功
 */
public class ResponseParser<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isFail() {
        return code != ResultCode.SUCCESS;
    }
}
