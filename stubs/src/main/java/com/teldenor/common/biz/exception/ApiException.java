package com.teldenor.common.biz.exception;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * A business error with its code; the message is what the caller is told.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiException getInstance(int code, String msg) {
        return new ApiException(code, msg);
    }

    public int getCode() {
        return code;
    }
}
