/*
 * Lists a course's audio episodes and turns a tap into playback of that queue item. newInstance
 * packs the episode list and the purchase flag into arguments, setupViews unpacks them, and
 * initData builds the adapter from them; setData later replaces both. A tap is checked with
 * canTrySee, reported to the optional listener, sent to the media session through skipToQueueItem
 * and highlighted. The list position therefore doubles as the queue id given to the session.
 */
package com.melmevex.shaqiudaxue.fragment.detail.child;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.details.AudioAnthologyAdapter;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel.DataBean.VideoListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程大纲
 */
public class AudioCourseFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    private static final String ARG_AUDIO_BEANS = "audio_beans";
    private static final String ARG_IS_SEE = "is_see";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private AudioAnthologyAdapter adapter;
    private List<VideoListBean> beanList;
    private boolean isSee;

    /**
     * 是否可以试看
     * @param bean bean
     * @return 是否
     */
    private boolean canTrySee(VideoListBean bean){
        // Example: when isSee is false, a bean with setting 2, or with 30 try-see seconds, is
        // allowed, while one with setting 0 and 0 seconds is blocked.
        return isSee ||bean.getTrySeeSetting()==2 || bean.getTrySeeSeconds()>0;
    }

    public static AudioCourseFragment newInstance(List<VideoListBean> beans, boolean isSee) {
        AudioCourseFragment fragment = new AudioCourseFragment();
        Bundle args = new Bundle();
        // The cast requires the list to be Serializable, such as an ArrayList, or it throws
        // ClassCastException.
        args.putSerializable(ARG_AUDIO_BEANS, (Serializable) beans);
        args.putBoolean(ARG_IS_SEE, isSee);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes beanList directly, so the adapter and beanList must hold the same list
        // in the same order.
        if(!canTrySee(beanList.get(position))){
            ToastUtils.showShort("暂无观看权限");
            return;
        }
        if(listener!=null){
            listener.onEpisodeSelected(position);
        }
        // Requires a MediaControllerCompat already attached to the host activity;
        // getMediaController returns null otherwise.
        MediaControllerCompat.getMediaController(activity).getTransportControls().skipToQueueItem(position);
        this.adapter.setSelectedPosition(position);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Unchecked cast back to the list that newInstance stored.
            beanList = (List<VideoListBean>) arguments.getSerializable(ARG_AUDIO_BEANS);
            isSee = arguments.getBoolean(ARG_IS_SEE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new AudioAnthologyAdapter(R.layout.item_audio_anthology, beanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        // The purchase flag is handed to the adapter after it is attached, and setData updates it
        // the same way.
        adapter.setPurchased(isSee);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_course;
    }

    OnEpisodeSelectedListener listener;

    public void setListener(OnEpisodeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnEpisodeSelectedListener {
        void onEpisodeSelected(int index);
    }

    /**
     * Uses the adapter without a null check, so it may only be called after initData.
     */
    public void setData(List<VideoListBean> beans, boolean isSee) {
        this.beanList = beans;
        this.isSee = isSee;
        this.adapter.setPurchased(isSee);
        adapter.setNewData(this.beanList);
    }

    public void setCurrentIndex(int index) {
        // An index past the end of the list is ignored, and the highlight stays where it was.
        if(beanList!=null && index < beanList.size()){
            this.adapter.setSelectedPosition(index);
        }
    }
}
