package com.melmevex.shaqiudaxue.activity.helpback.weight.photo;

/**
 * 存储图片窗口的大小
 **/
public class ImageDialogSize {
    /**
     * 窗口宽度
     **/
    public static int dialogWidth;
    /**
     * 窗口高度
     **/
    public static int dialogHeight;
}
