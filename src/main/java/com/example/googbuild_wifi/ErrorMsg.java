/*
 * Enumerates error codes, each holding the int code an exception carries.
 */
package com.example.googbuild_wifi;

/**
 * 错误码
 */
public enum ErrorMsg {
    Error(1);

    public final int code;

    ErrorMsg(int code) {
        this.code = code;
    }
}
