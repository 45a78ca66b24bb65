/*
 * Shows up to five course images in one home-page row, one large tile and four smaller ones, and
 * opens a subject page when a tile is tapped. bindData stores the context and course list, sizes
 * the five ImageViews from the screen width, then loads each course's picture into the tile at the
 * same index. onViewClicked is reached through the click listeners wired to the five tiles. It
 * maps the tapped view to that index and reads the stored list, so bindData must have run first.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

import java.util.List;

public class HomeSubjectFiveHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_subject_0)
    ImageView iv_subject_0;
    @BindView(R.id.iv_subject_1)
    ImageView iv_subject_1;
    @BindView(R.id.iv_subject_2)
    ImageView iv_subject_2;
    @BindView(R.id.iv_subject_3)
    ImageView iv_subject_3;
    @BindView(R.id.iv_subject_4)
    ImageView iv_subject_4;

    /**
     * Kept from bindData for the click handler, which casts it to Activity.
     */
    private Context mContext;
    /**
     * Index of the last tapped tile; an unmatched view id leaves the previous value in place.
     */
    private int position;
    private List<HomeDataModel.DataBean.HomePageBean.CourseListBean> data;

    public HomeSubjectFiveHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context mContext, List<HomeDataModel.DataBean.HomePageBean.CourseListBean> data) {
        this.mContext = mContext;
        this.data = data;

        // Returns before any resizing, so a null or empty list leaves both the heights and the
        // images as they were.
        if (this.data == null || this.data.isEmpty()) return;
        // 根据屏幕宽度，调整ImageView 高度
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int padding = SizeUtils.dp2px(25);
        int space = SizeUtils.dp2px(5);
        // Worked example: a 1080 px wide screen at density 3 gives padding 75 and space 15, so the
        // big tile is (1080 - 75) / 2 = 502 px and each small tile is (502 - 15) / 2 = 243 px; two
        // small tiles plus one gap come to 501, close to the big tile's height.
        int imageHeightBig = (screenWidth - padding) / 2;
        int imageHeightSmall = (imageHeightBig - space) / 2;
        // The cast requires each ImageView's parent to be a LinearLayout; the new height only
        // takes effect once the params are set back on the view.
        LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams) iv_subject_0.getLayoutParams();
        params0.height = imageHeightBig;
        iv_subject_0.setLayoutParams(params0);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) iv_subject_1.getLayoutParams();
        params1.height = imageHeightSmall;
        iv_subject_1.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) iv_subject_2.getLayoutParams();
        params2.height = imageHeightSmall;
        iv_subject_2.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) iv_subject_3.getLayoutParams();
        params3.height = imageHeightSmall;
        iv_subject_3.setLayoutParams(params3);

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) iv_subject_4.getLayoutParams();
        params4.height = imageHeightSmall;
        iv_subject_4.setLayoutParams(params4);

        // Only indexes 0 to 4 load anything, so further courses are ignored, and tiles past the
        // list's end keep whatever image they showed before.
        for (int i = 0; i < this.data.size(); i++) {
            switch (i) {
                case 0:
                    // Only the first tile uses the big picture URL; the other four use the small
                    // one.
                    Glide.with(mContext)
                            .load(this.data.get(i).getMainPicUrlBig())
                            .into(iv_subject_0);
                    break;
                case 1:
                    Glide.with(mContext)
                            .load(this.data.get(i).getMainPicUrlSmall())
                            .into(iv_subject_1);
                    break;
                case 2:
                    Glide.with(mContext)
                            .load(this.data.get(i).getMainPicUrlSmall())
                            .into(iv_subject_2);
                    break;
                case 3:
                    Glide.with(mContext)
                            .load(this.data.get(i).getMainPicUrlSmall())
                            .into(iv_subject_3);
                    break;
                case 4:
                    Glide.with(mContext)
                            .load(this.data.get(i).getMainPicUrlSmall())
                            .into(iv_subject_4);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.iv_subject_0, R.id.iv_subject_1, R.id.iv_subject_2, R.id.iv_subject_3, R.id.iv_subject_4})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_subject_0:
                position = 0;
                break;
            case R.id.iv_subject_1:
                position = 1;
                break;
            case R.id.iv_subject_2:
                position = 2;
                break;
            case R.id.iv_subject_3:
                position = 3;
                break;
            case R.id.iv_subject_4:
                position = 4;
                break;
            default:
                break;
        }

        // A slot without a course ignores the tap, and mContext must be an Activity for the cast.
        if (position >= data.size()) return;
        HomeDataModel.DataBean.HomePageBean.CourseListBean mBean = data.get(position);
        SubjectActivity.start((Activity) mContext, mBean.getId(), mBean.getColumnName(), mBean.getListShowType());
    }
}
