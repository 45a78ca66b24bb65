package com.melmevex.shaqiudaxue.adapter.home;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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
        // URLs containing ".gif" go through Glide with a RoundedCorners transform built from SizeUtils.dp2px(8.0f). All
        // others use ImageLoader with corner value 30. getPicUrl() must not be null, or contains()
        // throws.
        if (item.getPicUrl().contains(".gif")) {
            Glide.with(mContext).asGif().load(item.getPicUrl()).transform(new RoundedCorners(SizeUtils.dp2px(8.0f))).into((ImageView) helper.getView(R.id.iv_ad));
        } else {
            ImageLoader.loadRoundedCornersImage(mContext, item.getPicUrl(), 30, (ImageView) helper.getView(R.id.iv_ad));
        }
    }
}
