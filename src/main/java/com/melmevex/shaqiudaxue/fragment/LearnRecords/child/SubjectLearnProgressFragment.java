/*
 * Shows learning progress for one subject's list of categories. newInstance stores the list and a
 * subject index in the fragment arguments. setupViews reads them back into fields, and initData
 * then uses those fields, so setupViews must run first. initData picks a background from the index
 * and a larger row layout when there is exactly one category.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.learnRecord.SubjectProgressAdapter;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.model.LearnModel;

import java.io.Serializable;
import java.util.List;

public class SubjectLearnProgressFragment extends BaseFragment {

    /**
     * Bundle key for the category list.
     */
    public static final String ARG_PROGRESS_LIST = "subject_learn_progress";
    /**
     * Bundle key for the subject index that selects the background.
     */
    public static final String ARG_SUBJECT_INDEX = "subject_index";

    private List<LearnModel.DataBean.InfoListBean.ClassifyJsonListBean.ClassifyListBean> classifyList;
    private int subjectIndex;

    @BindView(R.id.recycler_subject_progerss)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_subject_root)
    LinearLayout llSubjectRoot;

    /**
     * 创建实例
     */
    public static SubjectLearnProgressFragment newInstance(List<LearnModel.DataBean.InfoListBean.ClassifyJsonListBean.ClassifyListBean> classifyList, int subjectIndex) {
        SubjectLearnProgressFragment fragment = new SubjectLearnProgressFragment();
        Bundle args = new Bundle();
        // The list must actually implement Serializable at runtime, or this cast throws
        // ClassCastException.
        args.putSerializable(ARG_PROGRESS_LIST, (Serializable) classifyList);
        // The int is stored boxed as an Integer, which getInt in setupViews reads back.
        args.putSerializable(ARG_SUBJECT_INDEX, subjectIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Without arguments, classifyList stays null and subjectIndex stays 0.
        if (null != getArguments()) {
            classifyList = (List<LearnModel.DataBean.InfoListBean.ClassifyJsonListBean.ClassifyListBean>) getArguments().getSerializable(ARG_PROGRESS_LIST);
            subjectIndex = getArguments().getInt(ARG_SUBJECT_INDEX);
        }
    }

    @Override
    public void initData() {
        super.initData();
        applyBackground();
        SubjectProgressAdapter adapter;
        // Exactly one category uses the big row layout. For example, one item gets the big rows,
        // while three items, or an empty list, get the normal rows.
        if (classifyList.size() == 1) {
            adapter = new SubjectProgressAdapter(R.layout.item_learn_subject_progress_big, classifyList);
        } else {
            adapter = new SubjectProgressAdapter(R.layout.item_learn_subject_progress, classifyList);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * 设置背景图片
     */
    private void applyBackground() {
        // Indices 0 to 3 each pick a background drawable. Any other index keeps the layout's own
        // background.
        switch (subjectIndex) {
            case 0:
                llSubjectRoot.setBackgroundResource(R.drawable.ic_learn_progress_investment_bg);
                break;
            case 1:
                llSubjectRoot.setBackgroundResource(R.drawable.ic_learn_progress_entrepreneurship_bg);
                break;
            case 2:
                llSubjectRoot.setBackgroundResource(R.drawable.ic_learn_progress_wealth_bg);
                break;
            case 3:
                llSubjectRoot.setBackgroundResource(R.drawable.ic_learn_progress_pepc_bg);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subject_learn_progress;
    }
}
