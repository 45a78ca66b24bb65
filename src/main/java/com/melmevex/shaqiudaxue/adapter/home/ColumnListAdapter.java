/*
 * Binds each subject of the home data to a card showing its main picture (corner value 5), title,
 * optional description, price and episode count. An empty description removes tv_content from the
 * layout.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class ColumnListAdapter extends BaseQuickAdapter<HomeAllDataModel.DataBean.SubjectListBean, BaseViewHolder>{
    public ColumnListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAllDataModel.DataBean.SubjectListBean item) {
        ImageLoader.loadRoundedCornersImage(mContext,item.getMainPicUrl(), 5,(ImageView) helper.getView(R.id.iv_pack_list));
        helper.setText(R.id.tv_subtitle,item.getTitle());
        // tv_content gets the description unless StringUtils.isEmpty rejects it. Price and count follow as
        // "<money>元" and "共<n>集".
        if(!StringUtils.isEmpty(item.getDescription())){
            helper.setText(R.id.tv_content,item.getDescription());
            // The text is set before the view is shown. The true flag makes tv_content visible,
            // while false in the other branch sets it GONE.
            helper.setGone(R.id.tv_content,true);
        }else{
            helper.setGone(R.id.tv_content,false);
        }
        helper.setText(R.id.tv_pack_price,item.getMoney() + "元");
        helper.setText(R.id.tv_course_count,"共" + item.getCourseCount() + "集");
    }
}
