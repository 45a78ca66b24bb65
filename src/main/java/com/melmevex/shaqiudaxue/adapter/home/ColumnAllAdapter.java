/*
 * Binds each package of the full column list to a card showing its list picture (corner value 6),
 * title, optional description, price and episode count. Rows with an empty description collapse
 * tv_content instead of showing a blank line.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.column.ColumnAllModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class ColumnAllAdapter extends BaseQuickAdapter<ColumnAllModel.DataBean.ListBean, BaseViewHolder> {
    public ColumnAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColumnAllModel.DataBean.ListBean item) {
        ImageLoader.loadRoundedCornersImage(mContext,item.getListPicUrl(), 6,(ImageView) helper.getView(R.id.iv_pack_list));
        helper.setText(R.id.tv_subtitle,item.getTitle());
        // tv_content gets the description unless StringUtils.isEmpty rejects it. Price reads as money plus "元",
        // and count as "共N集", e.g. 12 gives "共12集".
        if(!StringUtils.isEmpty(item.getDescription())){
            // In this adapter library setGone's flag means visible: true shows tv_content, and
            // false sets it GONE so it takes no space.
            helper.setGone(R.id.tv_content,true);
            helper.setText(R.id.tv_content,item.getDescription());
        }else{
            helper.setGone(R.id.tv_content,false);
        }
        helper.setText(R.id.tv_pack_price,item.getMoney() + "元");
        helper.setText(R.id.tv_course_count,"共" + item.getCourseCount() + "集");
    }
}
