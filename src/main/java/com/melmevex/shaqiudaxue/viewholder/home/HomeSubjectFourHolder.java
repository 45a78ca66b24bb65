/*
 * Shows up to four course images in a home-page row and opens the subject page of whichever course
 * is tapped. bindData keeps the context and list, then loads each course's main picture into the
 * image at the same index. onViewClicked turns the tapped view into that index and reads the kept
 * list, so it depends on bindData having run.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

import java.util.List;

public class HomeSubjectFourHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_subject_0)
    ImageView iv_subject_0;
    @BindView(R.id.iv_subject_1)
    ImageView iv_subject_1;
    @BindView(R.id.iv_subject_2)
    ImageView iv_subject_2;
    @BindView(R.id.iv_subject_3)
    ImageView iv_subject_3;

    /**
     * Kept for the click handler, which casts it to Activity.
     */
    private Context mContext;
    /**
     * Index of the last tapped image; an unmatched id leaves the earlier value.
     */
    private int position;
    private List<HomeDataModel.DataBean.HomePageBean.CourseListBean> data;

    public HomeSubjectFourHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context mContext, List<HomeDataModel.DataBean.HomePageBean.CourseListBean> data) {
        this.mContext = mContext;
        this.data = data;

        // All four images use the main picture URL at the height set by the layout. Courses past
        // index 3 are ignored, and images past the list's end keep their earlier picture.
        for (int i = 0; i < this.data.size(); i++) {

            switch (i) {
                case 0:
                    Glide.with(mContext)
                            .load(this.data.get(i).getMainPicUrl())
                            .into(iv_subject_0);
                    break;
                case 1:
                    Glide.with(mContext)
                            .load(this.data.get(i).getMainPicUrl())
                            .into(iv_subject_1);
                    break;
                case 2:
                    Glide.with(mContext)
                            .load(this.data.get(i).getMainPicUrl())
                            .into(iv_subject_2);
                    break;
                case 3:
                    Glide.with(mContext)
                            .load(this.data.get(i).getMainPicUrl())
                            .into(iv_subject_3);
                    break;
                default:
                    break;
            }

        }


    }

    @OnClick({R.id.iv_subject_0, R.id.iv_subject_1, R.id.iv_subject_2, R.id.iv_subject_3})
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
            default:
                break;
        }

        // The tapped index reads the list directly, so the course at that slot must exist, and
        // mContext must be an Activity for the launch.
        HomeDataModel.DataBean.HomePageBean.CourseListBean mBean = data.get(position);
        SubjectActivity.start((Activity) mContext, mBean.getId(), mBean.getColumnName(), mBean.getListShowType());
    }
}
