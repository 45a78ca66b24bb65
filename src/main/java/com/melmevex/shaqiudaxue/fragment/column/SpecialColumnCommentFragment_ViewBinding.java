/*
 * Connects SpecialColumnCommentFragment's three view fields and its comment button to views in an
 * inflated layout, and clears them again in unbind. The constructor throws if a required id is
 * missing or has the wrong type. Clicks on the button pass through a debouncing listener to
 * onViewClick. unbind works only once; a second call throws IllegalStateException.
 */
package com.melmevex.shaqiudaxue.fragment.column;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class SpecialColumnCommentFragment_ViewBinding implements Unbinder {
  private SpecialColumnCommentFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View tvCommentView;

  @UiThread
  public SpecialColumnCommentFragment_ViewBinding(final SpecialColumnCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar_, "field 'mRatingBar'", RatingBar.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating_, "field 'tvRating'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClick'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRatingBar = null;
    target.tvRating = null;

    // Removing the listener drops its reference to the fragment.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
