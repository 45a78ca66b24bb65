/*
 * Binds one preview row of the home course list: the course name goes into one TextView, and the
 * speaker name plus intro go into another, with only the name drawn dark grey at 16sp. getTime
 * turns epoch milliseconds into a yyyy-MM-dd string.
 */
package com.melmevex.shaqiudaxue.viewholder.course;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.utils.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description: 首页课程列表预告Holder
 */

public class CourseForenoticeViewHolder extends RecyclerView.ViewHolder {

    TextView courseName;
    TextView speaker;

    public CourseForenoticeViewHolder(View itemView) {
        super(itemView);
        courseName = (TextView) itemView.findViewById(R.id.tv2_course_item);
        speaker = (TextView) itemView.findViewById(R.id.tv3_course_item);
    }

    public void bindData(HomeAllDataModel.DataBean.ListBean bean, Context context){
        courseName.setText(bean.getCourseName());
        // The name's length is the end index of both spans. For a speaker "Li" the text is "Li
        // intro", and the spans cover indices 0–2. A null speaker throws here.
        int length = bean.getSpeaker().length();
        Log.e("TAG", "bindData: "+length );
        SpannableStringBuilder builder = new SpannableStringBuilder(bean.getSpeaker()+"  "+ bean.getSpeakerIntro());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF333333);
        // The single-argument AbsoluteSizeSpan takes pixels, so 16sp is converted first.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.sp2px(context, 16));
        // The span stops at the end of the name, so the two spaces and the intro keep the
        // TextView's own style.
        builder.setSpan(colorSpan, 0, length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(absoluteSizeSpan, 0, length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        speaker.setText(builder);

    }
    /**
     * The date is formatted in the device's default time zone. A new formatter is built on every
     * call.
     */
    public  String getTime(long longTime){
        Date d = new Date(longTime);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }
}
