package com.melmevex.shaqiudaxue.model.pay;

import java.io.Serializable;
import java.util.List;

/**
 * What a web page sends to buy: the product, its price and title, and whether it upgrades a membership.
 */
public class JsPayModel {
    private int code;
    private String msg;
    private int price;
    private int linkId;
    private int productType;
    private String title;
    private int upgradeFlag;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public int getPrice() { return price; }
    public int getLinkId() { return linkId; }
    public int getProductType() { return productType; }
    public String getTitle() { return title; }
    public int getUpgradeFlag() { return upgradeFlag; }
}
