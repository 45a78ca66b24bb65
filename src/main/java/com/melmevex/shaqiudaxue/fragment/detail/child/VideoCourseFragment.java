/*
 * Lists a course's video episodes and asks the host DetailActivity to play the one tapped. The
 * arguments carry the list, the paid flag and a starting index; setupViews reads them, and
 * initData builds the adapter, registers the root view as pager page 1 and highlights that index.
 * Tapping the current episode does nothing, and tapping a locked one shows a toast. This class
 * moves the highlight only through setCurrentIndex, which the host calls.
 */
package com.melmevex.shaqiudaxue.fragment.detail.child;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.adapter.details.VideoAnthologyAdapter;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel.DataBean.VideoListBean;
import com.melmevex.shaqiudaxue.widget.ViewPagerForScrollView;

import java.io.Serializable;
import java.util.List;

/**
 * 课程大纲
 */
public class VideoCourseFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    private static final String ARG_AUDIO_BEANS = "audio_beans";
    private static final String ARG_IS_SEE = "is_see";
    /**
     * A missing key gives 0 when setupViews reads it.
     */
    private static final String ARG_CURRENT_INDEX = "current_index";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private VideoAnthologyAdapter adapter;
    private List<VideoListBean> beanList;
    private boolean isSee;

    /**
     * The highlighted episode; setCurrentIndex updates it only when the adapter exists and the
     * index is in range.
     */
    private int currentIndex;

    /**
     * Same rule as the audio list: purchased, try-see setting 2, or a positive try-see length.
     */
    private boolean canTrySee(VideoListBean bean){
        return isSee ||bean.getTrySeeSetting()==2 || bean.getTrySeeSeconds()>0;
    }

    public static VideoCourseFragment newInstance(List<VideoListBean> beans, boolean isSee, int currentIndex) {
        VideoCourseFragment fragment = new VideoCourseFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_AUDIO_BEANS, (Serializable) beans);
        args.putBoolean(ARG_IS_SEE, isSee);
        args.putInt(ARG_CURRENT_INDEX, currentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on the episode already selected is ignored, so it is not restarted.
        if (position == currentIndex) {
            return;
        }
        // position indexes beanList directly; an allowed tap goes to the host activity, which the
        // cast requires to be a DetailActivity.
        if(!canTrySee(beanList.get(position))){
            ToastUtils.showShort("暂无观看权限");
            return;
        }
        ((DetailActivity)getActivity()).playEpisode(position);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        Bundle arguments = getArguments();
        if (null != arguments) {
            beanList = (List<VideoListBean>) arguments.getSerializable(ARG_AUDIO_BEANS);
            isSee = arguments.getBoolean(ARG_IS_SEE);
            currentIndex = arguments.getInt(ARG_CURRENT_INDEX, 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (null != viewPager) {
            viewPager.addPage(rootView, 1);
        }
        adapter = new VideoAnthologyAdapter(R.layout.item_video_anthology_new, beanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setPaid(isSee);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Runs after the adapter is created, so the range check in setCurrentIndex can pass and
        // the starting highlight is applied.
        setCurrentIndex(currentIndex);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the audio course layout; only its recycler_view is bound here.
        return R.layout.fragment_audio_course;
    }
    private ViewPagerForScrollView viewPager;

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    public void setCurrentIndex(int index) {
        // Example: with 5 episodes, index 5 is ignored and currentIndex keeps its value; any call
        // before initData is also ignored because the adapter is still null.
        if (beanList != null && adapter != null &&index<beanList.size()) {
            currentIndex = index;
            adapter.setSelectedPosition(index);
        }
    }
}
