/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.melmevex.shaqiudaxue.model.personal.address_area;

public class Street {
}
