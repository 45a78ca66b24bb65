package com.melmevex.shaqiudaxue.adapter.home;

import android.widget.ImageView;

import com.blankj.utilcode.util.f1;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.q.c.y;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.AdvertisingBean;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class AllChannelAdAdapter extends BaseQuickAdapter<AdvertisingBean, BaseViewHolder> {
    public AllChannelAdAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertisingBean item) {
        // URLs containing ".git" go through Glide with a y transform built from f1.b(8.0f). All
        // others use ImageLoader with corner value 30. getPicUrl() must not be null, or contains()
        // throws.
        if (item.getPicUrl().contains(".git")) {
            Glide.with(mContext).w().load(item.getPicUrl()).Q0(new y(f1.b(8.0f))).into((ImageView) helper.k(R.id.iv_ad));
        } else {
            ImageLoader.loadRoundedCornersImage(mContext, item.getPicUrl(), 30, (ImageView) helper.k(R.id.iv_ad));
        }
    }
}
