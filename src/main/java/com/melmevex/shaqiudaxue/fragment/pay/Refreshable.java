/*
 * Contract for fragments that can reload their content on demand.
 */
package com.melmevex.shaqiudaxue.fragment.pay;

public interface Refreshable {
    void refresh();
}
