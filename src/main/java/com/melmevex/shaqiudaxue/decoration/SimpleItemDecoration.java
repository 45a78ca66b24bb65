/*
 * Gives every item the default offsets plus a bottom offset of the configured spacing, which is
 * converted from dp to pixels with SizeUtils.dp2px on each call.
 */
package com.melmevex.shaqiudaxue.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    private float spacing;

    public SimpleItemDecoration(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = SizeUtils.dp2px(this.spacing);
    }
}
