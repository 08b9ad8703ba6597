package com.teldenor.common.biz.exception;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * A business error; the message is what the caller is told. Nothing here reads the code.
 */
public class ApiException extends RuntimeException {
    public ApiException(int code, String msg) {
        super(msg);
    }

    public static ApiException getInstance(int code, String msg) {
        return new ApiException(code, msg);
    }
}
