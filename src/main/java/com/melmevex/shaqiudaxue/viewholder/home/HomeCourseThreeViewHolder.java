/*
 * Shows one course card in a home-page list. bindData stores the context, the course, the column
 * id and the section type. It sets the cover height to a third of the screen width minus 60dp and
 * fills the title and duration. It loads a rounded cover and at most one of two label images, then
 * reports an exposure event. onViewClick, wired to the card container, reads those stored fields
 * to open the course through the hosting BaseMusicActivity and report a click event, so bindData
 * must have run before any click.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页课程分类 viewHolder 六类型   logo  + 标题  + 时间
 */

public class HomeCourseThreeViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "HomeCourseThreeViewHolder";
    /**
     * Values of getLabelType: 1 shows the label in mImageLadel, 2 shows it in mHorizontalLabel,
     * and any other value hides both.
     */
    private static final int LABEL_TYPE_VERTICAL = 1;
    private static final int LABEL_TYPE_HORIZONTAL = 2;
    @BindView(R.id.image_home_course_3)
    ImageView mImage;
    @BindView(R.id.image_label_home_course_3)
    ImageView mImageLadel;
    @BindView(R.id.speaker_textview_course_3)
    TextView mTextView;
    @BindView(R.id.textview_time_course_type6)
    TextView mTime;
    @BindView(R.id.item_course_three_home)
    LinearLayout mCourseThreeLayout;
    @BindView(R.id.iv_horizontal_label)
    ImageView mHorizontalLabel;
    /**
     * Set by bindData and cast to BaseMusicActivity on click, so the holder must be bound with
     * that kind of activity.
     */
    private Context mContext;

    private int separateType;//内容区域的类型
    private int columnId;//所在一层大分类的id 类型ID（改变一次，分类ID改变）
    /**
     * Kept after binding so the click handler can read the id and content type of the last bound
     * course.
     */
    private HomeDataModel.DataBean.HomePageBean.CourseListBean courseListBean;//课程对象 数据

    public HomeCourseThreeViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields and wires the @OnClick handler through
        // HomeCourseThreeViewHolder_ViewBinding; the returned Unbinder is not kept.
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
        //修改图片的高度
        ViewGroup.LayoutParams layoutParams = mImage.getLayoutParams();
        int paddingLeft = SizeUtils.dp2px(60);
        // Only the height changes. For example, a 1080 px wide screen at density 3 gives 180 px
        // padding, so the height is (1080 - 180) / 3 = 300 px.
        layoutParams.height = (mContext.getResources().getDisplayMetrics().widthPixels - paddingLeft) / 3;
        mImage.setLayoutParams(layoutParams);

        mTextView.setText(this.courseListBean.getCourseName());
        // An empty duration, "0:00" or "00:00" hides the time with INVISIBLE, which still keeps
        // its space in the layout.
        if (TextUtils.isEmpty(this.courseListBean.getVideoTime()) || "0:00".equals(this.courseListBean.getVideoTime()) || "00:00".equals(this.courseListBean.getVideoTime())) {
            mTime.setVisibility(View.INVISIBLE);
        } else {
            mTime.setVisibility(View.VISIBLE);
            mTime.setText(this.courseListBean.getVideoTime());
        }
        //圆角
        GlideUtils.loadRoundedImage(mContext, this.courseListBean.getWxIcon(), 4, R.drawable.placeholder_home_type_6, mImage);

        // Both label views get a visibility on every bind because a recycled holder would
        // otherwise keep the previous card's state.
        switch (courseListBean.getLabelType()) {
            case LABEL_TYPE_VERTICAL:
                GlideUtils.loadImage(context, this.courseListBean.getLabel(), mImageLadel);
                mHorizontalLabel.setVisibility(View.INVISIBLE);
                mImageLadel.setVisibility(View.VISIBLE);
                break;
            case LABEL_TYPE_HORIZONTAL:
                GlideUtils.loadImage(context, this.courseListBean.getLabel(), mHorizontalLabel);
                mHorizontalLabel.setVisibility(View.VISIBLE);
                mImageLadel.setVisibility(View.INVISIBLE);
                break;
            default:
                mImageLadel.setVisibility(View.INVISIBLE);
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
        // Sent on every bind, so a card scrolled back into view is reported again. For example,
        // separateType 3 and columnId 12 give "Event139_3_12_1".
        MobclickAgent.onEvent(mContext, eventID, maps);

    }

    /**
     * Throws if mContext is not a BaseMusicActivity, or if no bindData call has set the fields.
     * The event id matches the exposure one but ends in _2.
     */
    @OnClick(R.id.item_course_three_home)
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
