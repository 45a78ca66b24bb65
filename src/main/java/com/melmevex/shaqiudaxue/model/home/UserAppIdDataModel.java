package com.melmevex.shaqiudaxue.model.home;

/**
 * Reply of /api/loginCenter/v3.0/getToken: data is true when the account has signed in on another
 * device, so this one is logged out.
 */
public class UserAppIdDataModel {

    private int code;
    private String msg;
    private boolean data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public boolean isData() { return data; }
}
