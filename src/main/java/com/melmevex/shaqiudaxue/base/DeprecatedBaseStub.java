/*
 * Empty class marked deprecated, with no members.
 */
package com.melmevex.shaqiudaxue.base;

@Deprecated
public class DeprecatedBaseStub {
}
