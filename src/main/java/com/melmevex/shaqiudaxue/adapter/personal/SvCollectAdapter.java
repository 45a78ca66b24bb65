/*
 * Shows favorited short videos, with each row holding a cover image with corner radius 10, a title
 * and a tag.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.shortvideo.SvCollectModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

public class SvCollectAdapter extends BaseQuickAdapter<SvCollectModel.Data.Video, BaseViewHolder> {

    public SvCollectAdapter(int layoutResId, List<SvCollectModel.Data.Video> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SvCollectModel.Data.Video item) {
        ImageLoader.loadRoundedCornersImage(mContext, item.getFavoriteCoverUrl(), 10, (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_content, item.getTitle());
        holder.setText(R.id.tv_tag, item.getTag());
    }
}
