// Stand-in for the unserved library com.zhy.view.flowlayout: a small working replacement with the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of the tag views of a TagAdapter. Tapping a tag selects or unselects it (View.setSelected; at most
 * setMaxSelectCount tags, -1 for no limit, 0 for none; with 1 a new tap moves the selection), then the tap goes to
 * the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) { this(context, null); }

    public TagFlowLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            addView(tag);
            int position = i;
            tag.setOnClickListener(v -> {
                doSelect(position);
                if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(tag, position, this);
            });
        }
    }

    private void setChecked(int position, boolean checked) {
        getChildAt(position).setSelected(checked);
        if (checked) mSelectedView.add(position);
        else mSelectedView.remove(position);
    }

    private void doSelect(int position) {
        if (mSelectedMax == 0) return;
        if (mSelectedView.contains(position)) {
            setChecked(position, false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            setChecked(mSelectedView.iterator().next(), false);
            setChecked(position, true);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            setChecked(position, true);
        }
    }

    public void setMaxSelectCount(int count) { mSelectedMax = count; }

    public void setOnTagClickListener(OnTagClickListener listener) { mOnTagClickListener = listener; }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
