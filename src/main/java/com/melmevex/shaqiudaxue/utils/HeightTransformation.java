package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

/** Crops a picture to width x height, keeping the band that cropType names (see CropTransformation). */
public class HeightTransformation extends CropTransformation {

    public enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    public HeightTransformation(Context context, int width, int height, CropType cropType) {
        super(context, width, height, Gravity.valueOf(cropType.name()));
    }
}
