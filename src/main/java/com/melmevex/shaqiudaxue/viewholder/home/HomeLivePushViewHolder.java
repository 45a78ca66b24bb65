/*
 * Renders a home-page column that shows one live-session card: a header with the column title and
 * round icon, then the first course of the column's list with its picture, speaker, company, start
 * time, viewer count and a live-state badge. bindData fills the views and stores that course in
 * mCourseBean. onViewClick later reads mCourseBean and mContext, so bindData must run before a tap
 * is handled. Tapping the picture hands the course id and content type to the hosting
 * BaseMusicActivity, which decides what to open.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;

public class HomeLivePushViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.tv_column_title)
    TextView tvColumnTitle;
    @BindView(R.id.iv_live_push)
    RoundedImageView ivLivePush;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_speaker)
    TextView tvSpeaker;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_visitors_count)
    TextView tvCount;
    @BindView(R.id.iv_state)
    ImageView ivState;

    public HomeLivePushViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Set by bindData and used by the click handler, whose cast needs it to be a
     * BaseMusicActivity.
     */
    private Context mContext;
    /**
     * The course shown on the card, or null when the column had none; in that case taps do
     * nothing.
     */
    private HomeDataModel.DataBean.HomePageBean.CourseListBean mCourseBean;

    @SuppressLint("SetTextI18n")
    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean dataBean) {
        mContext = context;
        tvColumnTitle.setText(dataBean.getColumnTitle());
        GlideUtils.loadCircleImage(context, dataBean.getColumnTitlePicUrl(), ivLabel);
        // An empty list or a null first entry stops right after the header. The card views and
        // mCourseBean are cleared first so nothing from the last bind remains.
        if (dataBean.getCourseList().isEmpty() || dataBean.getCourseList().get(0) == null) {
            mCourseBean = null;
            tvTitle.setText(null);
            tvSpeaker.setText(null);
            tvCompany.setText(null);
            tvTime.setText(null);
            tvCount.setText(null);
            ivLivePush.setImageDrawable(null);
            ivState.setVisibility(View.INVISIBLE);
            return;
        }
        mCourseBean = dataBean.getCourseList().get(0);
        tvTitle.setText(mCourseBean.getCourseName());
        tvSpeaker.setText(mCourseBean.getSpeaker());
        tvCompany.setText(mCourseBean.getCompanyName());
        // The begin time is read as epoch milliseconds and formatted with TimeUtils' default
        // pattern.
        tvTime.setText(TimeUtils.millis2String(mCourseBean.getLiveBeginTime()));
        // The viewer count is followed by a fixed suffix; SetTextI18n is suppressed for this
        // concatenation.
        tvCount.setText(mCourseBean.getSeeCount() + "人观看");
        // Status 0 hides the badge, 1 shows the live icon and 2 the ended icon; any other value
        // keeps the badge as the last bind left it.
        switch (mCourseBean.getLiveStatus()) {
            case 0:
                ivState.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivState.setVisibility(View.VISIBLE);
                ivState.setBackgroundResource(R.drawable.ic_liveing);
                break;
            case 2:
                ivState.setVisibility(View.VISIBLE);
                ivState.setBackgroundResource(R.drawable.ic_live_over);
                break;
            default:
                break;
        }
        // Only content type 5 is treated as a live session: it uses the first main picture and
        // shows time and count. Any other type uses the big picture and hides time, count and the
        // badge, overriding what the switch above set.
        if (mCourseBean.getContentType() == 5) {
            GlideUtils.loadRoundedImage(context, mCourseBean.getMainPicUrl1(), 4, ivLivePush);
            tvTime.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
        } else {
            GlideUtils.loadRoundedImage(context, mCourseBean.getBigPicUrl(), 4, ivLivePush);
            tvTime.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
            ivState.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife wires this to the picture view only; the switch passes any other id through
     * without action.
     */
    @OnClick(R.id.iv_live_push)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_live_push:
                // mCourseBean is null after a bind with no course, so the tap is ignored.
                if (mCourseBean != null) {
                    ((BaseMusicActivity) mContext).openByType(mCourseBean.getId(), mCourseBean.getContentType());
                }
                break;
            default:
                break;
        }
    }
}
