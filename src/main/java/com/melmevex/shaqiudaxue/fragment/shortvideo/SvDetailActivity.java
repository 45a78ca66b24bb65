/*
 * Shows one short video, fetched by the id passed in the intent, and lets the user play it, like
 * it, favorite it, share it and open its comments. onCreate configures the player and requests the
 * detail. Each network callback reads the body on OkHttp's thread, then posts it through the
 * shared Handler so all parsing and view updates run on the main thread. parseVideoDetail stores
 * the video, sizes the player and starts playback. Each like or favorite request picks its
 * endpoint from the stored "T"/"F" flag, and the flag and count change only after a 200 reply,
 * followed by a redraw of every counter through updateCountViews.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.bean.MessageEvent;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.details.SwitchVideoModel;
import com.melmevex.shaqiudaxue.model.shortvideo.SVideoModel;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.DrawableHelper;
import com.melmevex.shaqiudaxue.widget.player.SvCollectPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SvDetailActivity extends BaseActivity {

    @BindView(R.id.tv_comment)
    TextView commentTv;

    /**
     * 点赞tabview
     */
    @BindView(R.id.tv_prise)
    TextView priseTv;

    /**
     * 分享tabview
     */
    @BindView(R.id.tv_share)
    TextView shareTv;

    /**
     * 收藏tabview
     */
    @BindView(R.id.tv_collect)
    TextView collectTv;


    @BindView(R.id.video)
    SvCollectPlayer player;


    /**
     * Null until a detail reply with code 200 arrives, which is why onClick ignores the buttons
     * that need it; the like, favorite and share handlers then change it in place.
     */
    SVideoModel.SvContent.SvVideoContianer.ShortVideo video;
    String videoId;
    /**
     * List position from the intent, 0 when absent; it travels with the collectCancel event.
     */
    int position;

    // Set while the comment screen is opened from here, so onPause leaves the player alone
    private boolean commentOpened = false;
    /**
     * Built while the activity is constructed on the main thread, so its posts run there; the
     * OkHttp callbacks use it to leave their background thread before touching views.
     */
    private Handler handler = new Handler();


    /**
     * Handles the favorite or unfavorite reply on the main thread; a non-200 code leaves the flag
     * and count unchanged and only shows a toast.
     */
    private void handleCollectResponse(String body) {
        SendDataModel dataModel = GsonUtil.fromJson(body, SendDataModel.class);
        if (dataModel.getCode() == 200) {
            // The count is set before the flag flips because both lines read the old flag.
            // Favorited with 3 gives 2, favorited with 1 or 0 gives 0 so it never goes negative,
            // and not favorited with 3 gives 4.
            video.setFavoriteCount("T".equals(video.getIsFavorited()) ? video.getFavoriteCount() > 1 ? video.getFavoriteCount() - 1 : 0 : video.getFavoriteCount() + 1);
            video.setIsFavorited("T".equals(video.getIsFavorited()) ? "F" : "T");
            // After the flip, "F" means the video was just removed from favorites, so only
            // removals are broadcast.
            if (video.getIsFavorited().equals("F")) {
                EventBus.getDefault().post(new MessageEvent("collectCancel", position));
            }
            updateCountViews();
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * Sends unfavorite when the flag is "T" and favorite for any other value; the flag itself
     * changes only in handleCollectResponse.
     */
    private void toggleFavorite() {
        Map<String, Object> params = new ConcurrentHashMap<String, Object>();
        params.put("videoId", "" + video.getId());
        HttpClientUtils.sendRequest("T".equals(video.getIsFavorited()) ? "/api/svvideo/v4.0/unfavorite" : "/api/svvideo/v4.0/favorite", params, this, new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            private void handleResponse(String body) {
                handleCollectResponse(body);
            }

            @Override
            public void onResponse(Call httpCall, Response response) throws IOException {
                // The body is read here, off the main thread, because reading it is blocking I/O;
                // only the resulting string is handed to the Handler.
                String body = response.body().string();
                handler.post(() -> handleResponse(body));
            }
        });
    }


    /**
     * Wraps the single URL in a one-entry list, the form setUpWithModelsNoCache takes.
     */
    private List<SwitchVideoModel> buildSwitchVideoList(SVideoModel.SvContent.SvVideoContianer.ShortVideo video) {
        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(new SwitchVideoModel("高清", video.getVideoUrl(), 1, 0));
        return list;
    }

    /**
     * Asks for the detail of the video id from the intent; on failure only a toast appears, so
     * video stays null and the action buttons stay inert.
     */
    private void loadVideoDetail() {
        Map<String, Object> params = new ConcurrentHashMap<String, Object>();
        params.put("pageSize", "ANDROID");
        params.put("videoId", videoId);
        HttpClientUtils.sendRequest("/api/svvideo/v4.0/detail", params, this, new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            private void handleResponse(String body) {
                try {
                    parseVideoDetail(body);
                } catch (JSONException e) {
                    // A Runnable cannot throw checked exceptions, so a malformed body is rethrown
                    // unchecked on the main thread.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onResponse(Call httpCall, Response response) throws IOException {
                String responseStr = response.body().string();
                handler.post(() -> handleResponse(responseStr));
            }
        });
    }

    /**
     * 点赞 取消点赞
     */
    private void toggleLike() {
        // Same flow as toggleFavorite: unlike when the flag is "T", like otherwise, with the state
        // changed only in handleLikeResponse.
        Map<String, Object> params = new ConcurrentHashMap<String, Object>();
        params.put("videoId", "" + video.getId());
        HttpClientUtils.sendRequest("T".equals(video.getIsLiked()) ? "/api/svvideo/v4.0/unlike" : "/api/svvideo/v4.0/like", params, this, new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            private void handleResponse(String body) {
                handleLikeResponse(body);
            }

            @Override
            public void onResponse(Call httpCall, Response response) throws IOException {
                String body = response.body().string();
                handler.post(() -> handleResponse(body));
            }
        });
    }

    private void handleLikeResponse(String body) {
        SendDataModel dataModel = GsonUtil.fromJson(body, SendDataModel.class);
        if (dataModel.getCode() == 200) {
            // The count is computed from the old flag before it flips: liked with 1 gives 0, not
            // liked with 0 gives 1.
            video.setLikeCount("T".equals(video.getIsLiked()) ? video.getLikeCount() > 1 ? video.getLikeCount() - 1 : 0 : video.getLikeCount() + 1);
            video.setIsLiked("T".equals(video.getIsLiked()) ? "F" : "T");
            updateCountViews();
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * Writes all four counters and picks the like and favorite icons; only the exact value "F"
     * shows the inactive icon, and both flags must be non-null or equals throws.
     */
    private void updateCountViews() {
        commentTv.setText("" + video.getCommentCount());
        priseTv.setText("" + video.getLikeCount());
        collectTv.setText("" + video.getFavoriteCount());
        shareTv.setText("" + video.getShareCount());
        if (video.getIsLiked().equals("F")) {
            DrawableHelper.setTextDrawable(this, R.mipmap.icon_unprise_sv_detail, priseTv);
        } else {
            DrawableHelper.setTextDrawable(this, R.mipmap.iicon_prise_sv_detail, priseTv);
        }
        if (video.getIsFavorited().equals("F")) {
            DrawableHelper.setTextDrawable(this, R.mipmap.iicon_uncollect_sv_detail, collectTv);
        } else {
            DrawableHelper.setTextDrawable(this, R.mipmap.iicon_collect_sv_detail, collectTv);
        }
    }

    /**
     * Called as soon as a share target is tapped, with no completion callback passed to
     * ShareUtils; the count rises only after the server answers 200.
     */
    private void reportShare() {
        Map<String, Object> params = new ConcurrentHashMap<String, Object>();
        params.put("videoId", "" + video.getId());
        HttpClientUtils.sendRequest("/api/svvideo/v4.0/share", params, this, new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                ToastUtils.showShort("网络异常");
            }

            private void handleResponse(String body) {
                handleShareResponse(body);
            }

            @Override
            public void onResponse(Call httpCall, Response response) throws IOException {
                String body = response.body().string();
                handler.post(() -> handleResponse(body));
            }
        });
    }

    private void handleShareResponse(String body) {
        SendDataModel dataModel = GsonUtil.fromJson(body, SendDataModel.class);
        if (dataModel.getCode() == 200) {
            video.setShareCount(video.getShareCount() + 1);
            updateCountViews();
        } else {
            ToastUtils.showShort("操作失败");
        }
    }

    /**
     * Both share targets differ only in the SHARE_MEDIA value; each closes the sheet before
     * reporting the share.
     */
    private void showShareDialog() {
        ShareBottomSheetDialog dialog = new ShareBottomSheetDialog(this, R.style.BottomSheetDialogStyle);
        dialog.setContentView(R.layout.dialog_share_shortvideo);
        dialog.findViewById(R.id.share_btn_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWebPage(SvDetailActivity.this, SHARE_MEDIA.WEIXIN,
                        video.getShareUrl(), video.getShareImgUrl(),
                        video.getShareTitle(), video.getShareDesc(), null);

                dialog.dismiss();
                reportShare();
            }
        });
        dialog.findViewById(R.id.tv_share_wx_cricle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWebPage(SvDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE,
                        video.getShareUrl(), video.getShareImgUrl(),
                        video.getShareTitle(), video.getShareDesc(), null);


                dialog.dismiss();
                reportShare();
            }
        });

        dialog.show();
    }

    /**
     * Runs on the main thread through the Handler; any code other than 200 leaves video as it was
     * and shows a toast.
     */
    private void parseVideoDetail(String body) throws JSONException {
        JSONObject object = new JSONObject(body);
        if (object.getInt("code") == 200) {
            video = GsonUtil.fromJson(object.getString("data"), SVideoModel.SvContent.SvVideoContianer.ShortVideo.class);
            updateCountViews();
            // Sizing happens before setup so the player is laid out at its final size when
            // playback starts.
            adjustPlayerSize(video.getOrientation());
            player.setUpWithModelsNoCache(buildSwitchVideoList(video), false, "");
            player.setTrySeeType(2);
            player.setTrySeeTime(200);
            player.setSeekOnStart(0);
            // The try-see and seek settings are applied before this simulated tap on the start
            // button, so they are in effect when playback begins.
            player.getStartButton().performClick();
            SvStatistics.reportVideoEvent(""+video.getId(),video.getTitle(),true,this);
        } else {
            ToastUtils.showShort("操作失败");
        }
    }


    /**
     * Player options set once in onCreate, before any video is attached; controls hide after 5000
     * ms.
     */
    private void initView() {
        player.setRotateWithSystem(false);
        player.setRotateViewAuto(false);
        player.setAutoFullWithSize(false);
        player.setShowFullAnimation(false);
        player.setShowPauseCover(true);
        player.setDismissControlTime(5000);
        player.setSeekRatio(5);
        player.setShrinkImageRes(R.drawable.video_shrink);
        player.setEnlargeImageRes(R.drawable.video_enlarge);
        player.setThumbPlay(true);
        player.setReleaseWhenLossAudio(false);
    }

    /**
     * The width is always the screen width, and the height follows the orientation. With a width
     * of 1080, "LANDSCAPE" gives 1080*9/16 = 607 after integer division, and any other value gives
     * 1080*16/9 = 1920. Orientation must be non-null, and the player's parent must be a
     * RelativeLayout for the cast to succeed.
     */
    public void adjustPlayerSize(String orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) player.getLayoutParams();
        if (orientation.equals("LANDSCAPE")) {
            layoutParams.width = VC_TalkAPP.screenWidth;
            layoutParams.height = layoutParams.width * 9 / 16;
        } else {
            layoutParams.width = VC_TalkAPP.screenWidth;
            layoutParams.height = layoutParams.width * 16 / 9;
        }
        player.setLayoutParams(layoutParams);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_sv);
        // Binding must come before initView, which uses player.
        ButterKnife.bind(this);
        // May be null if the extra is missing; it is sent to the detail and comment requests as
        // is.
        videoId = getIntent().getStringExtra("videoId");
        position = getIntent().getIntExtra("position", 0);
        initView();
        loadVideoDetail();
    }

    @OnClick({R.id.iv_back, R.id.tv_share, R.id.tv_prise, R.id.tv_collect, R.id.tv_comment})
    public void onClick(View view) {
        // Back and comment work before the detail loads, since neither reads video; comment uses
        // the intent's videoId.
        if (video == null && view.getId() != R.id.iv_back && view.getId() != R.id.tv_comment) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_collect:
                toggleFavorite();
                break;
            case R.id.tv_prise:
                toggleLike();
                break;


            case R.id.tv_share:
                showShareDialog();
                break;
            case R.id.tv_comment:
                // Set before starting the comment screen so the onPause it triggers keeps the
                // video playing.
                commentOpened = true;
                Intent intent = new Intent(this, SvCommentActivity.class);
                intent.putExtra("videoId", videoId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player's resources before the activity is torn down.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause stops global playback except the one caused by opening comments.
        if(!commentOpened){
            GSYVideoManager.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on return so later pauses, such as leaving the app, do pause playback.
        commentOpened = false;
    }
}
