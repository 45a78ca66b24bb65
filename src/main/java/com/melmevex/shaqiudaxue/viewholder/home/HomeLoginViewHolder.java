/*
 * Shows the login prompt image on the home page: bindData loads the given URL into the single
 * bound image view through GlideUtils.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.GlideUtils;

public class HomeLoginViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_login_home)
    ImageView ivLoginHome;

    public HomeLoginViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, String imageUrl) {
        // A null or empty URL returns early and leaves whatever image the view already had.
        if (StringUtils.isEmpty(imageUrl)) {
            return;
        }
        GlideUtils.loadImage(context, imageUrl, ivLoginHome);
    }
}
