/*
 * Connects five VIPAndRecommendViewHolder fields to views in the card by id: speaker text, title
 * text, rounded image, notice image and the CardView. unbind nulls all five. A missing id or a
 * mismatched view type makes the constructor throw IllegalStateException naming the field. The
 * fields are written directly because they are package-private in this package.
 */
package com.melmevex.shaqiudaxue.viewholder.subject.chil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public class VIPAndRecommendViewHolder_ViewBinding implements Unbinder {
    private VIPAndRecommendViewHolder target;

    @UiThread
    public VIPAndRecommendViewHolder_ViewBinding(VIPAndRecommendViewHolder target, View source) {
        this.target = target;
        target.mSpeaker = Utils.findRequiredViewAsType(source, R.id.tv2_choice_item, "field 'mSpeaker'", TextView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv1_choice_item, "field 'mSubTitle'", TextView.class);
        target.mImage= Utils.findRequiredViewAsType(source,R.id.riundedImageView_choice_item,"field 'mImage'", RoundedImageView.class);
        target.mImgForenotice= Utils.findRequiredViewAsType(source,R.id.iamgeview_forenotice,"field 'mImgForenotice'", ImageView.class);
        target.mCardView=Utils.findRequiredViewAsType(source,R.id.cardview_choice_item,"field 'mCardView'",CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VIPAndRecommendViewHolder target = this.target;
        // target is cleared before the fields are nulled, so only the first unbind succeeds and
        // any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Nulling the fields drops the holder's references to the card's views.
            target.mSpeaker = null;
            target.mSubTitle = null;
            target.mImage = null;
            target.mImgForenotice=null;
            target.mCardView=null;
    }
}
