package com.melmevex.shaqiudaxue.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.content.Context;

import java.util.List;
import android.view.View;

/**
 * Pictures of views (share posters).
 */
public class ViewUtils {

    /**
     * The view as drawn now, at its size; null for a view not laid out yet.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The grade ladder of the points page: one "Lv.n" step per grade with the experience it needs,
     * the user's grade drawn in orange; null without grades.
     */
    public static Bitmap createGradeBitmap(Context context, List<Integer> gradeList, int userGrade) {
        if (gradeList == null || gradeList.isEmpty()) return null;
        float density = context.getResources().getDisplayMetrics().density;
        int step = (int) (64 * density), height = (int) (40 * density);
        Bitmap bitmap = Bitmap.createBitmap(step * gradeList.size(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < gradeList.size(); i++) {
            paint.setColor(i + 1 == userGrade ? Color.parseColor("#FF9500") : Color.parseColor("#ACAFC1"));
            canvas.drawText("Lv." + (i + 1), step * i + step / 2f, height / 2f, paint);
            canvas.drawText(String.valueOf(gradeList.get(i)), step * i + step / 2f, height - 4 * density, paint);
        }
        return bitmap;
    }
}
