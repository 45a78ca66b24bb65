/*
 * Shows a home-page column section: a title with an optional picture, one featured pack course
 * card with its picture, title, course count and price, and a vertical list of that pack's
 * courses. bindData fills everything from the first pack course and stores its id in mLinkId,
 * which the root and "more" click handler uses to open the column page. Tapping a course opens it
 * through the hosting activity, but only when that course is marked as seeable.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeColumnCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;

import java.util.List;

public class HomeColumnCourse3ViewHodler extends RecyclerView.ViewHolder {
    @BindView(R.id.title_header_home_course_item)
    TextView mTitle;
    @BindView(R.id.image_header_home_course_item)
    ImageView mImgTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_column)
    ImageView ivColumn;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Holds the id of the first pack course from the most recent bind.
     */
    private int mLinkId;
    private Context mContext;

    public HomeColumnCourse3ViewHodler(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(Context mContext, HomeDataModel.DataBean.HomePageBean levelBean) {
        this.mContext = mContext;

        mTitle.setText(levelBean.getColumnTitle());
        // An empty or null picture URL hides the title image with GONE.
        if (StringUtils.isEmpty(levelBean.getColumnTitlePicUrl()))
            mImgTitle.setVisibility(View.GONE);
        else {
            mImgTitle.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(levelBean.getColumnTitlePicUrl()).into(mImgTitle);
        }

        List<HomeDataModel.DataBean.HomePageBean.PackCourseListBean> packCourseList = levelBean.getPackCourseList();
        // With no pack courses, the method stops after the title. The card views are cleared and
        // mLinkId is reset to 0.
        if (packCourseList == null || packCourseList.isEmpty()) {
            mLinkId = 0;
            ivColumn.setImageDrawable(null);
            tvContent.setText(null);
            tvCourseCount.setText(null);
            tvPrice.setText(null);
            mRecyclerView.setAdapter(null);
            return;
        }
        // Only the first pack course is shown. Any others in the list are ignored.
        HomeDataModel.DataBean.HomePageBean.PackCourseListBean packCourseListBean = packCourseList.get(0);
        mLinkId = packCourseListBean.getId();

        GlideUtils.loadRoundedImage(mContext, packCourseListBean.getLeftMainPicUrl(), 4, ivColumn);
        tvContent.setText(packCourseListBean.getTitle());
        tvCourseCount.setText("共" + packCourseListBean.getCourseCount() + "课");
        double money = packCourseListBean.getMoney();
        String currencyName = mContext.getString(R.string.currency_name);
        // Both the text and the span length come from the same double-to-text conversion, so the
        // span always covers exactly the number. For example, money 99.0 gives "99.0 " plus the
        // currency name, and "99.0" has length 4, so characters 0 to 3 are drawn 1.4 times larger.
        SpannableString sp = new SpannableString(money + " " + currencyName);
        sp.setSpan(new RelativeSizeSpan(1.4f), 0, String.valueOf(packCourseListBean.getMoney()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrice.setText(sp);

        // A new layout manager and adapter are built on every bind, replacing those from an
        // earlier section.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        HomeColumnCourseAdapter adapter = new HomeColumnCourseAdapter(R.layout.item_home_column_course3_item, packCourseListBean.getCourseList());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // A tap does nothing unless the context is a BaseMusicActivity and the tapped course
            // reports isSee as true.
            if (mContext instanceof BaseMusicActivity) {
                // The item is read from the adapter, so it comes from the course list the adapter
                // was built with.
                HomeDataModel.DataBean.HomePageBean.CourseListBean courseListBean = adapter.getItem(position);
                if (courseListBean.isSee())
                    ((BaseMusicActivity) mContext).openByType(courseListBean.getId(), courseListBean.getContentType());
            }
        });
    }

    /**
     * The root and "more" both open the column page for mLinkId, which is 0 when the bound section
     * has no pack course.
     */
    @OnClick({R.id.cl_root, R.id.tv_more})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cl_root:
            case R.id.tv_more:
                // The context stored by bindData is cast to Activity to launch the column page.
                SpecialColumnGovernmentActivity.launch((Activity) mContext, mLinkId);
                break;
        }
    }
}
