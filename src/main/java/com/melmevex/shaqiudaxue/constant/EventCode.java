/*
 * Integer event codes; a single code is defined, starting at 1.
 */
package com.melmevex.shaqiudaxue.constant;

public class EventCode {
    public static final int UPDATE_ANSWER_PARSING = 1;      //答案解析
}
