/*
 * Lists the channels and ads of one tag and opens whatever the user taps. start() passes the tag
 * id and title as extras. onCreate binds views, sets up a three-column channel grid and a
 * one-column ad list, then reads the extras and requests both lists from the server for that tag
 * and the current user. The network callback posts back to the main thread through a Handler,
 * where the loading view is swapped for the content and the two adapters receive their data. A
 * channel tap opens one of two subject screens by its type, and an ad tap is handed to JumpUtils.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectCollectedActivity;
import com.melmevex.shaqiudaxue.adapter.home.AllChannelAdAdapter;
import com.melmevex.shaqiudaxue.adapter.home.AllChannelAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.AdvertisingBean;
import com.melmevex.shaqiudaxue.model.home.AllChannelModel;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.JumpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class AllChannelActivity extends BaseActivity {
    /**
     * Channel type that opens the collected-subject screen; any other type opens a single subject.
     */
    private static final String TYPE_BIG_SUBJECT = "大专题";
    private static final String TYPE_MORE = "更多";
    @BindView(R.id.all_channel_recycler)
    RecyclerView allChannelRecycler;
    @BindView(R.id.ad_recycler)
    RecyclerView adRecycler;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.loading_view)
    View viewLoading;
    private AllChannelAdapter channelAdapter;
    private AllChannelAdAdapter adAdapter;
    private int tagId;
    /**
     * Created on the main thread, so runnables posted from the network callback run where views
     * may be changed.
     */
    private Handler handler = new Handler();

    /**
     * Launching through this helper keeps the extras under the keys that initData reads: "tag_id"
     * and "title".
     */
    public static void start(Activity activity, int tagId, String title) {
        Intent intent = new Intent(activity, AllChannelActivity.class);
        intent.putExtra("tag_id", tagId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    private void showLoading() {
        viewLoading.setVisibility(View.VISIBLE);
        container.setVisibility(View.INVISIBLE);
    }

    private void showContent() {
        viewLoading.setVisibility(View.INVISIBLE);
        container.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // A missing tag_id extra gives 0, which is sent to the server unchanged.
        tagId = getIntent().getIntExtra("tag_id", 0);
        String title = getIntent().getStringExtra("title");
        toolBarTitle.setText(title);
        // Calling showLoading after starting the request is harmless: results arrive only as
        // runnables posted to this thread, which cannot run before this method returns.
        requestChannels();
        showLoading();
    }

    private void initView() {
        allChannelRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        channelAdapter = new AllChannelAdapter(R.layout.item_all_channel);
        allChannelRecycler.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeDataModel.DataBean.NavigationListBean channelsBean =
                        channelAdapter.getItem(position);
                // Only the exact type "大专题" opens SubjectCollectedActivity with name and link id;
                // every other type, null included, opens SubjectActivity, which also gets the list
                // display type.
                if (TYPE_BIG_SUBJECT.equals(channelsBean.getType())) {
                    SubjectCollectedActivity.start(AllChannelActivity.this, channelsBean.getAppName(), channelsBean.getLinkId());
                } else {
                    SubjectActivity.start(AllChannelActivity.this, channelsBean.getLinkId(), channelsBean.getAppName(), channelsBean.getListShowType());
                }
            }
        });
        adRecycler.setLayoutManager(new LinearLayoutManager(this));
        adAdapter = new AllChannelAdAdapter(R.layout.item_all_channel_ad);
        adRecycler.setAdapter(adAdapter);
        adAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onAdClicked(adAdapter.getItem(position));
            }
        });
    }

    /**
     * Copies the ad's fields into JumpUtils parameters, which pick the target page from the type;
     * several fields go into generic slots, e.g. the content type as subId and the share type as
     * extraOne.
     */
    private void onAdClicked(AdvertisingBean data) {
        JumpUtils.JumpParams params = new JumpUtils.JumpParams();
        params.type = data.getType();
        params.id = data.getLinkId();
        params.subId = data.getContentType();
        params.subjectTitle = data.getSubjectName();
        params.h5Title = data.getTitle();
        params.sendUrl = data.getSendUrl();
        params.extraId = data.getListShowType();
        params.shareTitle = data.getShareTitle();
        params.shareContent = data.getShareContent();
        params.sharePic = data.getSharePic();
        params.extraOne = data.getShareType();
        params.extraTwo = data.getSharePicUrl();
        JumpUtils.jumpToParams(this, params);
    }

    private void requestChannels() {
        // The request body carries the tag id and the user id from UserUtils.
        Map<String, Object> map = new HashMap<>();
        map.put("tagId", tagId);
        map.put("customerId", UserUtils.getUserId(this));
        HttpClientUtils.request(
                "/api/mainNavigation/v3.0/list",
                map, this,
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only an HTTP 200 body reaches the UI. The body is read to a String on the
                        // callback thread, and only that String is posted to the main thread,
                        // where views and adapters may be touched.
                        if (response.code() == 200) {
                            final String body = response.body().string();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    handleChannelResponse(body);
                                }
                            });
                        } else {
                            // A non-200 reply is closed unread, and the loading view gives way to
                            // the content without any change to the lists.
                            response.close();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    showContent();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure the current lists stay as they were and a short
                        // toast is shown.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showContent();
                                ToastUtils.showShort("网络异常");
                            }
                        });
                    }
                });
    }

    private void handleChannelResponse(String body) {
        // Loading is hidden before parsing, so it also goes away when the server reports an error
        // code in the body.
        showContent();
        AllChannelModel model = GsonUtil.fromJson(body, AllChannelModel.class);
        // The body's own code must also be 200; otherwise its message is shown and the adapters
        // keep their current data.
        if (model.getCode() != 200) {
            ToastUtils.showShort(model.getMsg());
            return;
        }
        AllChannelModel.DataBean data = model.getData();
        // setNewData replaces each adapter's list with the one from the response.
        channelAdapter.setNewData(data.getNavigationJsonList());
        adAdapter.setNewData(data.getAdvertisingList());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_channel);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick(R.id.back)
    void onViewClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }


}
