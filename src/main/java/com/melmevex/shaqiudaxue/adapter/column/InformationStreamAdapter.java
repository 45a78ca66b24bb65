/*
 * Binds the home-feed information-stream row: a video player with cover and title. "课程" items also
 * show speaker details and other types a prefecture button. convert first collects the row's views
 * into a VideoHolder, which also sets view visibility by item type, and stores its player in the
 * videoView field. It then configures that player, sizes it to 16:9 from the screen width, gives
 * it a source list of at most one entry and attaches button listeners. initPlayer and
 * adjustVideoHeight read the videoView field, so they must run after it is set. That field and
 * playerHelper are shared by every row this provider binds, so they refer to the most recently
 * bound row.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.certificate.AcademyDetailsActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.CertificateClassActivity;
import com.melmevex.shaqiudaxue.activity.subject.GovernmentActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.details.SwitchVideoModel;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.VideoOrientationHelper;
import com.melmevex.shaqiudaxue.widget.player.VcTalkHomeVideo;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流视频
 */
public class InformationStreamAdapter extends HomeItemProvider {

    /**
     * 视频播放界面
     */
    private VcTalkHomeVideo videoView;
    /**
     * Activity given at construction. It is used for the orientation helper and for dp conversion,
     * while navigation and image loading use the inherited mContext.
     */
    private final Activity activity;
    /**
     * Replaced on every bind by initPlayer, so it always belongs to the last bound row.
     */
    public VideoOrientationHelper playerHelper;

    public InformationStreamAdapter(int position, Activity context) {
        super(position);
        this.activity = context;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation: 54 dp at density 2.625 gives
     * 141.75 + 0.5 = 142.25, so 142 px.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);
        helper.setText(R.id.item_info_stream_name, item.getAppName());
        // 视频显示
        VideoHolder videoHolder = new VideoHolder(helper, item);
        // Must be assigned before initPlayer and adjustVideoHeight, which read this field instead
        // of taking the player as an argument.
        videoView = videoHolder.videoView;
        // 初始化播放器
        initPlayer();
        adjustVideoHeight();
        bindData(videoHolder, item, position);
        bindListener(videoHolder, item);
    }

    /**
     * 绑定数据
     **/
    private void bindData(VideoHolder holder, HomeDataModel.DataBean.HomePageBean data, int position) {
        // The item type picks the video URL inside buildVideoList. The player settings applied
        // here are the same for either type.
        if ("课程".equals(data.getType())) {
            // A fresh ImageView becomes the player's thumbnail only when a cover URL is present.
            if (StringUtils.isNotEmpty(data.getInformationPicUrl())) {
                ImageView imageView = new ImageView(mContext);
                ImageLoader.loadImageSimple(mContext, data.getInformationPicUrl(), imageView);
                holder.videoView.setThumbImageView(imageView);
            }
            List<SwitchVideoModel> list = buildVideoList(data);
            // The list is empty when the type matches neither case in buildVideoList or the URL is
            // blank. setPlayPosition ties the player to this bind position, and playback is set to
            // start at 0 ms.
            holder.videoView.setUpWithListNoCache(list, false, "");
            holder.videoView.setPlayPosition(position);
            holder.videoView.getTitleTextView().setText(data.getAppName());
            holder.videoView.setTrySeeType(2);
            holder.videoView.setTrySeeTime(200);
            holder.videoView.setSeekOnStart(0L);
        } else {
            if (StringUtils.isNotEmpty(data.getInformationPicUrl())) {
                ImageView imageView = new ImageView(mContext);
                ImageLoader.loadImageSimple(mContext, data.getInformationPicUrl(), imageView);
                holder.videoView.setThumbImageView(imageView);
            }
            List<SwitchVideoModel> list = buildVideoList(data);
            holder.videoView.setUpWithListNoCache(list, false, "");
            holder.videoView.setPlayPosition(position);
            holder.videoView.getTitleTextView().setText(data.getAppName());
            holder.videoView.setTrySeeType(2);
            holder.videoView.setTrySeeTime(200);
            holder.videoView.setSeekOnStart(0L);
        }
    }

    /**
     * Returns at most one source, labelled "高清". "课程" items use the share video URL and "专区" items
     * use the information video URL. Null data, any other type or a blank URL give an empty list.
     */
    private List<SwitchVideoModel> buildVideoList(HomeDataModel.DataBean.HomePageBean data) {
        List<SwitchVideoModel> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        //构建高清url的视频切换按钮
        if ("课程".equals(data.getType())) {
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(data.getShareVideoUrl())) {
                list.add(
                        new SwitchVideoModel(
                                "高清",
                                data.getShareVideoUrl(),
                                data.getId(),
                                0));
            }
        } else if ("专区".equals(data.getType())) {
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(data.getInformationVideoUrl())) {
                list.add(
                        new SwitchVideoModel(
                                "高清",
                                data.getInformationVideoUrl(),
                                data.getId(),
                                0));
            }
        }
        return list;
    }

    private void onPrefectureClick(HomeDataModel.DataBean.HomePageBean bean, View view) {
        // Type 1 opens the certificate class page. Type 2 opens the government subject page with
        // the exam URL and title. Type 3 opens the academy details page. Any other value does
        // nothing, and every branch casts mContext to Activity.
        switch (bean.getPrefectureType()) {
            case 1://证书
                CertificateClassActivity.launch((Activity) mContext, bean.getLinkId());
                break;
            case 2:
                GovernmentActivity.start((Activity) mContext
                        , bean.getLinkId()
                        , bean.getAppName()
                        , bean.getExamUrl()
                        , bean.getExamTitle());
                break;
            case 3://学堂
                AcademyDetailsActivity.launch((Activity) mContext, bean.getLinkId());
                break;
        }
    }

    public VcTalkHomeVideo getVideoView() {
        return videoView;
    }

    /**
     * 初始化player
     */
    public void initPlayer() {
        // Builds a new helper for the current player, replacing any made for an earlier row.
        playerHelper = new VideoOrientationHelper(activity, getVideoView());
        playerHelper.setEnable(false);
        getVideoView().setRotateWithSystem(false);
        getVideoView().setRotateViewAuto(true);
        //根据视频尺寸，自动选择竖屏全屏或者横屏全屏
        getVideoView().setAutoFullWithSize(true);
        //不使用全屏动画
        getVideoView().setShowFullAnimation(false);
        //暂停时显示封面
        getVideoView().setShowPauseCover(true);
        //5秒后自动消失控制栏
        getVideoView().setDismissControlTime(5000);
        //设置滑动进度的比例
        getVideoView().setSeekRatio(5.0F);
        //自定义全屏返回和全屏按键图标
        getVideoView().setShrinkImageRes(R.drawable.video_shrink);
        getVideoView().setEnlargeImageRes(R.drawable.video_enlarge);
        //开启缩略图播放模式
        getVideoView().setThumbPlay(true);
        // Keeps the player from being released when audio focus is lost.
        getVideoView().setReleaseWhenLossAudio(false);
        //设置全屏按键功能
        getVideoView().getFullscreenButton().setOnClickListener(
                new FullscreenClickListener(mContext, videoView));
        // Static library call, so this full-screen show type is not limited to this one player.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
    }

    /**
     * 调整视频的高度
     */
    public void adjustVideoHeight() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        // Height is 9/16 of the screen width minus 54 dp. A 1080 px screen at density 3 gives
        // (1080 - 162) * 9 / 16 = 516 px after integer division. The cast requires the player's
        // parent to be a RelativeLayout.
        layoutParams.height = (VC_TalkAPP.screenWidth - dpToPx(activity, 54f)) * 9 / 16;
        videoView.setLayoutParams(layoutParams);
    }

    /**
     * 绑定listener
     */
    private void bindListener(VideoHolder holder, HomeDataModel.DataBean.HomePageBean data) {
        // Which of these two buttons is visible was decided in VideoHolder by item type. The
        // prefecture button routes by prefectureType, and the stream button goes through
        // JumpUtils.
        holder.pepcBtn.setOnClickListener(v -> onPrefectureClick(data, v));
        holder.streamBtn.setOnClickListener(v -> onShareClick(data, v));
    }

    private void onShareClick(HomeDataModel.DataBean.HomePageBean data, View v) {
        // Passes all routing and sharing fields to JumpUtils.jumpTo, which decides the
        // destination.
        JumpUtils.jumpTo(
                mContext,
                data.getType(),
                data.getLinkId(),
                data.getContentType(),
                data.getSubjectName(),
                data.getTitle(),
                data.getSendUrl(),
                data.getListShowType(),
                data.getShareTitle(),
                data.getShareContent(),
                data.getSharePic(),
                data.getShareType(),
                data.getSharePicUrl());
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_INFO_VIDEO;
    }

    @Override
    public int layout() {
        return R.layout.item_information_stream;
    }

    /**
     * Rebuilt on every bind. "课程" items show the speaker name, intro and stream button and hide
     * the prefecture image and button. Every other type does the reverse, and only "课程" items get
     * their speaker texts set.
     */
    private static class VideoHolder {

        ImageView pepcView;
        TextView pepcBtn;
        TextView videoSpeaker;
        TextView videoStreamSpeakerInfo;
        TextView streamBtn;
        VcTalkHomeVideo videoView;

        VideoHolder(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item) {
            videoView = helper.getView(R.id.item_info_stream_video);
            // 圆角
            videoView.setRadius(6f);
            pepcView = helper.getView(R.id.item_info_pepc_view);
            pepcBtn = helper.getView(R.id.item_info_stream_pepc_btn);
            videoSpeaker = helper.getView(R.id.item_info_stream_course_speaker);
            videoStreamSpeakerInfo = helper.getView(R.id.item_info_stream_course_speaker_info);
            streamBtn = helper.getView(R.id.item_info_stream_stream_btn);
            if ("课程".equals(item.getType())) {
                pepcView.setVisibility(View.GONE);
                pepcBtn.setVisibility(View.GONE);
                videoSpeaker.setVisibility(View.VISIBLE);
                videoStreamSpeakerInfo.setVisibility(View.VISIBLE);
                streamBtn.setVisibility(View.VISIBLE);
                videoSpeaker.setText(item.getSpeaker());
                videoStreamSpeakerInfo.setText(item.getSpeakerIntro());
            } else {
                pepcView.setVisibility(View.VISIBLE);
                pepcBtn.setVisibility(View.VISIBLE);
                videoSpeaker.setVisibility(View.GONE);
                videoStreamSpeakerInfo.setVisibility(View.GONE);
                streamBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 全屏按钮点击事件
     */
    static class FullscreenClickListener implements View.OnClickListener {

        /**
         * Holds the player that was current when initPlayer ran. Each row's fullscreen button
         * therefore acts on its own player even after the shared videoView field moves to a newer
         * row.
         */
        private Context context;
        private VcTalkHomeVideo videoView;

        public FullscreenClickListener(Context context, VcTalkHomeVideo videoView) {
            this.context = context;
            this.videoView = videoView;
        }

        /**
         * Calls startWindowFullscreen on the captured player with the captured context, whichever
         * row is bound at the moment.
         */
        @Override
        public void onClick(View view) {
            // 直接全屏
            videoView.startWindowFullscreen(context, true, true);
        }
    }
}
