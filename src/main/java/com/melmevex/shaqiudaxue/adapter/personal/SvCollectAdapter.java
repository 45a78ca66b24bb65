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
    protected void C(BaseViewHolder holder, SvCollectModel.Data.Video item) {
        // Cover corners use 10 where the job lists use 4. The title and tag are bound as given.
        ImageLoader.loadRoundedCornersImage(x_2, item.getFavoriteCoverUrl(), 10, (ImageView) holder.k(R.id.iv_head));
        holder.N(R.id.tv_content, item.getTitle());
        holder.N(R.id.tv_tag, item.getTag());
    }
}
