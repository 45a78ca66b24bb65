package com.melmevex.shaqiudaxue.model.pay;

/**
 * The order that an Alipay order request created: its id and the price to pay.
 */
public class AlipayOrderId {
    private String orderId;
    private double price;

    public String getOrderId() { return orderId; }
    public double getPrice() { return price; }
}
