/*
 * Sets item offsets for a sectioned grid fed by a BaseSectionQuickAdapter, so items in a section
 * keep equal widths and every gap between them equals the horizontal gap, up to integer rounding.
 * For each non-header item, getItemOffsets first finds the section bounds with
 * findFirstItemInSection and findLastItemInSection. It converts the dp sizes to pixels on first
 * use and sets left and right from the column within the section. It then puts the section gap
 * above the section's first row and below its last.
 */
package com.melmevex.shaqiudaxue.decoration;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private float horizontalGap;
    private float verticalGap;
    /**
     * -1 marks the pixel sizes as not yet computed; getItemOffsets checks this before calling
     * computeGapSizes.
     */
    private int horizontalGapPx = -1;
    private int verticalGapPx = -1;
    private int edgeGapPx;
    private int sectionGapPx;
    private int columnWidthPx;
    private float edgeGap;
    private float sectionGap;
    /**
     * These three are overwritten on every getItemOffsets call and carry values only within that
     * call.
     */
    private int sectionStart = 0;
    private int sectionEnd = 0;
    private int sectionItemCount = 0;

    public GridSectionAverageGapItemDecoration(float horizontalGap, float verticalGap, float edgeGap, float sectionGap) {
        this.horizontalGap = horizontalGap;
        this.verticalGap = verticalGap;
        this.edgeGap = edgeGap;
        this.sectionGap = sectionGap;
    }

    /**
     * Scans forward from the item after startPosition to the next header and returns the position
     * just before it. If no header follows, it returns the last adapter position. A startPosition
     * that is already the last item is returned directly.
     */
    private int findLastItemInSection(int startPosition, BaseQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        int itemCount = adapter.getItemCount();
        if (itemCount == startPosition + 1) {
            return startPosition;
        }
        for (int i = startPosition + 1; i < itemCount; i++) {
            SectionEntity item = adapter.getItem(i);
            if (item != null && item.isHeader) {
                return i - 1;
            }
        }
        return itemCount -1;
    }

    /**
     * Returns the first position after the nearest header before the given position, or 0.
     */
    private int findFirstItemInSection(int position, BaseQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        for (int i = position - 1; i >= 0; i--) {
            SectionEntity item = adapter.getItem(i);
            if (item != null && item.isHeader) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * position is 1-based within the section, and limit counts the items before the last row. With
     * 7 items and 3 columns the remainder is 1 and limit is 6, so only position 7 is in the last
     * row; with 6 items limit is 3 and positions 4 to 6 are.
     */
    private boolean isInLastRow(int position, int spanCount, int itemCount) {
        final int remainder = itemCount % spanCount;
        int limit = itemCount - (remainder == 0 ? spanCount : remainder);
        return position > limit;
    }


    private void computeGapSizes(RecyclerView parent, int spanCount) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Display metrics are read only on API 17 and above; below that the freshly
            // constructed DisplayMetrics is used for the conversions.
            parent.getDisplay().getMetrics(displayMetrics);
        }

        horizontalGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                horizontalGap, displayMetrics);
        verticalGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                verticalGap, displayMetrics);
        edgeGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                edgeGap, displayMetrics);
        sectionGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                sectionGap, displayMetrics);
        // columnWidthPx is the left-plus-right offset every item gets: the outer and inner spacing
        // shared equally. With edge 10 px, gap 8 px and 3 columns it is 36 / 3 = 12. Column 1 gets
        // 10 and 2, column 2 gets 6 and 6 (10 + 1 × (8 − 12)), and column 3 gets 2 and 10, so
        // neighbouring sides add to 8.
        columnWidthPx = (edgeGapPx * 2 + horizontalGapPx * (spanCount - 1)) / spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager && parent.getAdapter() instanceof BaseSectionQuickAdapter) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            BaseQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();
            int spanCount = manager.getSpanCount();

            int position = parent.getChildAdapterPosition(view);
            SectionEntity sectionEntity = (SectionEntity) adapter.getItem(position);

            if (sectionEntity != null && sectionEntity.isHeader) {
                // A header spans the row with no offsets.
                outRect.set(0, 0, 0, 0);
                return;
            }

            sectionStart = findFirstItemInSection(position, adapter);
            sectionEnd = findLastItemInSection(sectionStart, adapter);
            sectionItemCount = sectionEnd - sectionStart + 1;

            if (horizontalGapPx < 0 || verticalGapPx < 0) {
                computeGapSizes(parent, spanCount);
            }

            outRect.top = verticalGapPx;
            outRect.bottom = 0;

            int positionInSection = position + 1 - sectionStart;
            int column = positionInSection % spanCount;

            if (column == 1) {
                outRect.left = edgeGapPx;
                outRect.right = columnWidthPx - outRect.left;
            } else if (column == 0) {
                outRect.left = columnWidthPx - edgeGapPx;
                outRect.right = edgeGapPx;
            } else {
                // Middle columns take the left neighbour's right offset into account so the two
                // sides add up to horizontalGapPx; it is derived from the column index.
                outRect.left = edgeGapPx + ((positionInSection - 1) % spanCount) * (horizontalGapPx - columnWidthPx);
                outRect.right = columnWidthPx - outRect.left;
            }

            // A positionInSection up to spanCount is the section's first row, which gets the
            // section gap on top instead of the vertical gap.
            if (positionInSection - spanCount <= 0) {
                outRect.top = sectionGapPx;
            }

            if (isInLastRow(positionInSection, spanCount, sectionItemCount)) {
                outRect.bottom = sectionGapPx;
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
