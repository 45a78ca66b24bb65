/*
 * Shows one course pack: a collapsing header with the pack's blurred and plain cover, title, price
 * and course count, a list header with the introduction and a buy button, and the pack's courses
 * in a paged list. Network replies arrive on OkHttp callback threads and are posted to the
 * handler, so dataList and the adapter are changed only on the main thread. The first page is
 * requested from setupRecyclerView, so onCreate must bind views and read the intent before
 * initView runs. Collecting and paying need a signed-in user; without one requestLogin runs, and a
 * successful login re-reads the user id and reloads page 1.
 */
package com.melmevex.shaqiudaxue.activity.home.pack;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.pay.PaymentCourseActivity;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.pack.PackingDetailDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.viewholder.home.pack.PackingDetailViewHolder;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PackingCourseDetailActivity extends BaseMusicActivity
        implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "PackingCourseActivity";
    /**
     * Message codes for the handler. The two load codes are also passed to loadPackDetail and come
     * back as arg1 on a failure, so ERROR_WHAT can tell which request failed.
     */
    private static final int REFRESH_WHAT = 0;
    private static final int LOAD_MORE_WHAT = 1;
    private static final int ERROR_WHAT = 2;
    private static final int COLLECT_WHAT = 3;
    /**
     * Request code given to the login helper and matched in onActivityResult; it shares the value
     * 3 with COLLECT_WHAT, but the two are only compared in different places.
     */
    private static final int REQUEST_CODE_LOGIN = 3;
    @BindView(R.id.vague_image_packing_course)
    ImageView mVagueImage;
    @BindView(R.id.image_packing_course)
    RoundedImageView mPackImage;
    @BindView(R.id.textview_pack_title)
    TextView mPackTitleText;
    @BindView(R.id.pack_course_count)
    TextView mPackCourseCount;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.easyrecyclerview_packing_course_activity)
    EasyRecyclerView mEasyRecyclerView;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.back_iamgeview)
    ImageView mBackImage;
    @BindView(R.id.share_iamge_packing_course)
    ImageView mShareImage;
    @BindView(R.id.textview_toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.collection_iamge_packing_course)
    ImageView mCollection;
    private Button payButton;
    private TextView introduceText;

    /**
     * True while the app bar is fully expanded; it picks the white or black variant of the
     * uncollected icon.
     */
    private boolean isTopState = true;

    private int packId;
    /**
     * Page last requested, starting at 1; onRefresh resets it, onMoreShow advances it and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Current user id, 0 until read; it is sent with every request, so it is re-read after a
     * login.
     */
    private int customerId = 0;
    private RecyclerArrayAdapter adapter;
    /**
     * Mirrors the adapter's items so onItemClick can map a position to a course.
     */
    private List<PackingDetailDataModel.DataBean.ListBean> dataList;
    /**
     * Last parsed pack detail; shareTo reads it and does nothing while it is null.
     */
    private PackingDetailDataModel.DataBean detailData;

    /**
     * Created on the main thread, so handleMessage runs there and network callbacks can update
     * views through it.
     */
    private Handler handler = new Handler(msg -> handleMessage(msg));

    /**
     * Opens the detail screen; packId goes in an extras bundle, which readIntentData requires.
     */
    public static void start(Activity activity, int packId) {
        Intent intent = new Intent(activity, PackingCourseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("packId", packId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * Flips the collect icon using the resource id kept in its tag: the collected icon becomes the
     * uncollected one in white (expanded bar) or black (collapsed bar), and any uncollected icon
     * becomes collected. The tag is the only record of this state, so every icon change must also
     * set the tag.
     */
    private void updateCollectIcon() {
        if ((int) mCollection.getTag() == R.drawable.ic_collected_) {
            if (isTopState) {
                mCollection.setImageResource(R.mipmap.collection_white_pack);
                mCollection.setTag(R.mipmap.collection_white_pack);
            } else {
                mCollection.setImageResource(R.mipmap.collection_black_pack);
                mCollection.setTag(R.mipmap.collection_black_pack);
            }
        } else {
            mCollection.setImageResource(R.drawable.ic_collected_);
            mCollection.setTag(R.drawable.ic_collected_);
        }
    }

    /**
     * Sends a collect toggle for this pack as course type 1. Only a 200 reply is posted, and the
     * handler then flips the icon without reading the body; any other status just closes the
     * response.
     */
    private void requestCollect() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("courseId", packId);
        paramMap.put("customerId", customerId);
        paramMap.put("courseType", 1);

        HttpClientUtils.request("/api/collect/v3.0/update", paramMap, PackingCourseDetailActivity.this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        String error = "onFailure: " + e.toString();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        int status = response.code();
                        if (status == 200) {
                            handler.obtainMessage(COLLECT_WHAT, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                        }
                    }
                });
    }

    private void initView() {
        setSupportActionBar(mToolBar);
        // The tag must hold an Integer before the offset listener or updateCollectIcon casts it,
        // so it is set before the listener is added.
        mCollection.setTag(R.mipmap.collection_white_pack);
        mAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        setupRecyclerView();
    }

    private void onCollectClick() {
        if (UserUtils.isLoggedIn(this)) {
            requestCollect();
        } else {
            requestLogin();
        }
    }

    /**
     * Creates the list before any reply can arrive and reads the user id. getExtras must not be
     * null, so the screen must be opened with an extras bundle; a missing packId reads as 0.
     */
    private void readIntentData() {
        dataList = new ArrayList<>();
        customerId = UserUtils.getUserId(this);
        packId = getIntent().getExtras().getInt("packId");
    }

    /**
     * Builds a vertical list whose header holds the introduction and the buy button, adds
     * load-more and no-more footers, and then requests page 1.
     */
    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        mEasyRecyclerView.setLayoutManager(new LinearLayoutManager(PackingCourseDetailActivity.this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new RecyclerArrayAdapter<PackingDetailDataModel.DataBean.ListBean>(
                PackingCourseDetailActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PackingDetailViewHolder(parent, R.layout.item_packing_course_detail);
            }
        };
        mEasyRecyclerView.setAdapter(adapter);
        adapter.setMore(R.layout.view_more, PackingCourseDetailActivity.this);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(PackingCourseDetailActivity.this);
        mEasyRecyclerView.setRefreshListener(PackingCourseDetailActivity.this);
        // payButton and introduceText are assigned only when this header view is created, and
        // bindDetail writes to both.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = LayoutInflater.from(PackingCourseDetailActivity.this)
                        .inflate(R.layout.header_view_pack_course_detail, null);
                payButton = view.findViewById(R.id.pay_button_header_pack_detail);
                introduceText = view.findViewById(R.id.introduce_header_pack_detail);
                return view;
            }

            @Override
            public void onBindView(View headerView) {
            }
        });
        onRefresh();
    }

    /**
     * Offset 0 means the bar is fully expanded, and an absolute offset of at least the total
     * scroll range means it is fully collapsed; in between nothing changes. With a range of 300,
     * an offset of -150 leaves the icons as they are and -300 switches to the collapsed look. The
     * collect icon is recolored only when it is not the collected one.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            isTopState = true;
            mToolBarTitle.setVisibility(View.INVISIBLE);
            mBackImage.setImageResource(R.mipmap.icon_common_back_normal);
            mShareImage.setImageResource(R.mipmap.share_white_pack);
            if ((int) mCollection.getTag() != R.drawable.ic_collected_) {
                mCollection.setImageResource(R.mipmap.collection_white_pack);
                mCollection.setTag(R.mipmap.collection_white_pack);
            }
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            isTopState = false;
            mToolBarTitle.setVisibility(View.VISIBLE);
            mBackImage.setImageResource(R.mipmap.icon_common_back_normal_left);
            mShareImage.setImageResource(R.mipmap.share_black_pack);
            if ((int) mCollection.getTag() != R.drawable.ic_collected_) {
                mCollection.setImageResource(R.mipmap.collection_black_pack);
                mCollection.setTag(R.mipmap.collection_black_pack);
            }
        }
    }

    /**
     * A refresh clears both lists before adding page 1, so it replaces the items rather than
     * appending; load-more appends. Returning false also lets the Handler's own handleMessage run.
     */
    private boolean handleMessage(Message message) {
        switch (message.what) {
            case REFRESH_WHAT:
                dataList.clear();
                adapter.clear();
                setLoadData((String) message.obj);
                break;
            case LOAD_MORE_WHAT:
                setLoadData((String) message.obj);
                break;
            case ERROR_WHAT:
                String error = ": " + message.obj.toString();
                mEasyRecyclerView.setRefreshing(false);
                // Only a failed load-more rolls back the page that onMoreShow advanced and pauses
                // the footer.
                if (message.arg1 == LOAD_MORE_WHAT) {
                    page--;
                    adapter.pauseMore();
                }
                break;
            case COLLECT_WHAT:
                updateCollectIcon();
            default:
                break;
        }
        return false;
    }


    @OnClick({R.id.back_iamgeview, R.id.collection_iamge_packing_course, R.id.share_iamge_packing_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iamgeview:
                finish();
                break;
            case R.id.share_iamge_packing_course:
                showShareDialog();
                break;
            case R.id.collection_iamge_packing_course:
                onCollectClick();
                break;
            default:
                break;
        }
    }

    private void onPayClick(PackingDetailDataModel.DataBean data, View v) {
        goPay(data);
    }

    @Override
    public void onItemClick(final int position) {
        // The position indexes dataList, which holds the same items in the same order as the
        // adapter.
        PackingDetailDataModel.DataBean.ListBean data = dataList.get(position);
        openByType(data.getId(), data.getContentType());
    }

    /**
     * Requests 10 rows of page `page` of this pack for the current user. `what` comes back as the
     * message code on success and as arg1 on failure; a non-200 reply is closed and posts nothing.
     */
    private void loadPackDetail(final int what) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("packCourseId", packId);
        paramMap.put("page", page);
        paramMap.put("rows", 10);
        paramMap.put("courseType", 1);
        paramMap.put("customerId", customerId);
        HttpClientUtils.request("/api/packCourse/v3.0/packCourseDetail", paramMap, this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handler.obtainMessage(ERROR_WHAT, what, 0, e.toString()).sendToTarget();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        int status = response.code();
                        if (status == 200) {
                            handler.obtainMessage(what, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                        }
                    }
                });
    }

    @Override
    public void onMoreClick() {
    }

    /**
     * 支付，未登录时先登录
     */
    private void goPay(PackingDetailDataModel.DataBean data) {
        if (UserUtils.isLoggedIn(this)) {
            // Passes the pack id, price and title, with fixed codes, to the payment screen.
            PaymentCourseActivity.start(this, packId, data.getMoney(), 1, data.getTitle(), 3);
        } else {
            requestLogin();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadPackDetail(REFRESH_WHAT);
    }

    private void refreshWithProgress() {
        // Shows the spinner here because this refresh is not started by a pull gesture.
        mEasyRecyclerView.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onMoreShow() {
        // The page is advanced before the request, and it is stepped back if the request
        // fails.
        page++;
        loadPackDetail(LOAD_MORE_WHAT);
    }

    private void setLoadData(String data) {

        String log = "setLoadData: " + data;

        // An empty body or a reply without data is dropped. Every parsed page, load-more pages
        // included, rebinds the header from its detail fields; an empty or missing list stops
        // load-more and shows the no-more footer.
        if (TextUtils.isEmpty(data)) return;
        PackingDetailDataModel result = GsonUtil.fromJson(data, PackingDetailDataModel.class);
        detailData = result.getData();
        if (detailData == null) return;
        bindDetail(detailData);
        if (detailData.getList() == null || detailData.getList().size() == 0) {
            adapter.stopMore();
        } else {
            dataList.addAll(detailData.getList());
            adapter.addAll(detailData.getList());
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindDetail(PackingDetailDataModel.DataBean data) {
        // The blurred copy uses radius 40 with 8x downsampling. Both loads use the application
        // context, so they are not tied to this activity's lifecycle.
        Glide.with(getApplicationContext()).load(data.getDetailPicUrl())
                .transform(new BlurTransformation(40, 8))
                .into(mVagueImage);

        Glide.with(getApplicationContext()).load(data.getDetailPicUrl())
                .placeholder(R.drawable.placeholder_pack)
                .error(R.drawable.placeholder_pack)
                .into(mPackImage);

        mPackTitleText.setText(data.getTitle());
        mToolBarTitle.setText(data.getTitle());
        // For a money of 99 and a count of 12 this reads "99元  |  共12课".
        mPackCourseCount.setText(data.getMoney() + "元  |  共" + data.getCount() + "课");

        // Only a true collect flag sets the collected icon; a false flag leaves the icon as it is.
        if (data.isCollect()) {
            mCollection.setImageResource(R.drawable.ic_collected_);
            mCollection.setTag(R.drawable.ic_collected_);
        }

        introduceText.setText(data.getIntroduce());
        // The buy button is hidden when the pack can already be viewed or costs 0 or less; for a
        // money of 99 it reads "99元  一键购买".
        if (data.getPackCourseIsSee() || data.getMoney() <= 0) {
            payButton.setVisibility(View.GONE);
        } else {
            payButton.setVisibility(View.VISIBLE);
            payButton.setText(data.getMoney() + "元  一键购买");
        }
        // The listener captures this bind's data, so each later page replaces it with the newest
        // detail.
        payButton.setOnClickListener(view -> onPayClick(data, view));

    }


    private void shareTo(SHARE_MEDIA platform) {
        // Before the first detail arrives there is nothing to share.
        if (detailData == null) return;
        ShareUtils.shareWebPage(PackingCourseDetailActivity.this, platform,
                detailData.getShare(), detailData.getDetailPicUrl(),
                detailData.getTitle(), detailData.getIntroduce(), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // A completed share is recorded with the user id and the pack's share
                        // link.
                        ShareUtils.recordShare(customerId, share_media, detailData.getShare());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
    }


    /**
     * 显示分享对话框
     */
    private void showShareDialog() {
        // Each dialog button shares the pack to one platform through shareTo.
        ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.ShareListener() {
            @Override
            public void onQqShare() {
                shareTo(SHARE_MEDIA.QQ);
            }

            @Override
            public void onWechatCircleShare() {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onWeiboShare() {
                shareTo(SHARE_MEDIA.SINA);
            }

            @Override
            public void onWechatShare() {
                shareTo(SHARE_MEDIA.WEIXIN);
            }
        }, R.layout.dialog_share);
        shareDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and other result codes are ignored.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == 1) {
                // Result 1 re-reads the user id and then refreshes. Result 4 refreshes without
                // re-reading it.
                customerId = UserUtils.getUserId(this);
                refreshWithProgress();
            } else if (resultCode == 4) {
                refreshWithProgress();
            }
        }
    }

    /**
     * 请求登录
     */
    private void requestLogin() {
        // A successful login re-reads the user id and reloads page 1, so the detail reflects that
        // user.
        OneClickLoginHelper.getInstance().startLogin(this,
                (success, extra) -> {
                    if (success) {
                        customerId = UserUtils.getUserId(PackingCourseDetailActivity.this);
                        refreshWithProgress();
                    }
                }, REQUEST_CODE_LOGIN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packing_course);
        // Views must be bound before readIntentData and initView, because initView uses them and
        // starts the first request.
        ButterKnife.bind(this);
        readIntentData();
        initView();
    }
}
