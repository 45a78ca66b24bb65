/*
 * Copies the three entries of an Alipay pay result map into fields, and leaves them null when the
 * map is null.
 */
package com.melmevex.shaqiudaxue.alipay;

import java.util.Map;

/**
 * The Alipay SDK's pay result: the map it returns holds resultStatus ("9000" is paid), result and memo.
 */
public class AlipayResult {
    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parse();
    }

    /**
     * The constructor also calls this. A null map leaves every field null, and a missing key gives
     * null for that field.
     */
    public void parse() {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String resultStatus() { return resultStatus; }
    public String getResultStatus() { return resultStatus; }
    public String getResult() { return result; }
    public String getMemo() { return memo; }
}
