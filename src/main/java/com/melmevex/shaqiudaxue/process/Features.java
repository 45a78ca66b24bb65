package com.melmevex.shaqiudaxue.process;

/**
 * 进程相关的特性开关
 */
public class Features {
    /**
     * 是否显示前台服务
     */
    public static boolean showForeground;
    /**
     * 后台处理方式的编号
     */
    public static int BGK_METHOD;
}
