package com.melmevex.shaqiudaxue.model;

/**
 * The one-key login SDK's answer when it got the carrier token.
 */
public class OneClickTokenModel {
    private String token;

    public String getToken() { return token; }
}
