/*
 * Runs the home tab: a toolbar with a hot-word search box, history and message icons, a coupon
 * entrance, and one HomeFragmentNew child placed in the frame. Each load method sends an
 * HttpClientUtils request with an okhttp Callback. An HTTP 200 body is read as a string on the
 * callback thread and handed to messageHandler, which parses it and updates views on the handler's
 * thread. Loads are chained: setupViews starts the sys config load, and onLazyInit starts the
 * popular-search and coupon loads. Popular search then triggers the festival load, which ends by
 * loading the unread-message state. Festival data and the sys-config colour strings are shared
 * fields, read again whenever scroll progress switches the toolbar mode.
 */
package com.melmevex.shaqiudaxue.fragment.home;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.SearchActivity;
import com.melmevex.shaqiudaxue.activity.personal.CouponActivity;
import com.melmevex.shaqiudaxue.activity.personal.MessageActivity;
import com.melmevex.shaqiudaxue.activity.personal.Recordctivity;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.contract.PlaybackListener;
import com.melmevex.shaqiudaxue.fragment.home.child.HomeFragmentNew;
import com.melmevex.shaqiudaxue.model.EventMessage;
import com.melmevex.shaqiudaxue.model.event.HomeBottom;
import com.melmevex.shaqiudaxue.model.home.CouponDataModel;
import com.melmevex.shaqiudaxue.model.home.FestivalData;
import com.melmevex.shaqiudaxue.model.personal.MsgRedDotModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.model.search.PopularSearchModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.PushHelper;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.HomeRootHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRootFragment extends LazyLoadFragment implements PlaybackListener {
    public static final float HEADER_SCROLL_RANGE = 600;
    @BindView(R.id.search_layout_subject)
    RelativeLayout rlSearchLayout;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_search_home)
    TextView tvSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_watch_history)
    ImageView ivHistory;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.iv_coupon_entrance)
    ImageView ivCouponEntrance;
    @BindView(R.id.layout_network)
    LinearLayout mNetWorkLayout;
    @BindView(R.id.header_bg)
    HomeRootHeader header;
    @BindView(R.id.iv_toolbar_bg)
    ImageView ivToolBar;
    @BindView(R.id.ll_toolbar_content)
    LinearLayout llToolBarContent;
    @BindView(R.id.fl_toolbar)
    View flToolBar;
    @BindView(R.id.fragment_home_view)
    FrameLayout mFrameView;
    private boolean festivalEnabled;//是否是节假日配置
    private FestivalData.DataBean festivalData;//节假日配置

    //颜色值
    private int whiteTextColor, dimTextColor, lightSearchBackground, darkTextColor;

    /**
     * Page name passed to AnalyticsReporter when the tab becomes visible and when it becomes
     * hidden.
     */
    private static final String HOME_TITLE = "首页";
    /**
     * Only the enabled festival branch assigns this, so getMainNavigationBackground returns null
     * until a festival response with styling enabled arrives.
     */
    public String mainNavigationBackground;
    /**
     * The only child fragment created here; it is also the single entry in childFragments.
     */
    private HomeFragmentNew homeFragment;
    /**
     * Iterated to start or stop header animations of visible HomeFragmentNew children.
     */
    private ArrayList<Fragment> childFragments;
    /**
     * False until the first onVisibleToUser call, which only sets it and skips the refresh,
     * analytics start and message load.
     */
    private boolean firstResume;
    /**
     * User id cached at setup and compared again on each later show, to detect a login or logout
     * that needs a new coupon load.
     */
    private int userId;
    /**
     * Last isShow value from the coupon response, reused by the bottom-tab event to decide whether
     * the entrance may reappear.
     */
    private boolean couponShow;
    /**
     * what codes used by the okhttp callbacks to route a response body (msg.obj) to its parser;
     * MSG_NETWORK carries no body.
     */
    private static final int MSG_COUPON = 1;
    private static final int MSG_NETWORK = 3;
    private static final int MSG_SYS_CONFIG = 6;
    private static final int MSG_FESTIVAL = 7;
    /**
     * Colour strings from sys config, read by updateMessageBadge through Color.parseColor; all
     * four stay null until handleSysConfig succeeds.
     */
    private String normalLabel;
    private String specialLabel;
    private String normalBackground;
    private String specialBackground;
    private static final int MSG_POPULAR_SEARCH = 8;
    /**
     * Set by handleSysConfig; showCourseWareDialog needs it non-null and starts a reload when it
     * is not.
     */
    private VipPriceTime.DataBean.QrCodeBean qrCode;
    public static final int LOGIN_FROM_HOME = 5;// 登录时候传递页面来源
    /**
     * Bitmap from the festival otherHeadPic, used by toolbar mode 4; while null that mode shows
     * the bundled toolbar drawable.
     */
    private Drawable headerImage;

    private int couponType;//红包类型，2弹出课件领取框

    /**
     * Bound to the looper of the thread that constructs the fragment, so callbacks that arrive on
     * okhttp threads post here before touching views. Returning false from handleMessage lets
     * Handler's own handleMessage run too.
     */
    private Handler messageHandler = new Handler(this::handleMessage);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_root;
    }

    @Override
    public void setupViews() {
        // Resolves colours and starts the sys config load before any lazy loads, so qrCode and
        // badge colours are usually ready by the time they are read.
        super.setupViews();
        userId = UserUtils.getUserId(context);
        childFragments = new ArrayList<>();
        registerPush();
        whiteTextColor = ContextCompat.getColor(context, R.color.tv_white);
        dimTextColor = ContextCompat.getColor(context, R.color.tv_white_40);
        // The 0xC3C3C3 grey gets alpha 66 (0x42), giving 0x42C3C3C3 as the light-toolbar search
        // background.
        lightSearchBackground = ColorUtils.setAlphaComponent(0xC3C3C3, 66);
        darkTextColor = ContextCompat.getColor(context, R.color.tv_gray_999);
        loadSysConfig();
    }
    private boolean handleMessage(Message msg) {
        // Each case casts msg.obj to the raw JSON string placed there by the matching callback.
        switch (msg.what) {
            case MSG_COUPON:
                handleCouponResponse((String) msg.obj);
                break;
            case MSG_NETWORK:
                showNetworkLayout();
                break;
            case MSG_SYS_CONFIG:
                handleSysConfig((String) msg.obj);
                break;
            case MSG_FESTIVAL:
                handleFestivalResponse((String) msg.obj);
                break;
            case MSG_POPULAR_SEARCH:
                handlePopularSearch((String) msg.obj);
                break;
            default:
                break;
        }
        return false;

    }

    @Override
    public void initData() {
        super.initData();
        // The cast assumes the host is a BaseActivity. The top margin equal to the status bar
        // height keeps toolbar content below the status bar.
        Toolbar.LayoutParams params = (Toolbar.LayoutParams) llToolBarContent.getLayoutParams();
        params.setMargins(0, ((BaseActivity) activity).getStatusBarHeight(), 0, 0);
        llToolBarContent.setLayoutParams(params);
        // The child is created once here and replaces any fragment already in the home frame.
        homeFragment = HomeFragmentNew.newInstance(1, 0);
        childFragments.add(homeFragment);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_home_view, homeFragment);
        transaction.commit();
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        // Popular search goes first because its handler chains the festival load, and that handler
        // in turn loads notification state.
        loadPopularSearch();
        loadCoupon();
    }

    public String getMainNavigationBackground() {
        return mainNavigationBackground;
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        // Header animations of visible children are stopped while the tab is hidden and restarted
        // in refreshOnUserChange.
        pauseHeaderAnimations();
        AnalyticsReporter.reportActionStop(UserUtils.getUserId(context), HOME_TITLE, 0, 0, "pagePath");
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // The first visible call is skipped, since setupViews and onLazyInit already load the
        // page.
        if (!firstResume) {
            firstResume = true;
            return;
        }
        // Later shows recheck the user, restart animations, report the page start and refresh the
        // unread-message badge.
        refreshOnResume();
        AnalyticsReporter.reportActionStart(UserUtils.getUserId(context), HOME_TITLE, 0, 0, "pagePath");
        loadNotificationState();
    }

    private void refreshOnResume() {
        refreshOnUserChange();
    }

    /**
     * A different user id may mean a different coupon offer, so the coupon is reloaded. Either
     * way the header animation of a visible HomeFragmentNew child, paused when hidden, is restarted.
     */
    private void refreshOnUserChange() {
        if (userId != UserUtils.getUserId(context)) {
            userId = UserUtils.getUserId(context);
            loadCoupon();
        }
        // Only HomeFragmentNew children whose user-visible hint is true get their header animation
        // restarted.
        for (Fragment fragment : childFragments) {
            if (fragment.getUserVisibleHint() && fragment instanceof HomeFragmentNew) {
                ((HomeFragmentNew) fragment).startHeaderAnimation();
            }
        }
    }

    /**
     * Mirror of the restart loop in refreshOnUserChange, stopping animations only in visible
     * HomeFragmentNew children.
     */
    private void pauseHeaderAnimations() {
        for (Fragment fragment : childFragments) {
            if (fragment.getUserVisibleHint()) {
                if (fragment instanceof HomeFragmentNew) {
                    ((HomeFragmentNew) fragment).stopHeaderAnimation();
                }
            }
        }
    }

    @Override
    public void onStateChanged(int color) {
        // Nothing happens when the header view is not bound; the first argument passed to the
        // header is always 0.
        if (header != null) {
            header.updateHeaderColor(0, color);
        }
    }

    @Override
    public boolean usesEventBus() {
        // Returning true matches onEventMessage, which needs EventBus delivery on the main thread.
        return true;
    }

    public void loadCoupon() {
        Map<String, Object> params = new HashMap<>();
        // The current user id is read again here, not the cached userId field.
        params.put("customerId", UserUtils.getUserId(getActivity()));
        params.put("source", "android");
        HttpClientUtils.request("/api/coupon/v2.7/homeCoupon", params,
                this, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure shows the network layout; tapping that layout calls
                        // loadCoupon again as a retry.
                        messageHandler.sendEmptyMessage(MSG_NETWORK);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Non-200 HTTP responses are closed and dropped with no visible change;
                        // the body string is read on this background thread.
                        if (response.code() == 200) {
                            messageHandler.obtainMessage(MSG_COUPON, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                        }
                    }
                });
    }

    private void handleCouponResponse(String json) {
        // The retry layout is hidden as soon as any HTTP 200 coupon response arrives, even when
        // the JSON code then fails the check.
        hideNetworkLayout();
        CouponDataModel model = GsonUtil.fromJson(json, CouponDataModel.class);
        if (model.getCode() != 200) {
            return;
        }
        if (llCoupon != null) {
            // INVISIBLE rather than GONE keeps the entrance's space in the layout. Example: isShow
            // false hides it; isShow true loads the picture and stores the coupon type.
            couponShow = model.getData().isIsShow();
            if (couponShow) {
                AnalyticsUtil.onEvent("Event027");
                llCoupon.setVisibility(View.VISIBLE);
                ImageLoader.loadImageSimple(context, model.getData().getCouponPicUrl(), ivCouponEntrance);
                couponType = model.getData().getType();
            } else {
                llCoupon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage<HomeBottom> msg) {
        // Code 2 carries the selected bottom tab. Example: tabIndex 0 with couponShow true shows
        // the entrance; tabIndex 1 hides it whatever couponShow is.
        if (msg.getCode() == 2) {
            llCoupon.setVisibility(msg.getData().tabIndex == 0 && couponShow ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @OnClick({R.id.search_layout_subject, R.id.iv_watch_history, R.id.iv_message, R.id.layout_network, R.id.ll_coupon, R.id.iv_close_coupon})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.search_layout_subject:
                AnalyticsUtil.onEvent("Event011");
                // With no hot words loaded, search opens with an empty keyword.
                int childCount = viewFlipper.getChildCount();
                if (childCount == 0) {
                    SearchActivity.start(getActivity(), "");
                    return;
                }
                // The loop does not break, so each child found VISIBLE starts SearchActivity with
                // its own text.
                for (int i = 0; i < childCount; i++) {
                    TextView hotWordView = (TextView) viewFlipper.getChildAt(i);
                    if (hotWordView.getVisibility() == View.VISIBLE) {
                        SearchActivity.start(getActivity(), hotWordView.getText().toString());
                    }
                }
                break;
            case R.id.iv_watch_history:
                AnalyticsUtil.onEvent("Event013");
                onHistoryClick();
                break;
            case R.id.iv_message:
                AnalyticsUtil.onEvent("Event012");
                onMessageClick();
                break;
            case R.id.layout_network:
                loadCoupon();
                break;
            case R.id.ll_coupon:
                AnalyticsUtil.onEvent("Event028");
                onCouponClick();
                break;
            case R.id.iv_close_coupon:
                AnalyticsUtil.onEvent("Event029");
                // Closing only hides the view; couponShow stays true, so a later tab event with
                // tabIndex 0 shows the entrance again.
                llCoupon.setVisibility(View.INVISIBLE);
                break;
            default:break;
        }
    }

    private void onCouponClick() {
        AnalyticsReporter.reportPageBrowse(UserUtils.getUserId(context), 0, "领取红包icon");
        // Guests get the one-click login flow instead of the coupon.
        if (!UserUtils.isLoggedIn(getContext())) {
            showLoginDialog();
            return;
        }
        // Type 2 opens the courseware dialog. Any other type opens the coupon screen, hides the
        // entrance and stores show_coupon_tips true in the vc_talk preferences.
        if (couponType == 2) {
            showCourseWareDialog();
        } else {
            CouponActivity.start(getActivity(), 1);
            llCoupon.setVisibility(View.INVISIBLE);
            SPUtils.getInstance("vc_talk").put("show_coupon_tips", true);
        }

    }

    private void onMessageClick() {
        // Like history and coupon, the message screen requires login and falls back to the login
        // flow.
        if (!UserUtils.isLoggedIn(context)) {
            //未登录
            showLoginDialog();
        } else {
            MessageActivity.start(activity);
        }
    }

    private void onHistoryClick() {
        if (!UserUtils.isLoggedIn(getContext())) {
            showLoginDialog();
            return;
        }
        startActivity(new Intent(getActivity(), Recordctivity.class));
    }

    private void copyWechatNumber() {
        // Reached only from the dialog's copy button, and the dialog is built only after qrCode
        // has been checked non-null.
        String weChatNumber = qrCode.getWx();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("weChatNumber", weChatNumber);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    private void showCourseWareDialog() {
        // Without sys config data no dialog appears; the reload fills qrCode, so a later tap can
        // show it.
        if (qrCode == null) {
            loadSysConfig();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.mDialog);
        View view = View.inflate(context, R.layout.dialog_get_course_ware, null);
        AlertDialog dialog = builder.setView(view).create();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvWechatNumber = view.findViewById(R.id.tv_wechat_number);
        ImageView ivQrCode = view.findViewById(R.id.iv_qr_code);
        tvTitle.setText(qrCode.getName());
        tvContent.setText(qrCode.getFirstWay());
        tvWechatNumber.setText("微信号：" + qrCode.getWx());
        // The QR image is loaded with the application context rather than the fragment context.
        ImageLoader.loadImageSimple(context.getApplicationContext(), qrCode.getTwoCode(), ivQrCode);
        // Outside touches do not dismiss; only the close icon does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        view.findViewById(R.id.tv_copy_wechat_number).setOnClickListener(this::onCopyWechatClick);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    private void onCopyWechatClick(View view) {
        copyWechatNumber();
    }

    private void loadFestival() {
        HttpClientUtils.request("/api/festivalConfig/v3.0/getFestival", new HashMap<>(), this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    messageHandler.obtainMessage(MSG_FESTIVAL, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    private void loadNotificationState() {
        // Guests have no unread-message state, so nothing is requested and the badge keeps its
        // current visibility.
        if (!UserUtils.isLoggedIn(context)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(getActivity()));
        HttpClientUtils.request("/api/notification/v3.0/state", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String result = response.body().string();
                    // Posted as a Runnable rather than a message code, but it still runs on
                    // messageHandler's thread.
                    messageHandler.post(() -> updateMessageRedDot(result));
                } else {
                    response.close();
                }
            }
        });
    }

    private void updateMessageRedDot(String json) {
        handleMessageRedDot(json);
    }

    private void handleMessageRedDot(String json) {
        MsgRedDotModel model = GsonUtil.fromJson(json, MsgRedDotModel.class);
        // A JSON code other than 200 shows a toast with the server message and leaves the badge
        // unchanged.
        if (model.getCode() != 200) {
            ToastUtils.showShort("网络异常 : " + model.getMsg());
            return;
        }

        int messageCount = model.getData().getUnreadMsgNum();
        if (messageCount > 0 && tvMessageCount != null) {
            tvMessageCount.setVisibility(View.VISIBLE);
            // Counts above 99 show an ellipsis. Example: 7 shows "7" and 150 shows "···"; 0 or
            // less hides the badge.
            tvMessageCount.setText(messageCount > 99 ? "···" : String.valueOf(messageCount));
            // Recolours the visible badge with festival or normal colours, using the current
            // festivalEnabled value.
            updateMessageBadge(festivalEnabled);
        } else if (tvMessageCount != null) {
            tvMessageCount.setVisibility(View.INVISIBLE);
        }
    }

    private void updateMessageBadge(boolean enabled) {
        // Only a visible badge is recoloured, and only once sys config has set specialLabel. The
        // background must be a GradientDrawable, and parseColor throws on a malformed colour
        // string.
        if (tvMessageCount.getVisibility() == View.VISIBLE) {
            if (specialLabel != null) {
                // enabled true picks the special label and background strings; false picks the
                // normal pair.
                tvMessageCount.setTextColor(Color.parseColor(enabled ? specialLabel : normalLabel));
                GradientDrawable drawable = (GradientDrawable) tvMessageCount.getBackground();
                drawable.setColor(Color.parseColor(enabled ? specialBackground : normalBackground));
                tvMessageCount.setBackground(drawable);
            }
        }
    }

    private void loadPopularSearch() {
        // Transport failures are ignored, and then the festival load chained in
        // handlePopularSearch does not start.
        HttpClientUtils.request("/api/searchHotWords/v3.0/searchList",
                new HashMap<>(), this, new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call,
                                           Response response) throws IOException {
                        if (response.code() == 200) {
                            messageHandler.obtainMessage(MSG_POPULAR_SEARCH, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                        }
                    }
                });
    }

    private void handlePopularSearch(String jsonData) {
        PopularSearchModel model = GsonUtil.fromJson(jsonData, PopularSearchModel.class);
        if (model.getCode() == 200 && model.getData() != null) {
            // Each hot word becomes a TextView tagged with its list index and is appended after
            // any children already in the flipper.
            for (int i = 0; i < model.getData().size(); i++) {
                TextView childTv = new TextView(getActivity());
                childTv.setText(model.getData().get(i).getName());
                childTv.setTextSize(14);
                // This grey is replaced once applySearchStyle recolours every flipper child.
                childTv.setTextColor(Color.parseColor("#bdbdbd"));
                childTv.setTag(i);
                viewFlipper.addView(childTv);
            }
        }
        // Festival loading is chained here, after the hot words are added, so the festival style
        // also recolours the new flipper children. It runs even when the hot-word code is not 200.
        // It does not run when the request fails or response.code() is not 200.
        loadFestival();
    }

    private void loadSysConfig() {
        // The user id is the only parameter; failures and non-200 responses leave qrCode and the
        // badge colours unset.
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("customerId", UserUtils.getUserId(context));
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", params,
                this, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            messageHandler.obtainMessage(MSG_SYS_CONFIG, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                        }
                    }
                });
    }

    private void showNetworkLayout() {
        // Both helpers check for null, since they can run from a response that arrives when the
        // layout view is not bound.
        if (mNetWorkLayout != null) {
            mNetWorkLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideNetworkLayout() {
        if (mNetWorkLayout != null) {
            mNetWorkLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示登录弹窗
     */
    private void showLoginDialog() {
        // The empty callback ignores the result; LOGIN_FROM_HOME tells the login flow which page
        // it started from.
        OneClickLoginHelper.getInstance().startLogin(context, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String message) {
            }
        }, LOGIN_FROM_HOME);
    }


    private void registerPush() {
        // Push is registered only for a logged-in user at setup; a login made later does not reach
        // this method again from the shown code.
        if (UserUtils.isLoggedIn(context)) {
            //登录后才需要进行注册
            PushHelper.initPush(context);
        }
    }


    public void refreshData() {
        // Does nothing before initData has created the child.
        if (homeFragment != null)
            homeFragment.onRefresh();
    }

    @Override
    public void onProgressChanged(int color, float alpha) {
        // Unlike onStateChanged, this assumes the header is bound.
        header.applyScrollEffect(0, color, alpha);
        updateToolbarByScroll(alpha);
    }

    private void updateToolbarByScroll(float alpha) {
        // Below a header alpha of 0.1 the light toolbar (mode 2) is used. For example, alpha 0.05
        // gives mode 2 and 0.3 gives mode 1.
        if (alpha < 0.1) {
            //    浅色工具栏
            setToolbarMode(2);
        } else {
            setToolbarMode(1);
        }
    }

    private void setToolbarMode(int mode) {
        // The alpha is always 0, so mode 1 leaves the toolbar image view fully transparent.
        applyToolbarMode(mode, 0);
    }

    private void applyToolbarMode(int mode, float alpha) {
        // Mode 1 is the dark style with a clear background. Mode 2 is light on home_toolbar_bg,
        // mode 3 light on white, and mode 4 light on white with the header image. Scroll reaches
        // only modes 1 and 2.
        switch (mode) {
            case 1:
                applyToolbarStyle(false, 1);
                // Mode 1 keeps any image already set; the zero alpha hides it.
                ivToolBar.setBackgroundColor(Color.TRANSPARENT);
                ivToolBar.setAlpha(alpha);
                break;
            case 2:
                applyToolbarStyle(true, 2);
                ivToolBar.setBackgroundColor(ContextCompat.getColor(context, R.color.home_toolbar_bg));
                ivToolBar.setImageDrawable(null);
                ivToolBar.setAlpha(1f);
                break;
            case 3:
                applyToolbarStyle(true, 3);
                ivToolBar.setBackgroundColor(Color.WHITE);
                ivToolBar.setImageDrawable(null);
                ivToolBar.setAlpha(1f);
                break;
            case 4:
                applyToolbarStyle(true, 4);
                ivToolBar.setBackgroundColor(Color.WHITE);
                // Uses the festival bitmap once loaded, otherwise the bundled toolbar drawable.
                if (headerImage == null) {
                    ivToolBar.setImageResource(R.drawable.ic_home_toolbar_bg_two);
                } else {
                    ivToolBar.setImageDrawable(headerImage);
                }
                ivToolBar.setAlpha(1f);
                break;
            default:
                break;
        }
    }

    /**
     * 加载工具栏背景图
     */
    private void loadHeaderImage(String otherHeadPic) {
        // An empty URL leaves headerImage as it was.
        if (!StringUtils.isEmpty(otherHeadPic)) {
            ImageLoader.loadBitmap(context,otherHeadPic, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // The drawable is only stored here; it appears the next time mode 4 is
                    // applied. Returning false in both callbacks leaves Glide's default handling
                    // in place.
                    headerImage = new BitmapDrawable(context.getResources(), resource);
                    return false;
                }
            });
        }
    }

    private void handleSysConfig(String jsonData) {
        VipPriceTime vipPriceTime = GsonUtil.fromJson(jsonData, VipPriceTime.class);
        // A failed code or missing data leaves every earlier value untouched.
        if (vipPriceTime.getCode() != 200) {
            return;
        }
        VipPriceTime.DataBean dataBean = vipPriceTime.getData();
        if (dataBean == null) {
            return;
        }
        // The values are stored without restyling the badge; the next updateMessageBadge call
        // picks them up.
        qrCode = dataBean.getQrCode4();
        normalLabel = dataBean.getNormalLable();
        normalBackground = dataBean.getNormalBackground();
        specialLabel = dataBean.getSpecialLable();
        specialBackground = dataBean.getSpecialBackground();
    }

    private void handleFestivalResponse(String jsonData) {
        FestivalData festivalModel = GsonUtil.fromJson(jsonData, FestivalData.class);
        // Festival styling is turned off if any of these holds: the code is not 200, there is no
        // data, StringUtils.isEmpty is true for the head picture, or changeBottomFlag equals 1.
        if (festivalModel.getCode() != 200 || festivalModel.getData() == null || StringUtils.isEmpty(festivalModel.getData().getHeadPic()) || festivalModel.getData().getChangeBottomFlag() == 1) {
            // The disabled branch leaves festivalData and mainNavigationBackground as they were,
            // but festivalEnabled false keeps applySearchStyle from reading festivalData.
            festivalEnabled = false;
            applyToolbarStyle(false, 1);
            header.configure(festivalEnabled, "");
        } else {
            festivalEnabled = true;
            // festivalData is set before applyToolbarStyle, so mode 1 already uses the festival
            // search colours. Example: code 200 with a head picture and changeBottomFlag 0 enables
            // styling; changeBottomFlag 1 disables it.
            festivalData = festivalModel.getData();
            applyToolbarStyle(false, 1);
            mainNavigationBackground = festivalModel.getData().getMainNavigationBackground();
            header.configure(festivalEnabled, festivalData.getHeadPic());
            // The toolbar image loads in the background and is kept for mode 4.
            loadHeaderImage(festivalData.getOtherHeadPic());
        }
        // Runs on both branches, so the badge is refreshed with the colours chosen just above.
        loadNotificationState();
    }


    /**
     * 更新标题栏
     *
     * @param lightToolbar 是否浅色背景
     * @param mode    工具栏模式
     */
    private void applyToolbarStyle(boolean lightToolbar, int mode) {
        // Festival badge colours are used only on the dark toolbar. Example: light toolbar gives
        // false and the normal colours; dark toolbar during a festival gives true.
        applySearchStyle(lightToolbar, mode);
        updateMessageBadge(!lightToolbar && festivalEnabled);
    }

    public void applySearchStyle(boolean lightToolbar, int mode) {
        // 搜索
        GradientDrawable drawable = (GradientDrawable) rlSearchLayout.getBackground();
        // The layout background is cast to GradientDrawable; when the view has none, a new
        // drawable is created.
        if (drawable == null) {
            drawable = new GradientDrawable();
        }

        //  计算出应该设置的颜色
        int animateToSearchBgColor = lightToolbar
                ? lightSearchBackground
                : dimTextColor;
        int animateToSearchTextColor = lightToolbar
                ? darkTextColor
                : whiteTextColor;

        //直接应用样式
        if (festivalEnabled && festivalData != null) {
            // Flags 1 and 4 take their colours from festival data, and parseColor throws on a
            // malformed server value. Any other mode falls back to the default light or dark
            // colours.
            switch (mode) {
                case 1:
                    // Flag 1 takes the festival first-search background with white text, and flag
                    // 4 takes the other-search background and letter tone from the server.
                    animateToSearchBgColor = Color.parseColor(festivalData.getFirstSearchBackground());
                    animateToSearchTextColor = whiteTextColor;
                    break;
                case 4:
                    animateToSearchBgColor = Color.parseColor(festivalData.getOtherSearchBackground());
                    animateToSearchTextColor = Color.parseColor(festivalData.getSearchLetterTone());
                    break;
                default:
                    animateToSearchBgColor = lightToolbar
                            ? lightSearchBackground
                            : dimTextColor;
                    animateToSearchTextColor = lightToolbar
                            ? darkTextColor
                            : whiteTextColor;
                    break;
            }
        }

        drawable.setColor(animateToSearchBgColor);
        // The background is drawn at 127 of 255 opacity on top of the colour's own alpha.
        drawable.setAlpha(127);
        rlSearchLayout.setBackground(drawable);
        tvSearch.setTextColor(animateToSearchTextColor);

        // 设置所有子TextView的颜色
        int childCount = viewFlipper.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView child = (TextView) viewFlipper.getChildAt(i);
            child.setTextColor(animateToSearchTextColor);
        }

        //图标
        if (festivalEnabled && festivalData != null) {
            // Only mode 4 uses the festival search icon from the server.
            if (mode == 4) {
                ImageLoader.loadImageSimple(context, festivalData.getSearchIcon(), ivSearch);
            } else {
                // Outside festival mode 4, the bundled icons are used: the normal mipmap icon on a
                // light toolbar, the white one on a dark toolbar.
                ivSearch.setImageResource(lightToolbar ? R.mipmap.icon_index_search_normal : R.drawable.ic_search_white);
            }
        } else {
            ivSearch.setImageResource(lightToolbar ? R.mipmap.icon_index_search_normal : R.drawable.ic_search_white);
        }

        // The history and message icons are forced white only at festival mode 4 with history icon
        // colour type 1. Otherwise they are black on a light toolbar and white on a dark one.
        if (festivalEnabled && festivalData != null && mode == 4 && festivalData.getHistoryIconColourType() == 1) {
            // History and message share one colour rule, so both icons always switch together.
            ivHistory.setImageResource(R.drawable.ic_watch_history_white);
            ivMessage.setImageResource(R.drawable.ic_message_white);
        } else {
            ivHistory.setImageResource(lightToolbar
                    ? R.drawable.ic_watch_history_black
                    : R.drawable.ic_watch_history_white);
            ivMessage.setImageResource(lightToolbar
                    ? R.drawable.ic_message_black
                    : R.drawable.ic_message_white);
        }

    }
}
