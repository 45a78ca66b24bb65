/*
 * Binds the GuessYouLikeViewHolder fields mImageView and mTextView to their views by id, throwing
 * if either view is missing or of the wrong type.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class GuessYouLikeAdapter$GuessYouLikeViewHolder_ViewBinding implements Unbinder {
  private GuessYouLikeAdapter.GuessYouLikeViewHolder target;

  @UiThread
  public GuessYouLikeAdapter$GuessYouLikeViewHolder_ViewBinding(
      GuessYouLikeAdapter.GuessYouLikeViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_guess_you_like_item, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.speakerinfo_guess_you_like_item, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessYouLikeAdapter.GuessYouLikeViewHolder target = this.target;
    // unbind may run once: it clears the stored target and both view fields, and a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
