package com.teldenor.common.biz.pojo;

/**
 * Stand-in for the company's common library (com.teldenor.common), which is not available here.
 * The reply body of every endpoint: code, msg and data.
 */
public class JsonResult<T> {
    private int code;
    private String msg;
    private T data;

    public static <T> JsonResult<T> ok(T data) {
        JsonResult<T> result = new JsonResult<>();
        result.code = 0;
        result.msg = "success";
        result.data = data;
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
