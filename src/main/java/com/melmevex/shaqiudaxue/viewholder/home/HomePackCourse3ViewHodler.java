/*
 * Renders a home-page column that promotes one course pack: a header with an optional icon, the
 * pack's picture, title, course count and price, and a vertical list of the pack's courses.
 * bindData fills these from the first pack in the column and records its id in mLinkId.
 * onViewClick uses mLinkId to open the pack detail, and list item taps go to
 * BaseMusicActivity.openByType. Both click paths read mContext, so bindData must run first.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeColumnCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;

import java.util.List;

public class HomePackCourse3ViewHodler extends RecyclerView.ViewHolder {

    @BindView(R.id.title_header_home_course_item)
    TextView mTitle;
    @BindView(R.id.image_header_home_course_item)
    ImageView mImgTitle;
    @BindView(R.id.iv_pack)
    ImageView ivPack;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Kept from bindData for the click handlers; the root and more taps cast it to Activity.
     */
    private Context mContext;
    /**
     * Id of the pack shown, or 0 when the column has no packs.
     */
    private int mLinkId;

    public HomePackCourse3ViewHodler(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean data) {
        mContext = context;
        mTitle.setText(data.getColumnTitle());
        // An empty icon URL hides the icon rather than leaving a blank view or a recycled image.
        if (StringUtils.isEmpty(data.getColumnTitlePicUrl())) {
            mImgTitle.setVisibility(View.GONE);
        } else {
            mImgTitle.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.getColumnTitlePicUrl()).into(mImgTitle);
        }
        List<HomeDataModel.DataBean.HomePageBean.PackCourseListBean> packCourseList = data.getPackCourseList();
        // A null or empty pack list stops after the header. The pack views are cleared and
        // mLinkId is reset to 0.
        if (packCourseList == null || packCourseList.isEmpty()) {
            mLinkId = 0;
            ivPack.setImageDrawable(null);
            tvContent.setText(null);
            tvCourseCount.setText(null);
            tvPrice.setText(null);
            mRecyclerView.setAdapter(null);
            return;
        }
        // Only the first pack is shown; any further packs are ignored.
        HomeDataModel.DataBean.HomePageBean.PackCourseListBean packCourseBean = packCourseList.get(0);
        mLinkId = packCourseBean.getId();
        GlideUtils.loadRoundedImage(context, packCourseBean.getDetailPicUrl(), 4, ivPack);
        tvContent.setText(packCourseBean.getTitle());
        // The course count sits between a fixed prefix and suffix.
        tvCourseCount.setText("共" + packCourseBean.getCourseCount() + "课");
        double money = packCourseBean.getMoney();
        String unit = context.getString(R.string.currency_name);
        // The price text is the number, a space and the currency name from resources. The string
        // and the span end both use Double's text form, so the span covers exactly the number: for
        // 99.0 it enlarges the four characters "99.0" by 1.4 and leaves the unit at normal size.
        SpannableString spannableString = new SpannableString(money + " " + unit);
        spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, String.valueOf(packCourseBean.getMoney()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrice.setText(spannableString);
        // A new layout manager and adapter are set on each bind, replacing those from the previous
        // item.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        HomeColumnCourseAdapter adapter = new HomeColumnCourseAdapter(R.layout.item_home_column_course3_item, packCourseBean.getCourseList());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Item taps do nothing unless the host is a BaseMusicActivity.
            if (mContext instanceof BaseMusicActivity) {
                HomeDataModel.DataBean.HomePageBean.CourseListBean item = adapter.getItem(position);
                int id = item.getId();
                int type = item.getContentType();
                ((BaseMusicActivity) mContext).openByType(id, type);
            }
        });
    }

    /**
     * Taps on the whole card and on the more link open the same pack detail screen.
     */
    @OnClick({R.id.cl_root, R.id.tv_more})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cl_root:
            case R.id.tv_more:
                PackingCourseDetailActivity.start((Activity) mContext, mLinkId);
                break;
            default:
                break;
        }
    }
}
