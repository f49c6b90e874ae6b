/*
 * Checked exception that keeps an int error code alongside its message and returns it from
 * getCode.
 */
package com.example.googbuild_wifi.exception;

/**
 * 带错误码的异常
 */
public class BaseException extends Exception {
    private final int code;

    public BaseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
