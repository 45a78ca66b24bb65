/*
 * Shows a wider course card in a home-page list. bindData stores the context, course, column id
 * and section type. It sizes the cover to half the screen width minus 45dp at a 165:100 ratio and
 * fills the title, duration and speaker line. It then loads either a rounded mainPicUrl4 or a
 * cropped big picture, shows at most one label, and reports an exposure event. onViewClick on the
 * card container opens the course through the hosting BaseMusicActivity and reports a click, using
 * the fields set by the last bindData.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.melmevex.shaqiudaxue.utils.CropTransformation;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页课程分类 viewHolder
 */

public class HomeCourseTwoViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "HomeCourseTwoViewHolder";
    /**
     * getLabelType 1 uses mLabel, 2 uses mHorizontalLabel, and any other value hides both.
     */
    private static final int LABEL_TYPE_VERTICAL = 1;
    private static final int LABEL_TYPE_HORIZONTAL = 2;

    @BindView(R.id.image_home_course_2)
    ImageView mImage;
    @BindView(R.id.speakerinfo_textview_course_2)
    TextView mSpeakerInfo;
    @BindView(R.id.speaker_textview_course_2)
    TextView mSpeaker;
    @BindView(R.id.textview_time_course_type2)
    TextView mTime;
    @BindView(R.id.item_course_two_home)
    RelativeLayout mCourseItem;
    @BindView(R.id.image_label_home_course_2)
    ImageView mLabel;
    @BindView(R.id.iv_horizontal_label)
    ImageView mHorizontalLabel;
    /**
     * Cast to BaseMusicActivity when clicked, so it must be that activity.
     */
    private Context mContext;

    private int separateType;//内容区域的类型
    private int columnId;//所在一层大分类的id 类型ID（改变一次，分类ID改变）
    private HomeDataModel.DataBean.HomePageBean.CourseListBean courseListBean;//课程对象 数据

    public HomeCourseTwoViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields and wires the @OnClick handler through
        // HomeCourseTwoViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
    }

    /**
     * @param courseListBean 课程数据
     * @param columnId       所在一层大分类的id 类型ID（改变一次，分类ID改变）
     * @param separateType   内容区域的类型
     */
    @SuppressLint("SetTextI18n")
    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean.CourseListBean courseListBean, int columnId, int separateType) {
        this.mContext = context;
        this.columnId = columnId;
        this.courseListBean = courseListBean;
        this.separateType = separateType;

        //修改图片的宽高
        int paddingLeft = SizeUtils.dp2px(45);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;//全部宽度
        ViewGroup.LayoutParams layoutParams = mImage.getLayoutParams();
        // Multiplying before dividing keeps integer precision. For example, 1080 px at density 3:
        // padding 135, width (1080 - 135) / 2 = 472, height 472 * 100 / 165 = 286.
        layoutParams.height = ((width - paddingLeft) / 2) * 100 / 165;
        layoutParams.width = (width - paddingLeft) / 2;
        mImage.setLayoutParams(layoutParams);

        mSpeaker.setText(this.courseListBean.getCourseName());//课程正题

        // An empty duration, "0:00" or "00:00" makes the time INVISIBLE, so it keeps its space in
        // the layout.
        if (TextUtils.isEmpty(this.courseListBean.getVideoTime()) || "0:00".equals(this.courseListBean.getVideoTime()) || "00:00".equals(this.courseListBean.getVideoTime())) {
            mTime.setVisibility(View.INVISIBLE);
        } else {
            mTime.setVisibility(View.VISIBLE);
            mTime.setText(this.courseListBean.getVideoTime());
        }

        // The speaker name and intro share one TextView, joined by three spaces.
        mSpeakerInfo.setText(this.courseListBean.getSpeaker() + "   " + this.courseListBean.getSpeakerIntro());

        //没有 mainPicUrl4 时加载裁剪后的大图
        if (TextUtils.isEmpty(this.courseListBean.getMainPicUrl4())) {
            // The big picture goes through CropTransformation sized 167 by 100 dp with
            // Gravity.BOTTOM. The same placeholder appears while loading and on error.
            Glide.with(mContext).load(this.courseListBean.getBigPicUrl())
                    .transform(new CropTransformation(mContext, SizeUtils.dp2px(167), SizeUtils.dp2px(100), CropTransformation.Gravity.BOTTOM))
                    .placeholder(R.drawable.placeholder_home_type_2).error(R.drawable.placeholder_home_type_2)
                    .into(mImage);
        } else {
            // Corner value 4 and the type-2 placeholder, the same as the crop branch uses.
            GlideUtils.loadRoundedImage(mContext, this.courseListBean.getMainPicUrl4(), 4, R.drawable.placeholder_home_type_2, mImage);
        }

        // Both label views get a visibility on every bind because the holder is recycled between
        // cards.
        switch (courseListBean.getLabelType()) {
            case LABEL_TYPE_VERTICAL:
                GlideUtils.loadImage(context, this.courseListBean.getLabel(), mLabel);
                mHorizontalLabel.setVisibility(View.INVISIBLE);
                mLabel.setVisibility(View.VISIBLE);
                break;
            case LABEL_TYPE_HORIZONTAL:
                GlideUtils.loadImage(context, this.courseListBean.getLabel(), mHorizontalLabel);
                mHorizontalLabel.setVisibility(View.VISIBLE);
                mLabel.setVisibility(View.INVISIBLE);
                break;
            default:
                mLabel.setVisibility(View.INVISIBLE);
                mHorizontalLabel.setVisibility(View.INVISIBLE);
                break;
        }

        /**
         * Event139 - 首页-推荐页-内容区域 ---------------- 曝光
         参数
         1. courseId ---------------- 课程Id
         */
        String eventID = "Event139_" + separateType + "_" + columnId + "_1";
        Map<String, String> maps = new HashMap<>();
        maps.put("courseId", String.valueOf(this.courseListBean.getId()));
        // Sent on each bind. For example, separateType 2 and columnId 5 give "Event139_2_5_1" with
        // courseId as the only parameter.
        MobclickAgent.onEvent(mContext, eventID, maps);
    }

    /**
     * Throws if mContext is not a BaseMusicActivity or bindData has not run. The click event
     * repeats the exposure id with suffix _2.
     */
    @OnClick(R.id.item_course_two_home)
    public void onViewClick(View view) {
        ((BaseMusicActivity) mContext).openByType(courseListBean.getId(), courseListBean.getContentType());
        /**
         * Event139 - 首页-推荐页-内容区域 ---------------- 点击
         参数
         1. courseId ---------------- 课程Id
         */
        String eventID = "Event139_" + separateType + "_" + columnId + "_2";
        Map<String, String> maps = new HashMap<>();
        maps.put("courseId", String.valueOf(courseListBean.getId()));
        MobclickAgent.onEvent(mContext, eventID, maps);
    }
}
