/*
 * Binds each VIP membership row: the title shows the membership name with the whole days left
 * until its end time, and a second line shows the begin and end times formatted as year, month and
 * day.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.DateUtils2;

import java.util.List;

public class VipExpireDateAdapter extends BaseQuickAdapter<UserDataModel.DataBean.VipDataBean, BaseViewHolder> {

    public VipExpireDateAdapter(int layoutResId, @Nullable List<UserDataModel.DataBean.VipDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserDataModel.DataBean.VipDataBean vipDataBean) {

        long formDate = vipDataBean.getEndTime();
        long currDate = DateUtils2.currentTimeMillis();
        long duration = formDate - currDate;
        // The subtraction and division are done in long before the int cast, and the division
        // truncates toward zero, so 1.5 days left (129,600,000 ms) shows 1, and an end time
        // already past gives 0 or a negative count.
        int day = (int)(duration / (1000 * 60 * 60 * 24));

        baseViewHolder.setText(R.id.tv_vip_name, vipDataBean.getName() + "  (剩余" + day + "天)");
        baseViewHolder.setText(R.id.tv_vip_time, TimeUtils.millis2String(vipDataBean.getBeginTime(), "yyyy年MM月dd日") + " - " + TimeUtils.millis2String(vipDataBean.getEndTime(), "yyyy年MM月dd日"));

    }
}
