package com.melmevex.shaqiudaxue.model;

/**
 * The common reply of the write requests: a code, a message and whatever data the request returns.
 */
public class SendDataModel<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public T getData() { return data; }
}
