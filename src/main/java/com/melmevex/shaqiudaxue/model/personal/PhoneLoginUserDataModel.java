/*
 * Has no fields or methods; its instances carry no data.
 */
package com.melmevex.shaqiudaxue.model.personal;

public class PhoneLoginUserDataModel {
}
