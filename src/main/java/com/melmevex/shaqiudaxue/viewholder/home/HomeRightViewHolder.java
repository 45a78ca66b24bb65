/*
 * Shows one course in a home-page list row. bindData sizes the cover to the screen width, fills
 * the speaker, intro, title and duration text, loads the cover, and logs a display event. A tap on
 * the row logs a click event and asks the hosting activity to open the course. bindData stores the
 * course, context, column id and separate type in fields that onViewClick reads, so it must run
 * before any tap. The context passed in must be a BaseMusicActivity for the tap to work.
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

public class HomeRightViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.right_layout_home_course)
    RelativeLayout mCourseRightItem;
    @BindView(R.id.image_right_home_course_item)
    ImageView mImgRight;
    @BindView(R.id.textview_time_right_course_type3)
    TextView mLeftTime;
    @BindView(R.id.speakerinfo_right_item)
    TextView speakerInfo;
    @BindView(R.id.subTitle_right_item)
    TextView subTitle;
    @BindView(R.id.speaker_right_item)
    TextView speaker;
    /**
     * Course last bound; onViewClick reads it again for its id and content type.
     */
    private HomeDataModel.DataBean.HomePageBean.CourseListBean courseBean;
    private Context mContext;


    public HomeRightViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private int columnId;
    private int separateType;

    public void bindData(Context mContext, HomeDataModel.DataBean.HomePageBean.CourseListBean dataBean, int position, int columnId, int separateType) {
        this.mContext = mContext;
        this.columnId = columnId;
        this.courseBean = dataBean;
        this.separateType = separateType;

        //图片尺寸
        int imageWidth = mContext.getResources().getDisplayMetrics().widthPixels;

        // Width and height are 123/365 and 85/365 of the screen width, using integer division; on
        // a 1080 px screen that gives 363 x 251 px.
        ViewGroup.LayoutParams layoutParams = mImgRight.getLayoutParams();
        layoutParams.width = imageWidth * 123 / 365;
        layoutParams.height = imageWidth * 85 / 365;
        mImgRight.setLayoutParams(layoutParams);

        // A null or empty speaker clears the text, so a recycled row does not keep the previous
        // course's speaker.
        if (!StringUtils.isEmpty(courseBean.getSpeaker())) {
            speaker.setText(courseBean.getSpeaker());
        } else {
            speaker.setText("");
        }

        speakerInfo.setText(courseBean.getSpeakerIntro());

        subTitle.setText(courseBean.getCourseName());

        // A missing duration, or a zero in either the "0:00" or "00:00" format, hides the label
        // with INVISIBLE. The label keeps its space, so the layout does not shift.
        if (TextUtils.isEmpty(courseBean.getVideoTime()) || "0:00".equals(courseBean.getVideoTime()) || "00:00".equals(courseBean.getVideoTime())) {
            mLeftTime.setVisibility(View.INVISIBLE);
        } else {
            mLeftTime.setVisibility(View.VISIBLE);
            mLeftTime.setText(courseBean.getVideoTime());
        }
        // Uses the third main picture with 4 rounded corners when there is one. Otherwise loads
        // the small picture cropped to 123 x 80 dp from its top, showing the placeholder while
        // loading and on error.
        if (!TextUtils.isEmpty(courseBean.getMainPicUrl3())) {
            GlideUtils.loadRoundedImage(mContext, courseBean.getMainPicUrl3(), 4, mImgRight);
        } else {
            Glide.with(mContext).load(courseBean.getSmallPicUrl())
                    .transform(new CropTransformation(DensityUtils.dip2px(mContext, 123), DensityUtils.dip2px(mContext, 80), CropTransformation.CropType.TOP))
                    .placeholder(R.drawable.placeholder_home_type_3).error(R.drawable.placeholder_home_type_3)
                    .into(mImgRight);
        }
        // The event name joins the separate type and column id with suffix 1 for display. For
        // separate type 3 and column 12 it is "Event139_3_12_1", and the course id goes in the
        // parameter map.
        String paramsStr = "Event139_" + separateType + "_" + columnId + "_" + 1;
        Map<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(courseBean.getId()));
        MobclickAgent.onEvent(mContext, paramsStr, map);
    }

    @OnClick(R.id.right_layout_home_course)
    public void onViewClick() {
        // The same event name with suffix 2 marks a click, e.g. "Event139_3_12_2". The cast below
        // throws if the bound context is not a BaseMusicActivity.
        String paramsStr = "Event139_" + separateType + "_" + columnId + "_" + 2;
        Map<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(courseBean.getId()));
        MobclickAgent.onEvent(mContext, paramsStr, map);
        ((BaseMusicActivity) mContext).openByType(courseBean.getId(),courseBean.getContentType());
    }
}
