// Stand-in for the qiniu live streaming SDK's WatermarkSetting (its sizes and places).
package com.qiniu.pili.droid.streaming;

public class WatermarkSetting {
    public enum WATERMARK_SIZE { LARGE, MEDIUM, SMALL }
    public enum WATERMARK_LOCATION { NORTH_WEST, NORTH_EAST, SOUTH_WEST, SOUTH_EAST }
}
