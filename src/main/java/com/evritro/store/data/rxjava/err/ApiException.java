/*
 * Carries an integer code along with the message of a failed API call, taken either from a
 * ResponseParser or given directly; the two constants are fixed codes for callers.
 */
package com.evritro.store.data.rxjava.err;

import com.evritro.store.model.ResponseParser;

/**
 * Base exception class for API related errors.
 */
public class ApiException extends Exception {

    public static final int CODE_DATA_ERROR = -999999;
    public static final int CODE_NO_NET = -9999998;

    private int mCode;

    /**
     * A null parser throws NullPointerException when getMsg is called.
     */
    public ApiException(ResponseParser parser) {
        super(parser.getMsg());
        mCode = parser.getCode();
    }

    public ApiException(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
