/*
 * Shows one subject's progress as a percent label, a name split over two lines at its first dash,
 * and a progress bar whose drawable changes every 20 points. The bar value is raised to a visible
 * minimum for small nonzero progress.
 */
package com.melmevex.shaqiudaxue.adapter.learnRecord;

import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.LearnModel.DataBean.InfoListBean.ClassifyJsonListBean.ClassifyListBean;

import java.util.List;

public class SubjectProgressAdapter extends BaseQuickAdapter<ClassifyListBean,
        BaseViewHolder> {

    private static final String SEPARATOR = "-";

    public SubjectProgressAdapter(int layoutResId, @Nullable List<ClassifyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyListBean item) {
        // Converts the fraction to a whole percent by truncation, so 0.379 gives 37.
        int schedule = (int) (item.getSchedule() * 100.0);
        helper.setText(R.id.tv_subject_progress, schedule + "%");
        String subjectName = item.getName();
        // Splits at the first '-' only when it is past position 0. "Math-Basic" becomes "Math" and
        // "Basic" on two lines, while a name with no dash or a leading dash stays whole, and any
        // later dashes stay in the second line.
        int index = subjectName.indexOf(SEPARATOR);
        if (index > 0) {
            String sub1 = subjectName.substring(0, index);
            String sub2 = subjectName.substring(index + 1);
            helper.setText(R.id.tv_subject, sub1 + "\n" + sub2);
        } else {
            helper.setText(R.id.tv_subject, subjectName);
        }
        ProgressBar progressBar = helper.getView(R.id.progress_bar);

        // The bands are below 20, 20 to 39, 40 to 59, 60 to 79, and 80 or more, so 37 selects the
        // _40 drawable.
        if (schedule<20) {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.learn_subject_progress_20));
        } else if (schedule < 40) {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.learn_subject_progress_40));
        } else if (schedule < 60) {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.learn_subject_progress_60));
        } else if (schedule < 80) {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.learn_subject_progress_80));
        } else {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.learn_subject_progress_100));
        }

        // Any nonzero value below 5, negatives included, is raised to 5 so that tiny progress
        // still shows. The label above keeps the real number, so 3% text appears over a bar at 5.
        if (schedule == 0) {
            schedule = 0;
        } else if (schedule < 5) {
            schedule = 5;
        }

        progressBar.setProgress(schedule);
    }
}
