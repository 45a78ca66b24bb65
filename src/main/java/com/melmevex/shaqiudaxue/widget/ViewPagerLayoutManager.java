/*
 * Snaps a RecyclerView one item at a time with a PagerSnapHelper and reports paging events to one
 * listener. Attaching to the window wires the snap helper and a child-attach watcher. The watcher
 * reports the first page when the list first lays out a single child, and each settle to idle
 * picks the snapped page through select, which drops repeats. Detaching removes the watcher.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages like a ViewPager: one item a page, snapped into place, telling its
 * listener which page is shown.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageSelectedListener listener;
    private RecyclerView recyclerView;
    private RecyclerView.OnChildAttachStateChangeListener childListener;
    /**
     * The last reported position; it is NO_POSITION until the first page is chosen, so each page
     * is announced once per change.
     */
    private int selected = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // Only the first attached child while nothing is selected counts, so the first
                // page is reported as selected before any scroll.
                if (selected == RecyclerView.NO_POSITION && getChildCount() == 1) select(getPosition(child));
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
                // Fires for every child that leaves the window, without saying which.
                if (listener != null) listener.onPageReleased();
            }
        });
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removed so a later reattach does not add a second watcher.
        if (childListener != null) view.removeOnChildAttachStateChangeListener(childListener);
        childListener = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (listener != null) listener.onPageScrollStateChanged(state == RecyclerView.SCROLL_STATE_DRAGGING, state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View page = snapHelper.findSnapView(this);
            // At rest the snapped view is the page in place; settling back on the same page
            // reports no new selection, but onPageDragFinished still fires.
            if (page != null) select(getPosition(page));
            if (listener != null) listener.onPageDragFinished();
        }
    }

    private void select(int position) {
        if (position == selected || position == RecyclerView.NO_POSITION) return;
        selected = position;
        // With 5 items, settling on position 4 gives onPageSelected(4, true) and then
        // onPageScrolled(true, 4).
        if (listener != null) listener.onPageSelected(position, position == getItemCount() - 1);
        if (listener != null) listener.onPageScrolled(position == getItemCount() - 1, position);
    }

    /** Page events; a page is selected once it is snapped into place (isBottom: it is the last). */
    public interface OnPageSelectedListener {
        void onPageSelected(int position, boolean isBottom);

        default void onPageScrolled(boolean isBottom, int adapterPosition) {
        }

        default void onPageScrollStateChanged(boolean isDragging, int state) {
        }

        default void onPageDragFinished() {
        }

        default void onPageReleased() {
        }
    }
}
