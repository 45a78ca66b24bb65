package com.melmevex.shaqiudaxue.model.helpback;

/**
 * The answer to an upload: data is the stored file's address.
 */
public class UploadImageModel {
    private int code;
    private String msg;
    private String data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public String getData() { return data; }
}
