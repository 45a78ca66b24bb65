/*
 * Shows the header row of a home-page section, with its title, an optional title picture and a
 * "more" link, and reports views and clicks to Umeng analytics. bindHolder stores the section,
 * context, listener and separate type, and works out columnId. onViewClick reads those fields
 * later, so bindHolder must run before a click is handled.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.listener.OnItemChangeAndMoreListener;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.umeng.analytics.MobclickAgent;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title_header_home_course_item)
    TextView mTitle;
    @BindView(R.id.image_header_home_course_item)
    ImageView mImgTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private Context mContext;
    private OnItemChangeAndMoreListener mListener;
    private HomeDataModel.DataBean.HomePageBean mCourseBean;
    /**
     * columnId is derived in bindHolder and passed to the listener on a "more" click. separateType
     * is used only in the click event id.
     */
    private int columnId, separateType;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindHolder(Context context, HomeDataModel.DataBean.HomePageBean homePageBean, int separateType, OnItemChangeAndMoreListener onContentListener) {
        mContext = context;
        mListener = onContentListener;
        this.separateType = separateType;
        mCourseBean = homePageBean;
        // The id passed on "more" depends on the section. COURSE_5 uses the main info id, a
        // column-type section or SLIDE_PACK_COURSE_3 uses its own id, and every other section uses
        // its column id.
        if ("COURSE_5".equals(mCourseBean.getShowType()))
            columnId = mCourseBean.getMainInfoId();
        else if ("专栏".equals(mCourseBean.getType())
                || "SLIDE_PACK_COURSE_3".equals(mCourseBean.getShowType())) {
            columnId = mCourseBean.getId();
        } else {
            columnId = mCourseBean.getColumnId();
        }
        // For these four show types the link is INVISIBLE rather than GONE, so it still takes its
        // space in the layout.
        if ("SUBJECT_4".equals(mCourseBean.getShowType()) ||"专栏左小图".equals(mCourseBean.getShowType()) ||
                "专栏大图".equals(mCourseBean.getShowType()) ||
                "专区".equals(mCourseBean.getShowType())) {
            tvMore.setVisibility(View.INVISIBLE);
        } else {
            tvMore.setVisibility(View.VISIBLE);
        }
        mTitle.setText(mCourseBean.getColumnTitle());
        // An empty or null picture URL hides the title image with GONE.
        if (StringUtils.isEmpty(mCourseBean.getColumnTitlePicUrl()))
            mImgTitle.setVisibility(View.GONE);
        else {
            mImgTitle.setVisibility(View.VISIBLE);
            Glide.with(context).load(mCourseBean.getColumnTitlePicUrl()).into(mImgTitle);
        }
        // This view event uses the section's raw column id, not the derived columnId.
        MobclickAgent.onEvent(context, "Event139_" + mCourseBean.getColumnId() + "_5");
    }

    @OnClick({R.id.tv_more})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                if (null != mListener) {
                    // For example, separateType 2 and columnId 17 give "Event139_2_17_4".
                    String eventID = "Event139_" + separateType + "_" + columnId + "_4";
                    MobclickAgent.onEvent(mContext, eventID);

                    mListener.onItemLoadMore(mCourseBean.getColumnTitle(), columnId, mCourseBean.getType(), mCourseBean.getListShowType());
                }
                break;
        }
    }
}
