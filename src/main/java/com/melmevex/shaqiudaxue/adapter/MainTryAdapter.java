/*
 * Binds course items into item_main_try rows: each picture is sized from the app-wide screen width
 * and loaded through Glide, and the title and video time are set as text. Glide is bound to the
 * given activity, so its requests follow that activity's lifecycle.
 */
package com.melmevex.shaqiudaxue.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.MainTryModel;

public class MainTryAdapter extends BaseQuickAdapter<MainTryModel.DataBean.ListBean, BaseViewHolder> {
    private final Activity activity;

    public MainTryAdapter(Activity activity) {
        super(R.layout.item_main_try);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, MainTryModel.DataBean.ListBean item) {
        ImageView icCourse = (ImageView) holder.getView(R.id.iv_course);
        // Read from a static on the application class; while it is 0 the picture gets zero width
        // and height.
        int screenWidth = VC_TalkAPP.screenWidth;
        // Image takes 45% of the screen width with a 155:94 aspect ratio
        int imgWidth = screenWidth * 45 / 100;
        ViewGroup.LayoutParams params = icCourse.getLayoutParams();
        params.width = imgWidth;
        // Example: on a 1080-pixel screen the width is 1080 * 45 / 100 = 486 and the height 486 *
        // 94 / 155 = 294 after integer division.
        params.height = imgWidth * 94 / 155;
        icCourse.setLayoutParams(params);
        Glide.with(activity).load(item.getPic()).into(icCourse);
        holder.setText(R.id.tv_course_title, item.getTitle());
        holder.setText(R.id.tv_course_time, item.getVideoTime());

    }
}
