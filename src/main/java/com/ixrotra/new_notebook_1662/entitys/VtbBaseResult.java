package com.ixrotra.new_notebook_1662.entitys;

/**
 * Envelope of the resource server's answers: code 10000 means success, msg explains a failure and
 * data carries the payload.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
