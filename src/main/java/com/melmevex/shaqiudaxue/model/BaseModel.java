package com.melmevex.shaqiudaxue.model;

/**
 * The envelope every API response carries: {"code":200,"msg":"success","data":…}; only the code is read.
 */
public class BaseModel {
    private int code;

    public int getCode() {
        return code;
    }
}
