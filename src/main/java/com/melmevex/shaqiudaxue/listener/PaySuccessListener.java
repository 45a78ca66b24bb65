package com.melmevex.shaqiudaxue.listener;

/**
 * Told when a purchase has been paid: the product type and the product (bag) bought.
 */
public interface PaySuccessListener {
    void onPaySuccess(int type, int bagId);
}
