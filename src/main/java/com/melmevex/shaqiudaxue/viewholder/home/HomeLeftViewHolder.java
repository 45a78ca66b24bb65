/*
 * Shows one course in the home list's left-image layout: a cover scaled to the screen, speaker,
 * intro, title and duration. bindData stores the course with its column and section ids and logs
 * an impression event. onViewClick logs a click event with the same ids and opens the course
 * through the hosting BaseMusicActivity, so the holder must be bound with that kind of context
 * before a tap.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.DensityUtils;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropTransformation;

public class HomeLeftViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.left_layout_home_course)
    RelativeLayout mCourseLeftItem;

    @BindView(R.id.image_left_home_course_item)
    ImageView mImgLeft;

    // 左边讲师信息
    @BindView(R.id.speakerinfo_left_item)
    TextView speakerInfo;

    // 左边视频时长
    @BindView(R.id.textview_time_left_course_type3)
    TextView mLeftTime;

    // 讲者
    @BindView(R.id.speaker_left_item)
    TextView speaker;

    @BindView(R.id.subTitle_left_item)
    TextView subTitle;

    private Context mContext;
    /**
     * Last bound course, read again by onViewClick.
     */
    private HomeDataModel.DataBean.HomePageBean.CourseListBean courseBean;

    /**
     * Column and section ids, used only to build the event IDs.
     */
    private int columnId;
    private int separateType;

    public HomeLeftViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean.CourseListBean courseBean, int position, int columnId, int separateType) {
        this.mContext = context;
        this.courseBean = courseBean;
        this.columnId = columnId;
        this.separateType = separateType;
        int width = this.mContext.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = mImgLeft.getLayoutParams();
        // The cover scales with screen width at 123:85 of a 365-unit width. A 1080 px screen gives
        // 1080*123/365 = 363 wide and 1080*85/365 = 251 high after integer division.
        layoutParams.width = width * 123 / 365;
        layoutParams.height = width * 85 / 365;
        mImgLeft.setLayoutParams(layoutParams);

        // Speaker is set when non-empty, and cleared otherwise so a recycled holder shows no stale
        // text.
        if (!StringUtils.isEmpty(this.courseBean.getSpeaker())) {
            speaker.setText(this.courseBean.getSpeaker());
        } else {
            speaker.setText("");
        }
        speakerInfo.setText(this.courseBean.getSpeakerIntro());
        subTitle.setText(this.courseBean.getCourseName());

        // Empty, "0:00" or "00:00" hide the time. INVISIBLE keeps its space. The else branch sets
        // the text and restores visibility.
        if (TextUtils.isEmpty(this.courseBean.getVideoTime()) || "0:00".equals(this.courseBean.getVideoTime()) || "00:00".equals(this.courseBean.getVideoTime())) {
            mLeftTime.setVisibility(View.INVISIBLE);
        } else {
            mLeftTime.setText(this.courseBean.getVideoTime());
            mLeftTime.setVisibility(View.VISIBLE);
        }

        // Prefers mainPicUrl3 with rounded corners of radius 4. Otherwise the small picture is
        // cropped to 123x80 dp keeping its top, with the same placeholder while loading and on
        // error.
        if (!TextUtils.isEmpty(this.courseBean.getMainPicUrl3())) {
            GlideUtils.loadRoundedImage(this.mContext, this.courseBean.getMainPicUrl3(), 4, mImgLeft);
        } else {
            Glide.with(this.mContext).load(this.courseBean.getSmallPicUrl()).transform(new CropTransformation(DensityUtils.dip2px(this.mContext, 123), DensityUtils.dip2px(this.mContext, 80), CropTransformation.CropType.TOP)).placeholder(R.drawable.placeholder_home_type_3).error(R.drawable.placeholder_home_type_3).into(mImgLeft);
        }
        // Impression event on every bind: separate type 2 and column 7 give Event139_2_7_1. The
        // click handler sends the same ID ending in _2.
        String eventId = "Event139" + "_" + separateType + "_" + columnId + "_1";
        Map<String, String> data = new HashMap<>();
        data.put("courseId", String.valueOf(this.courseBean.getId()));
        MobclickAgent.onEvent(this.mContext, eventId, data);
    }

    @OnClick(R.id.left_layout_home_course)
    public void onViewClick() {
        String eventId = "Event139" + "_" + separateType + "_" + columnId + "_2";
        Map<String, String> data = new HashMap<>();
        data.put("courseId", String.valueOf(courseBean.getId()));
        MobclickAgent.onEvent(mContext, eventId, data);
        ((BaseMusicActivity) mContext).openByType(courseBean.getId(), courseBean.getContentType());
    }
}
