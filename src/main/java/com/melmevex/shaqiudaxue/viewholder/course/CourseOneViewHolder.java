/*
 * Binds one home course row: name, date, speaker line and play button. The date is the publish
 * time when it is positive, otherwise the creation time, and getTime formats it. The speaker name
 * is styled with a span sized by sp2px, and the line is capped at two lines after layout. A tap on
 * the play button reports that button and the holder's current adapter position to the listener
 * given in bindData.
 */
package com.melmevex.shaqiudaxue.viewholder.course;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.listener.OnItemClickListener;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description:首页课程列表
 */

public class CourseOneViewHolder extends RecyclerView.ViewHolder {

    TextView courseName;
    TextView speaker;
    TextView publishTime;
    Button playButton;

    public CourseOneViewHolder(View itemView) {
        super(itemView);
        courseName = (TextView) itemView.findViewById(R.id.tv2_course_item);
        speaker = (TextView) itemView.findViewById(R.id.tv3_course_item);
        publishTime = (TextView) itemView.findViewById(R.id.publishTime_course_item);
        playButton = (Button) itemView.findViewById(R.id.playButton);
    }

    public void bindData(HomeAllDataModel.DataBean.ListBean bean, Context context, final OnItemClickListener listener) {
        courseName.setText(bean.getCourseName());
        // A publish time of zero or below counts as unset, so the creation date is shown instead.
        if(bean.getPublishTime()>0){
            publishTime.setText(getTime(bean.getPublishTime()));
        }else{
            publishTime.setText(getTime(bean.getCreateTime()));
        }
        // Only the speaker name, indices 0 to its length, gets the colour and size spans. A null
        // speaker throws here.
        int length = bean.getSpeaker().length();
        SpannableStringBuilder builder = new SpannableStringBuilder(bean.getSpeaker() + "  " + bean.getSpeakerIntro());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF333333);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(sp2px(context, 16));
        builder.setSpan(colorSpan, 0, length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(absoluteSizeSpan, 0, length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        speaker.setText(builder);
        // getLineCount is only meaningful after layout, so the check is posted to run once the
        // view has been measured. setLines(2) is applied only when the text wrapped past two
        // lines.
        speaker.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = speaker.getLineCount();
                if (lineCount > 2) {
                    speaker.setLines(2);
                }
            }
        });
        // Each bind replaces the previous click listener. The position is read when the click
        // happens, so it follows later moves of the item. RecyclerView reports -1 (NO_POSITION) if
        // the holder is no longer bound.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(playButton, getAdapterPosition());
                }
            }
        });
    }

    public String getTime(long longTime) {
        Date d = new Date(longTime);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }

    /**
     * sp 转 px，四舍五入
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting. Adding 0.5 before truncating rounds
        // to the nearest pixel: 16sp at 1.3 gives 20.8 + 0.5 = 21.3, which becomes 21.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
