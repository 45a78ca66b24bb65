/*
 * Spaces items laid out by a GridLayoutManager, finding each item's column from its 1-based
 * adapter position. Outer columns get the edge spacing on their outer side and half the horizontal
 * spacing on their inner side. Each item's bottom gets the vertical spacing, or the bottom spacing
 * in the last row. Other layout managers get the default offsets.
 */
package com.melmevex.shaqiudaxue.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;

    private int cachedTop = -1;
    private int cachedBottom = -1;

    private int edgeSpacing;
    private int bottomSpacing;

    private boolean cachedRight = false;
    private int cachedIndex = 0;
    private int cachedLeft;
    private int cachedOffset = 0;
    private int cachedFlag = 0;

    /**
     * All four values are taken in dp and converted to pixels once, here.
     */
    public GridItemDecoration(float horizontalSpacing, float verticalSpacing, float edgeSpacing, float bottomSpacing) {
        this.horizontalSpacing = SizeUtils.dp2px(horizontalSpacing);
        this.verticalSpacing = SizeUtils.dp2px(verticalSpacing);
        this.edgeSpacing = SizeUtils.dp2px(edgeSpacing);
        this.bottomSpacing = SizeUtils.dp2px(bottomSpacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int columns = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int position = parent.getChildAdapterPosition(view) + 1;
            // Remainder 1 is the first column and 0 the last. With 3 columns, adapter position 4
            // becomes 5, remainder 2: a middle column with half spacing on both sides. With one
            // column every remainder is 0, so the last-column branch applies.
            int column = position % columns;

            if (column == 1) {
                outRect.left = edgeSpacing;
                outRect.right = horizontalSpacing / 2;
            } else if (column == 0) {
                outRect.left = horizontalSpacing / 2;
                outRect.right = edgeSpacing;
            } else {
                outRect.left = horizontalSpacing / 2;
                outRect.right = horizontalSpacing / 2;
            }

            // Vertical spacing goes to every row but the last, which gets bottomSpacing instead.
            // With 9 items and 3 columns, positions 1 to 6 get it and 7 to 9 do not.
            if ((position - 1) / columns < (state.getItemCount() - 1) / columns) {
                outRect.bottom = verticalSpacing;
            } else {
                outRect.bottom = bottomSpacing;
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
