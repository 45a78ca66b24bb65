package com.melmevex.shaqiudaxue.model.helpback;

/**
 * The state of the user's feedback threads (data is a count).
 */
public class HelpBackNewsModel {
    private int code;
    private String msg;
    private Integer data;

    public int getCode() { return code; }
    public Integer getData() { return data; }
}
