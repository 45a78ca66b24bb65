/*
 * Shows one live course card and, when the start button is pressed, asks for a stream orientation
 * before reporting the start to the host Activity. newInstance stores the course, setupViews reads
 * it back, and initData fills in the image, the title and the begin time. Choosing an orientation
 * marks the tapped view as selected and, 300 ms later, calls onLiveStart with the first push URL,
 * the course ID and the chat list, then dismisses the dialog.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.home.LecturerLiveListModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

/**
 * 我的 直播推流列表
 */
public class LivePushListFragment extends BaseFragment {

    public static final String LIVE_COURSE_BEAN_KEY = "live_course_bean";
    @BindView(R.id.iv_live_push)
    ImageView ivLivePush;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_live_push_time)
    TextView tvLivePushTime;

    private LecturerLiveListModel.DataBean course;
    /**
     * Set in onAttach by casting the context, so the host must implement OnLiveStartListener or
     * attaching throws ClassCastException.
     */
    private OnLiveStartListener listener;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_live_push_list;
    }


    public static LivePushListFragment newInstance(LecturerLiveListModel.DataBean liveCourseBean) {
        LivePushListFragment fragment = new LivePushListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LIVE_COURSE_BEAN_KEY, liveCourseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            course = (LecturerLiveListModel.DataBean) arguments.getSerializable(LIVE_COURSE_BEAN_KEY);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImageLoader.loadRoundedCornersImage(context, course.getMainPicUrl1(), 8, ivLivePush);
        tvTitle.setText(course.getCourseName());
        // millis2String formats the begin time in milliseconds using the library's default
        // pattern.
        tvLivePushTime.setText(TimeUtils.millis2String(course.getLiveBeginTime()));
    }


    private void showOrientationDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_live_push_orientation, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.mDialog).setView(dialogView).create();
        dialog.show();
        View tvHorizontal = dialogView.findViewById(R.id.tv_horizontal);
        View tvVertical = dialogView.findViewById(R.id.tv_vertical);


        // The horizontal choice passes vertical=false and the vertical choice passes true.
        tvHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrientationSelected(v, false, dialog);
            }
        });

        tvVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrientationSelected(v, true, dialog);
            }
        });
    }

    /**
     * The selected state stays on screen for 300 ms; the start then runs only if the dialog is
     * still showing, or if no dialog was passed.
     */
    public void onOrientationSelected(View view, boolean vertical, Dialog dialog) {
        view.setSelected(true);
        view.postDelayed(() -> {
            if (dialog == null || dialog.isShowing()) {
                notifyStartLive(vertical, dialog);
            }
        }, 300);
    }

    /**
     * The push URL is always taken from the first entry of getLiveCourseUrls.
     */
    private void notifyStartLive(boolean vertical, Dialog dialog) {
        if (listener != null) {
            listener.onLiveStart(vertical, course.getLiveCourseUrls().get(0).getPushUrl(), course.getId(), course.getLiveCourseChats());
        }
        // The first tap's delayed run dismisses the dialog, so later taps find it closed and
        // start nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (OnLiveStartListener) context;
    }

    /**
     * Reached through the generated binding's debounced listener.
     */
    @OnClick({R.id.btn_start_live})
    void onViewClick(View view) {
        if (view.getId() == R.id.btn_start_live) {
            showOrientationDialog();
        }
    }

    public interface OnLiveStartListener {

        /**
         * 开始推流
         *
         * @param pushUrls            rtmp推流地址
         * @param liveTheaterId 直播间id
         */
        void onLiveStart(boolean vertical, String pushUrls, int liveTheaterId, List<DetailsDataModel.DataBean.LiveCourseChatsBean> liveCourseChatsBeans);
    }
}
