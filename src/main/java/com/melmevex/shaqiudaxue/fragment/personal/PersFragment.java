/*
 * Runs the personal tab of the home activity: it shows login state, profile, the VIP card,
 * check-in status and several red dots, and routes each tapped row to its screen, mostly behind a
 * login check. Each request method sends a request through HttpClientUtils, and its OkHttp
 * callback passes the response body to the fragment's Handler with a message code. handleMessage
 * then routes that code to a handle method, which parses the JSON with GsonUtil and updates views.
 * setupViews does the local refresh and the always-run requests, and onVisibleToUser repeats it
 * and adds the logged-in-only requests. Fields such as vipType, vipData, servicePhone,
 * vipWelfareUrl and promptType are written by the response handlers and read later by the click
 * handlers. onAttach must run first, because it stores the host as MainHomeActivity for dialing,
 * status-bar sizing and permission checks.
 */
package com.melmevex.shaqiudaxue.fragment.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.helpback.activity.HelpBackActivity;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.livepusher.MyLivePushListActivity;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.pay.RechargeActivity;
import com.melmevex.shaqiudaxue.activity.pay.RightsAndInterestsActivity;
import com.melmevex.shaqiudaxue.activity.personal.AddressActivity;
import com.melmevex.shaqiudaxue.activity.personal.AnenstActivity;
import com.melmevex.shaqiudaxue.activity.personal.CacheNewActivity;
import com.melmevex.shaqiudaxue.activity.personal.CertificateActivity;
import com.melmevex.shaqiudaxue.activity.personal.CollectionActivity;
import com.melmevex.shaqiudaxue.activity.personal.CouponActivity;
import com.melmevex.shaqiudaxue.activity.personal.IntegralActivity;
import com.melmevex.shaqiudaxue.activity.personal.InviteActivity;
import com.melmevex.shaqiudaxue.activity.personal.LearnActivity;
import com.melmevex.shaqiudaxue.activity.personal.MallActivity;
import com.melmevex.shaqiudaxue.activity.personal.MessageActivity;
import com.melmevex.shaqiudaxue.activity.personal.OrderFormActivity;
import com.melmevex.shaqiudaxue.activity.personal.PersonalDataActivity;
import com.melmevex.shaqiudaxue.activity.personal.Recordctivity;
import com.melmevex.shaqiudaxue.activity.personal.RedeemCodeActivity;
import com.melmevex.shaqiudaxue.activity.personal.SettingActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.model.UpgradeHintsMoel;
import com.melmevex.shaqiudaxue.model.helpback.HelpBackNewsModel;
import com.melmevex.shaqiudaxue.model.personal.AccountTipModel;
import com.melmevex.shaqiudaxue.model.personal.CustomerIntegralModel;
import com.melmevex.shaqiudaxue.model.personal.IntegralStateModel;
import com.melmevex.shaqiudaxue.model.personal.MemberExpireModel;
import com.melmevex.shaqiudaxue.model.personal.MsgRedDotModel;
import com.melmevex.shaqiudaxue.model.personal.PromptFullModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.widget.BottomRoundImageView;
import com.melmevex.shaqiudaxue.widget.UpgradeDialog;
import com.melmevex.shaqiudaxue.widget.VipDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * 我的页面
 */
public class PersFragment extends LazyLoadFragment {
    /**
     * Appended after each tier name in updateVipView, and the last character is cut off
     * afterwards. For names A and B the buffer "A·B·" becomes "A·B".
     */
    private static final String SEPARATOR = "·";
    /**
     * Message codes: each request callback posts its body with one of these what values, and
     * handleMessage routes by them. The values 1 to 9 are distinct, so no two responses share a
     * branch.
     */
    private static final int MSG_SYS_CONFIG = 1;
    /**
     * Holds 1, the same value the fragment passes as the request code in its
     * startActivityForResult calls and checks in onActivityResult.
     */
    private static final int REQUEST_CODE = 0x000000001;

    private static final int MSG_REMIND = 0x000000007;

    private static boolean isVipHeader = false;
    private static final int MSG_USER_DATA = 0x000000008;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * Filled from the my-tip response and read when ll_prompt is tapped. While it is still null,
     * tapping the prompt bar does nothing.
     */
    private String promptType;


    /**
     * Set in onAttach and cleared in onDetach. It is used to dial, to open messages, to read the
     * status bar height and to check notification permission.
     */
    private MainHomeActivity mainActivity;
    /**
     * Reread from UserUtils on every refreshUserInfo, so the analytics start and stop reports
     * carry the id current at that refresh.
     */
    private int customerId;

    /**
     * Sampled at the end of every setupViews. When true, the message entry skips the permission
     * tip entirely.
     */
    private boolean notificationEnabled;
    private static final int MSG_MY_TIP = 0x000000002;
    private static final int MSG_ACCOUNT_TIPS = 0x000000009;
    private static final int MSG_NOTIFICATION_STATE = 0x000000003;
    private static final int MSG_CUSTOMER_INTEGRAL = 0x000000004;
    private static final int MSG_UPGRADE_HINTS = 0x000000005;
    private static final int MSG_INTEGRAL_STATE = 0x000000006;
    @BindView(R.id.iv_vip_)
    ImageView ivVip;
    /**
     * 头像背景
     */
    @BindView(R.id.fl_headler_bg)
    BottomRoundImageView mHealderBg;
    /**
     * 客户头像
     */
    @BindView(R.id.iv_customer_head)
    RoundedImageView ivCustomerHead;
    /**
     * 客户名称
     */
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;

    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    /**
     * 充值红点
     */
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    /**
     * 缓存红点
     */
    @BindView(R.id.iv_cache)
    ImageView ivCache;
    @BindView(R.id.tv_integral_grade)
    TextView tvIntegralGrade;
    @BindView(R.id.tv_check_in)
    TextView tvCheckIn;
    /**
     * 签到礼物
     */
    @BindView(R.id.tv_check_in_award)
    TextView tvCheckInAward;
    @BindView(R.id.cv_vip_layout)
    RelativeLayout cvVipLayout;
    @BindView(R.id.iv_vip_assist)
    ImageView mVipIcon;
    @BindView(R.id.vip_type_bg)
    BottomRoundImageView mTypeBg;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;

    /**
     * 消息红点
     */
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    /**
     * 兑换券红点
     */
    @BindView(R.id.iv_order_form)
    ImageView ivOrderForm;
    /**
     * 优惠券红点
     */
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    /**
     * 积分签到提示
     */
    @BindView(R.id.iv_check_in)
    ImageView ivCheckIn;
    /**
     * 积分签到红点
     */
    @BindView(R.id.iv_integral)
    ImageView ivIntegralRed;

    /**
     * Filled from the linkMan field of the system config response and used as the number in the
     * dial intent.
     */
    private String servicePhone;
    /**
     * Filled from the system config response and passed as web_url to the rights page.
     */
    private String vipWelfareUrl;

    /**
     * Kept so that onActivityResult can close the upgrade dialog after an address has been chosen
     * from it.
     */
    private UpgradeDialog upgradeDialog;
    /**
     * Records which toolbar style is applied, so updateToolbarByScroll changes views only when
     * scrollY crosses the 300 threshold, not on every scroll event.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private boolean toolbarOpaque;
    /**
     * 邀请体验
     */
    @BindView(R.id.invite_experience)
    ImageView ivInviteExperience;
    /**
     * 好友来拼课
     */
    @BindView(R.id.invite_to_join)
    ImageView ivInviteJoin;
    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;
    @BindView(R.id.tv_prompt)
    TextView mPromptTv;
    /**
     * vip 详情
     */
    @BindView(R.id.vip_type_about)
    TextView mVipAbout;
    /**
     * vip 的 icon
     */
    @BindView(R.id.vip_type_icon)
    View mTypeIcon;
    /**
     * vip 按钮
     */
    @BindView(R.id.vip_type_button)
    TextView mVipButton;
    /**
     * vip 1
     */
    @BindView(R.id.vip_type_icon_one)
    View mVipTypeOne;
    /**
     * vip2
     */
    @BindView(R.id.vip_type_icon_two)
    View mVipTypeTwo;
    /**
     * vip3
     */
    @BindView(R.id.vip_type_icon_three)
    View mVipTypeThree;
    /**
     * 登陆
     */
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.iv_certificate_vip_)
    ImageView ivCertificateVip;
    @BindView(R.id.help_back_news)
    View mHelpBack;
    @BindView(R.id.vip_ll)
    LinearLayout mVipLL;
    @BindView(R.id.rl_check_in)
    RelativeLayout mCheckIn;
    @BindView(R.id.rl_live_push)
    RelativeLayout rlLivePush; //我的直播



    /**
     * Only updateVipView writes it, with 8, 2 or 9. openMemberCenter passes it on, so a user with
     * no such tier sends 0.
     */
    private int vipType = 0; // 当前会员类型

    /**
     * Read by updateVipTypeView for cases 2, 8 and 9, so it must be set before one of those ids is
     * passed.
     */
    private UserDataModel.DataBean.VipDataBean vipData; //会员卡片展示的会员数据

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. OkHttp
     * callbacks run on worker threads, so posting here moves every view update onto that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every branch casts obj to String because each request posts the raw body text.
            switch (msg.what) {
                case MSG_SYS_CONFIG:
                    handleVipPriceTime((String) msg.obj);
                    break;
                case MSG_MY_TIP:
                    // When data is null the prompt bar keeps its current visibility. The type is
                    // stored even when show is false, so a later tap still knows the type.
                    PromptFullModel promptFullModel = GsonUtil.fromJson((String) msg.obj, PromptFullModel.class);
                    if (promptFullModel.getData() != null) {
                        promptType = promptFullModel.getData().getType();
                        if (promptFullModel.getData().getShow()) {
                            llPrompt.setVisibility(View.VISIBLE);
                            mPromptTv.setText(promptFullModel.getData().getTitle());
                        } else {
                            llPrompt.setVisibility(View.GONE);
                        }
                    }
                    break;
                case MSG_NOTIFICATION_STATE:
                    handleMsgRedDot((String) msg.obj);
                    break;
                case MSG_CUSTOMER_INTEGRAL:
                    handleCustomerIntegral((String) msg.obj);
                    break;
                case MSG_UPGRADE_HINTS:
                    handleUpgradeHints((String) msg.obj);
                    break;
                case MSG_INTEGRAL_STATE:
                    handleIntegralState((String) msg.obj);
                    break;
                case MSG_REMIND:
                    handleMemberExpire((String) msg.obj);
                    break;
                case MSG_USER_DATA:
                    handleUserData((String) msg.obj);
                    break;
                case MSG_ACCOUNT_TIPS:
                    handleAccountTips((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * ButterKnife wires every listed id to this single method, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.rl_customer_service, R.id.rl_account, R.id.rl_certificate, R.id.rl_study, R.id.rl_check_in, R.id.rl_integral, R.id.rl_message, R.id.rl_coupon, R.id.rl_cdk, R.id.rl_cache, R.id.rl_collection
            , R.id.rl_about, R.id.rl_opinion, R.id.iv_setting, R.id.tv_integral_grade, R.id.cl_customer_imfo, R.id.ll_prompt, R.id.rl_order_form
            , R.id.vip_type_button, R.id.invite_experience, R.id.invite_to_join, R.id.rl_login, R.id.rl_history, R.id.rl_mall, R.id.rl_live_push
            , R.id.vip_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cl_customer_imfo: //个人资料
                openPersonalData();
                break;

            case R.id.ll_prompt: //提示菜单
                // FULL_INFO opens personal data directly, and any other non-null type opens the
                // rights page with the configured URL.
                if (promptType != null) {
                    if (!promptType.equals("FULL_INFO")) {
                        openRightsPage();
                    } else {
                        PersonalDataActivity.start(getActivity());
                    }
                }
                break;
            case R.id.iv_setting: //设置
                openSettings();
                break;
            // The grade badge, the points row and the check-in card all lead to the same points
            // screen.
            case R.id.tv_integral_grade:  // 积分签到
            case R.id.rl_integral:                    //积分签到
            case R.id.rl_check_in:
                openIntegral();
                break;
            case R.id.rl_customer_service: //客服
                callCustomerService();   //联系客服
                break;
            case R.id.rl_account: //账户充值
                openRecharge();
                break;
            case R.id.rl_certificate: //证书
                openCertificate();
                break;
            case R.id.rl_study:    //学习
                openLearn();
                break;
            case R.id.rl_order_form:    //订单
                openOrderForm();
                break;
            case R.id.rl_coupon:  //优惠券
                openCoupon();
                break;
            case R.id.rl_cdk:   //兑换券
                openRedeemCode();
                break;
            case R.id.rl_cache:       //缓存课程
                openCache();
                break;
            case R.id.rl_collection: //收藏
                openCollection();
                break;
            case R.id.rl_about: //关于我们
                // Opened without a login check, unlike most other rows.
                startActivity(new Intent(getActivity(), AnenstActivity.class));
                break;
            case R.id.rl_opinion:  //帮助反馈
                openOpinion();
                break;
            case R.id.rl_message://消息
                onMessageEntry();
                break;
            case R.id.rl_login://登陆
                goLogin();
                break;
            case R.id.rl_mall://商城
                openMall();
                break;
            case R.id.rl_history:      //历史记录
                openHistory();
                break;
            // No login check is made here, but showLoggedOutState hides this row when logged out
            // and refreshUserInfo shows it only when the user data allows live streaming.
            case R.id.rl_live_push:
                openLivePushList();  //我的直播
                break;
            case R.id.vip_type_button: //会员中心
                openMemberCenter();
                break;
            case R.id.invite_experience:  //邀请免费体验
                // The from value, 1 for the free-trial invite and 2 for the group-course invite,
                // goes straight to InviteActivity.
                openInvite(1);
                break;
            case R.id.invite_to_join: //邀请好友拼课
                openInvite(2);
                break;
            case R.id.vip_ll: //会员
                // Only shows the dialog for VIP users; see showVipWelcomeDialog.
                showVipWelcomeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到个人资料
     */
    private void openPersonalData() {
        // The login gate used by most navigation methods: when logged out, start login and leave
        // without opening the screen.
        if (!UserUtils.isLoggedIn(context)) {
            goLogin();
            return;
        }
        // Uses request code 1, but onActivityResult reacts only to the address-selected result, so
        // returning from this screen changes nothing there.
        startActivityForResult(new Intent(getActivity(), PersonalDataActivity.class), 1);
    }

    /**
     * 跳转到权益页
     */
    private void openRightsPage() {
        Intent intent = new Intent(getContext(), RightsAndInterestsActivity.class);
        Bundle bundle = new Bundle();
        // vipWelfareUrl stays null until the system config response arrives, and in that case null
        // is put into the bundle.
        bundle.putString("web_url", vipWelfareUrl);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }


    /**
     * 跳转到设置
     */
    private void openSettings() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * 显示会员弹窗
     */
    private void showVipWelcomeDialog() {
        // Reads cached user data, refreshes the name label from it and shows the VIP dialog only
        // when the user type is 1. Without cached data it does nothing.
        UserDataModel.DataBean bean = UserUtils.getUserData(context);
        if (bean == null) {
            return;
        }
        int userType = bean.getType();
        tvCustomerName.setText(bean.getCustomerName());
        if (userType == 1) {
            new VipDialog(context).show();
        }
    }

    /**
     * 跳转到学习页
     */
    private void openLearn() {
        if (UserUtils.isLoggedIn(getContext())) {
            startActivity(new Intent(getActivity(), LearnActivity.class));
        } else {
            goLogin();
        }
    }

    /**
     * 跳转到订单
     */
    private void openOrderForm() {
        if (UserUtils.isLoggedIn(getContext())) {
            Intent intent = new Intent(getActivity(), OrderFormActivity.class);
            startActivity(intent);
            // Clearing show_redeem_tips in the vc_talk preferences keeps the dot hidden the next
            // time updateRedDots runs, not just for this view instance.
            SPUtils.getInstance("vc_talk").put("show_redeem_tips", false);
            ivOrderForm.setVisibility(View.INVISIBLE);
        } else {
            goLogin();
        }
    }

    /**
     * 跳转到优惠券
     */
    private void openCoupon() {
        if (!UserUtils.isLoggedIn(getActivity())) {
            goLogin();
            return;
        }
        startActivity(new Intent(getContext(), CouponActivity.class));
        // Same pattern as the order form: the persisted flag is cleared first, then the dot is
        // hidden immediately.
        SPUtils.getInstance("vc_talk").put("show_coupon_tips", false);
        ivCoupon.setVisibility(View.INVISIBLE);
    }

    /**
     * 跳转到兑换券
     */
    private void openRedeemCode() {
        if (!UserUtils.isLoggedIn(context)) {
            goLogin();
            return;
        }
        Intent intent = new Intent(getActivity(), RedeemCodeActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * 跳转到缓存课程
     */
    private void openCache() {
        if (UserUtils.isLoggedIn(getContext())) {
            // The flag's value is taken before put stores false for the same key, so jumpDownloading
            // reflects the state before this click. It is true only if that flag was set and at
            // least one download task exists.
            boolean showCacheTips = SPUtils.getInstance("vc_talk").getBoolean("show_cache_tips");
            // Clearing the flag means the next updateRedDots hides the cache dot.
            SPUtils.getInstance("vc_talk").put("show_cache_tips", false);
            boolean jumpDownloading = showCacheTips && TasksManager.getImpl().getAllModelList().size() > 0;
            Intent intent = new Intent(getActivity(), CacheNewActivity.class);
            intent.putExtra("jumpDownloading", jumpDownloading);
            startActivity(intent);
        } else {
            goLogin();
        }
    }

    /**
     * 跳转到收藏
     */
    private void openCollection() {
        if (UserUtils.isLoggedIn(getContext())) {
            startActivity(new Intent(getActivity(), CollectionActivity.class));
        } else {
            goLogin();
        }
    }

    /**
     * 跳转到历史记录
     */
    private void openHistory() {
        if (UserUtils.isLoggedIn(getContext())) {
            startActivity(new Intent(getActivity(), Recordctivity.class));
        } else {
            goLogin();
        }
    }

    /**
     * 跳转到帮助反馈
     */
    private void openOpinion() {
        if (UserUtils.isLoggedIn(getContext())) {
            startActivity(new Intent(getActivity(), HelpBackActivity.class));
        } else {
            goLogin();
        }
    }

    /**
     * 跳转到商城
     */
    private void openMall() {
        if (!UserUtils.isLoggedIn(context)) {
            goLogin();
        } else {
            startActivity(new Intent(getContext(), MallActivity.class));
        }
    }

    /**
     * 跳转到我的直播
     */
    private void openLivePushList() {
        // No login gate; the row itself is only visible for users whose data allows live
        // streaming.
        Intent intent = new Intent(context, MyLivePushListActivity.class);
        startActivity(intent);
    }

    /**
     * 关于我们
     */
    private void openAbout() {
        Intent intent = new Intent(getContext(), AnenstActivity.class);
        startActivity(intent);
    }

    /**
     * 登陆
     */
    private void goLogin() {
        // The callback body is empty, so the login result is not handled here. The page refresh
        // after login comes from onVisibleToUser or handleUserData.
        OneClickLoginHelper.getInstance().startLogin(context, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean loginSuccess, String token) {
            }
        }, 1);
    }

    /**
     * 会员中心
     */
    private void openMemberCenter() {
        if (!UserUtils.isLoggedIn(context)) {
            goLogin();
            return;
        }
        // Casts the attached context to Activity, which holds because onAttach requires a
        // MainHomeActivity host. vipType is 0 for users without tier 8, 2 or 9.
        MemberActivity.startVipPageNoCentre((Activity) context, vipType, 1);
    }

    /**
     * 充值
     */
    private void openRecharge() {
        if (!UserUtils.isLoggedIn(context)) {
            goLogin();
            return;
        }
        RechargeActivity.start(getActivity());
    }

    /**
     * 会员
     */
    private void openMember() {
        if (!UserUtils.isLoggedIn(context)) {
            goLogin();
        } else {
            MemberActivity.startVipPage((Activity) context, 1);
        }
    }

    /**
     * 邀请拼课
     */
    private void openInvite(int from) {
        if (!UserUtils.isLoggedIn(context)) {
            goLogin();
        } else {
            InviteActivity.start(getActivity(), from);
        }
    }

    /**
     * 证书
     */
    private void openCertificate() {
        if (!UserUtils.isLoggedIn(context)) {
            goLogin();
            return;
        }
        Intent intent = new Intent(context, CertificateActivity.class);
        startActivity(intent);
    }

    /**
     * 客服
     */
    private void callCustomerService() {
        //意图：想启动拨号器
        Intent intent = new Intent();
        //给拨号器设置动作
        //系统已经为我们提供好了拨号的动作
        intent.setAction(Intent.ACTION_DIAL);
        //设置拨打电话的号码
        intent.setData(Uri.parse("tel:" + servicePhone));
        //开启拨号器
        mainActivity.startActivity(intent);
    }

    /**
     * 根据滑动距离切换标题栏背景
     */
    private void updateToolbarByScroll(int scrollY) {
        // Switches the toolbar once on each crossing of 300 pixels. At scrollY 301 it turns
        // opaque, further scrolling above 300 does nothing, and scrolling back to 300 or less
        // restores the transparent style.
        if (scrollY > 300) {
            if (!toolbarOpaque) {
                mHealderBg.setVisibility(View.INVISIBLE);
                mToolbarTitle.setVisibility(View.VISIBLE);
                if (!UserUtils.isLoggedIn(context)) {
                    mToolbar.setBackgroundColor(0x00000000);
                }
                else {
                    // VIP users (type 1) get the darker gold color, and every other logged-in user
                    // gets the lighter one.
                    mToolbar.setBackgroundColor((Color.parseColor((UserUtils.getUserType(context) == 1) ? "#EBD7B6" : "#FAE8D5")));
                }
                toolbarOpaque = true;
            }
        } else {
            if (toolbarOpaque) {
                mToolbarTitle.setVisibility(View.INVISIBLE);
                mToolbar.setBackgroundColor(0x00000000);
                // The header background comes back only for logged-in users, matching
                // showLoggedOutState, which hides it.
                mHealderBg.setVisibility(UserUtils.isLoggedIn(context) ? View.VISIBLE : View.INVISIBLE);
                toolbarOpaque = false;
            }
        }
    }

    /**
     * 未登录状态
     */
    private void showLoggedOutState() {
        // Resets the header and check-in area to the logged-out look. The VIP card is reset
        // separately by updateVipTypeView(0) in refreshUserInfo.
        tvCustomerName.setText(R.string.not_login);
        ivCustomerHead.setImageResource(R.mipmap.my_head_normal);
        tvCustomerType.setVisibility(View.GONE);
        mHealderBg.setVisibility(View.INVISIBLE);

        rlLogin.setVisibility(View.VISIBLE);
        ivVip.setVisibility(View.GONE);
        ivCertificateVip.setVisibility(View.GONE);

        // INVISIBLE keeps the check-in card's space in the layout, while GONE on the grade badge
        // removes it.
        mCheckIn.setVisibility(View.INVISIBLE);
        tvIntegralGrade.setVisibility(View.GONE);
        rlLivePush.setVisibility(View.GONE); //我的直播
        mToolbar.setBackgroundColor(0x00000000);
    }

    /**
     * 更新红点
     */
    private void updateRedDots() {
        // When logged out, the three dots are hidden without reading the stored flags.
        if (!UserUtils.isLoggedIn(context)) {
            ivOrderForm.setVisibility(View.INVISIBLE);
            ivCoupon.setVisibility(View.INVISIBLE);
            ivIntegralRed.setVisibility(View.INVISIBLE);
            return;
        }
        // 兑换券红点
        boolean showRedeemTips = SPUtils.getInstance("vc_talk").getBoolean("show_redeem_tips");
        // SPUtils.getBoolean returns false for a missing key, so a dot shows only after some code
        // has stored true under that key.
        if (showRedeemTips) {
            ivOrderForm.setVisibility(View.VISIBLE);
        } else {
            ivOrderForm.setVisibility(View.INVISIBLE);
        }
        // 优惠券红点
        boolean showCouponTips = SPUtils.getInstance("vc_talk").getBoolean("show_coupon_tips");
        if (showCouponTips) {
            ivCoupon.setVisibility(View.VISIBLE);
        } else {
            ivCoupon.setVisibility(View.INVISIBLE);
        }
        //我的缓存红点
        boolean showCacheTips = SPUtils.getInstance("vc_talk").getBoolean("show_cache_tips");
        if (showCacheTips) {
            ivCache.setVisibility(View.VISIBLE);
        } else {
            ivCache.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 刷新用户信息
     */
    @SuppressLint("SetTextI18n")
    private void refreshUserInfo() {
        // customerId is refreshed before the login check, so logged-out reports also use the
        // current id.
        customerId = UserUtils.getUserId(context);
        if (!UserUtils.isLoggedIn(context)) {
            showLoggedOutState();
            // Puts the VIP card into its "open membership" state, with all three level icons off.
            updateVipTypeView(0);
            return;
        }
        int type;
        rlLogin.setVisibility(View.INVISIBLE);
        tvCustomerType.setVisibility(View.VISIBLE);
        mCheckIn.setVisibility(View.VISIBLE);
        mHealderBg.setVisibility(View.VISIBLE);
        // Read without a null check, so this branch relies on cached user data being present
        // whenever UserUtils reports logged in.
        UserDataModel.DataBean bean = UserUtils.getUserData(context);
        type = bean.getType();
        ImageLoader.loadImage(context, bean.getHeadIcon(), ivCustomerHead);
        tvCustomerName.setText(bean.getCustomerName());
        // Type 1 builds the tier label from the VIP entries, type 0 shows the registered-user
        // label, and any other type shows the paid-user label with an empty VIP card.
        if (type == 1) {
            updateVipView(bean);
        } else {
            tvCustomerType.setText(type == 0 ? "注册用户" : "付费用户");
            updateVipTypeView(0);
        }
        //更新签到view
        updateCheckInView(bean);
        // INVISIBLE rather than GONE, so a logged-in user without live streaming keeps the row's
        // space.
        rlLivePush.setVisibility(bean.isShowMyLive() ? View.VISIBLE : View.INVISIBLE); //我的直播
    }

    /**
     * 更新签到信息
     */
    @SuppressLint("SetTextI18n")
    private void updateCheckInView(UserDataModel.DataBean bean) {
        // Both texts come straight from the server data. Signed-in users get the checked icon and
        // a background chosen by VIP type.
        tvCheckIn.setText(bean.getSignText());
        tvCheckInAward.setText(bean.getNextSign());
        if (bean.isSign()) {
            ivCheckIn.setImageResource(R.drawable.ic_mine_checked_in);
            // Only a signed-in user gets the VIP variant; unsigned users get the same background
            // whatever their type.
            if (bean.getType() == 1) {
                mCheckIn.setBackground(context.getResources().getDrawable(R.drawable.ic_mine_check_in_bg_vip));
            }
            else {
                mCheckIn.setBackground(context.getResources().getDrawable(R.drawable.ic_mine_check_inbg));
            }
        } else {
            ivCheckIn.setImageResource(R.drawable.ic_mine_check_in);
            mCheckIn.setBackground(context.getResources().getDrawable(R.drawable.ic_mine_no_check_in_bg));
        }
    }

    /**
     * 更新VIP状态
     */
    @SuppressLint("SetTextI18n")
    private void updateVipView(UserDataModel.DataBean bean) {

        // vipTypes mirrors vipDataBeans index for index, so an indexOf on the ids picks the
        // matching bean.
        List<Integer> vipTypes = new ArrayList<>();
        List<UserDataModel.DataBean.VipDataBean> vipDataBeans = bean.getVipData();

        // With an empty list, vipData keeps whatever it held before this call.
        if (vipDataBeans.size() > 0) {
            vipData = vipDataBeans.get(0);
        }
        for (UserDataModel.DataBean.VipDataBean vd : vipDataBeans) {
            vipTypes.add(vd.getVipClassifyId());
        }
        StringBuffer stringBuffer = new StringBuffer();
        // The label is built in the fixed order 8, 2, 9, 3, 1. For ids [1, 8] with names X and Y
        // it becomes "Y·X·", which is then trimmed to "Y·X".
        if (vipTypes.contains(8)) {
            vipType = 8;
            ivVip.setVisibility(View.VISIBLE);
            // indexOf returns the first match, so if an id appears twice, the first entry supplies
            // both the name and the card data.
            int index = vipTypes.indexOf(8);
            vipData = vipDataBeans.get(index);
            stringBuffer.append(vipDataBeans.get(index).getName());
            stringBuffer.append(SEPARATOR);
            updateVipTypeView(8);
        }
        if (vipTypes.contains(2)) {
            vipType = 2;
            int index = vipTypes.indexOf(2);
            vipData = vipDataBeans.get(index);
            ivVip.setVisibility(View.VISIBLE);
            stringBuffer.append(vipDataBeans.get(index).getName());
            // Ids 2 and 9 get the extra 会员 suffix after the name, while 8, 3 and 1 use the bare
            // name.
            stringBuffer.append("会员");
            stringBuffer.append(SEPARATOR);
            updateVipTypeView(2);
        }
        if (vipTypes.contains(9)) {
            vipType = 9;
            int index = vipTypes.indexOf(9);
            vipData = vipDataBeans.get(index);
            ivVip.setVisibility(View.VISIBLE);
            stringBuffer.append(vipDataBeans.get(index).getName());
            stringBuffer.append("会员");
            stringBuffer.append(SEPARATOR);
            updateVipTypeView(9);
        }
        // Ids 3 and 1 only add to the label; they do not change vipType or the card.
        if (vipTypes.contains(3)) {
            stringBuffer.append(vipDataBeans.get(vipTypes.indexOf(3)).getName());
            stringBuffer.append(SEPARATOR);
        }
        if (vipTypes.contains(1)) {
            stringBuffer.append(vipDataBeans.get(vipTypes.indexOf(1)).getName());
            stringBuffer.append(SEPARATOR);
        }
        // Removes only the final separator, which is one character. When no listed id matched, the
        // type label keeps its earlier text.
        if (stringBuffer.length() > 0) {
            tvCustomerType.setText(stringBuffer.subSequence(0,
                    stringBuffer.length() - 1));
        }
        long endTime = Long.MAX_VALUE;
        // vipData is the entry of the tier shown on the card. vipType and the card
        // follow the checks above, which run in the order 8, 2, 9. When several ids are present,
        // the last match wins: with ids 8 and 9, vipType ends as 9 and the card shows type 9.
        for (Integer vipType : vipTypes) {
            if (vipType != 2) {
                endTime = Math.min(endTime,
                        vipDataBeans.get(vipTypes.indexOf(vipType)).getEndTime());
            }
        }
    }

    /**
     * 未登录时拉起登录
     */
    private void startLoginIfLoggedOut() {
        // Runs on every onVisibleToUser, so each time the tab becomes visible while logged out,
        // the one-key login starts again with mode 1.
        if (!UserUtils.isLoggedIn(context)) {
            OneClickLoginHelper.getInstance().startLogin(getActivity(), new OneClickLoginHelper.LoginCallback() {
                @Override
                public void onResult(boolean loginSuccess, String token) {
                }
            }, 1);
        }
    }

    /**
     * 判断是否显示消息提醒
     */
    private boolean shouldShowNotificationTips() {
        // Limits the notification tip to five showings, stored in the sp_name preferences. Count 0
        // shows at once, and later showings need DateUtils3.getDaysBetween of at least 1, then 7,
        // then 15, then 15 days since the last one. Each true result raises the count and stores
        // the current time; at count 5 it always returns false.
        int count = SPUtils.getInstance("sp_name").getInt("person_notification_permission_tips_count", 0);
        long lastTipsTime = SPUtils.getInstance("sp_name").getLong("person_notification_permission_tips_time", 0L);
        long now = System.currentTimeMillis();
        if (count == 0) {
            SPUtils.getInstance("sp_name").put("person_notification_permission_tips_count", 1);
            SPUtils.getInstance("sp_name").put("person_notification_permission_tips_time", now);
            return true;
        } else if (count == 1) {
            if (DateUtils3.getDaysBetween(lastTipsTime, now) >= 1) {
                SPUtils.getInstance("sp_name").put("person_notification_permission_tips_count", 2);
                SPUtils.getInstance("sp_name").put("person_notification_permission_tips_time", now);
                return true;
            }
        } else if (count == 2) {
            if (DateUtils3.getDaysBetween(lastTipsTime, now) >= 7) {
                SPUtils.getInstance("sp_name").put("person_notification_permission_tips_count", 3);
                SPUtils.getInstance("sp_name").put("person_notification_permission_tips_time", now);
                return true;
            }
        } else if (count == 3) {
            if (DateUtils3.getDaysBetween(lastTipsTime, now) >= 15) {
                SPUtils.getInstance("sp_name").put("person_notification_permission_tips_count", 4);
                SPUtils.getInstance("sp_name").put("person_notification_permission_tips_time", now);
                return true;
            }
        } else if (count == 4) {
            if (DateUtils3.getDaysBetween(lastTipsTime, now) >= 15) {
                SPUtils.getInstance("sp_name").put("person_notification_permission_tips_count", 5);
                SPUtils.getInstance("sp_name").put("person_notification_permission_tips_time", now);
                return true;
            }
        }
        return false;
    }

    //===========================请求接口==========================================================

    /**
     * 升级提示
     */
    private void handleUpgradeHints(String data) {
        // Only a body code of 200 with non-null data leads to the dialog. Whether it actually
        // opens is decided in showUpgradeDialog.
        UpgradeHintsMoel upgradeHintsMoel = GsonUtil.fromJson(data, UpgradeHintsMoel.class);
        if (upgradeHintsMoel.getCode() == 200) {
            if (upgradeHintsMoel.getData() != null) {
                showUpgradeDialog(upgradeHintsMoel.getData());
            }
        }
    }

    /**
     * 请求升级提示数据
     */
    private void requestUpgradeState() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(getActivity()));
        // Sends the current user id to the level-up endpoint. The reply is handled by
        // handleUpgradeHints through MSG_UPGRADE_HINTS.
        HttpClientUtils.request("/api/signIntegral/v2.5/isUpGrade", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 from code() forwards the string from body() to the handler. Failures are
                // ignored, and the views keep their last state.
                if (response.code() == 200) {
                    // OkHttp's body().string() reads the whole body and closes it, so only the
                    // failure branch needs an explicit close.
                    handler.obtainMessage(MSG_UPGRADE_HINTS, response.body().string()
                    ).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * 显示会员到期提醒
     */
    private void handleMemberExpire(String data) {
        // A non-200 code shows nothing. With 200, the dialog appears only when the data's isShow
        // flag is set.
        MemberExpireModel memberExpireModel = GsonUtil.fromJson(data, MemberExpireModel.class);
        if (memberExpireModel.getCode() == 200) {
            if (memberExpireModel.getData().isIsShow()) {
                showExpireDialog(memberExpireModel.getData().getRemindDesc());
            }
        }
    }

    /**
     * 显示到期提醒
     */
    private void showExpireDialog(String expire) {
        // Builds a dialog from the member-expiry layout showing the server's reminder text.
        // Outside taps do not close it, but the confirm button does.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.mDialog);
        View outView = View.inflate(context, R.layout.dialog_member_expires, null);
        AlertDialog dialog = builder.setView(outView).create();
        TextView tvExpire = outView.findViewById(R.id.tv_expire_date);
        tvExpire.setText(expire);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The listener is attached after show(), which works because the view was inflated and
        // given to the builder beforehand.
        outView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 消息红点
     */
    private void handleMsgRedDot(String data) {
        // A non-200 code leaves the message dot as it was. The null check guards against views
        // that are not bound when the message arrives.
        MsgRedDotModel msgRedDotModel = GsonUtil.fromJson(data, MsgRedDotModel.class);
        if (msgRedDotModel.getCode() != 200) {
            return;
        }
        if (ivMessage == null) {
            return;
        }
        // The dot shows if either a notice or a comment is pending, and is hidden only when both
        // are false.
        if (msgRedDotModel.getData().isInform() || msgRedDotModel.getData().isComment()) {
            ivMessage.setVisibility(View.VISIBLE);
        } else {
            ivMessage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 请求会员到期消息
     */
    private void requestRemindMsg() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(getActivity()));
        // Only VIP users (type 1) reach this request, from onVisibleToUser.
        HttpClientUtils.request("/api/customer/v2.6/getRemindMsg", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_REMIND, response.body().string()
                    ).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 请求积分状态
     */
    private void requestIntegralState() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(getActivity()));
        // The reply drives the points row's red dot through MSG_INTEGRAL_STATE.
        HttpClientUtils.request("/api/signIntegral/v2.5/integralState", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_INTEGRAL_STATE, response.body().string()
                    ).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 积分红点提醒
     */
    private void handleIntegralState(String data) {
        IntegralStateModel integralStateModel = GsonUtil.fromJson(data, IntegralStateModel.class);
        // Any failure, whether a non-200 code, missing data or a false state, hides the points dot
        // rather than leaving it shown.
        if (integralStateModel.getCode() == 200 && integralStateModel.getData() != null && integralStateModel.getData().isState()) {
            ivIntegralRed.setVisibility(View.VISIBLE);
        } else {
            ivIntegralRed.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示升级弹窗
     */
    private void showUpgradeDialog(UpgradeHintsMoel.DataBean data) {
        if (data == null) {
            return;
        }
        // The dialog is built and shown only when the first text is non-empty, so data with an
        // empty first text shows nothing.
        boolean hasFirstText = !StringUtils.isEmpty(data.getFirstText());
        if (hasFirstText) {
            upgradeDialog = new UpgradeDialog(context, data, new UpgradeDialog.UpgradeListener() {
                @Override
                public void onUpgradeClick() {
                    // Type 7 opens address selection with request code 1, and the matching result
                    // closes this dialog in onActivityResult. Every other type opens the points
                    // screen.
                    if (data.getType() == 7) {
                        AddressActivity.launch((Activity) context, PersFragment.this, data.getIntegralRightsDetailId(), 1);
                    } else {
                        IntegralActivity.start((Activity) context);
                    }
                }

                @Override
                public void onRedeemTipsShown() {
                    // Shows the order-form dot for this view only. It does not store
                    // show_redeem_tips, so updateRedDots later follows whatever value is stored.
                    ivOrderForm.setVisibility(View.VISIBLE);
                }
            });
            upgradeDialog.show();
        }
    }

    /**
     * 显示积分等级
     */
    private void handleCustomerIntegral(String data) {
        // On code 200 the badge shows the grade, so grade 3 gives "Lv.3". The badge background and
        // text color follow whether the cached user type is 1.
        CustomerIntegralModel customerIntegralModel = GsonUtil.fromJson(data, CustomerIntegralModel.class);
        if (customerIntegralModel.getCode() == 200) {
            tvIntegralGrade.setVisibility(View.VISIBLE);
            tvIntegralGrade.setText("Lv." + customerIntegralModel.getData().getGrade());
            boolean isVip = UserUtils.getUserType(context) == 1;
            tvIntegralGrade.setBackground(isVip ?
                    ContextCompat.getDrawable(context, R.drawable.integral_grade_vip_bg_shape) :
                    ContextCompat.getDrawable(context, R.drawable.integral_grade_bg_shape));
            tvIntegralGrade.setTextColor(isVip ? ContextCompat.getColor(context, R.color.tv_white) : Color.parseColor("#68381D"));
        }
    }

    /**
     * Uses the model's public fields. isShow equal to 1 shows the recharge dot, any other value
     * removes it with GONE, and a non-200 code leaves it unchanged.
     */
    private void handleAccountTips(String data) {

        AccountTipModel accountTipModel = GsonUtil.fromJson(data, AccountTipModel.class);
        if (accountTipModel.code == 200) {
            if (accountTipModel.data.isShow == 1) {
                ivAccount.setVisibility(View.VISIBLE);
            } else {
                ivAccount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 请求账户提示
     */
    public void requestAccountTips() {
        // Public and gated on login, so calling it while logged out sends nothing.
        if (!UserUtils.isLoggedIn(context)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(getActivity()));
        HttpClientUtils.request("/api/walletDetailTips/v3.0/accountTips", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_ACCOUNT_TIPS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Only called from onVisibleToUser for logged-in users. The reply fills the grade badge.
     */
    private void requestCustomerIntegral() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(getActivity()));
        HttpClientUtils.request("/api/signIntegral/v2.5/customerIntegral", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_CUSTOMER_INTEGRAL, response.body().string()
                    ).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * 是否有新的帮助反馈
     */
    private void handleHelpBackNews(String data) {
        // A non-null, non-zero data value hides the view, while null or 0 shows it.
        HelpBackNewsModel model = GsonUtil.fromJson(data, HelpBackNewsModel.class);
        if (model.getData() != null && model.getData().intValue() != 0) {
            mHelpBack.setVisibility(View.GONE);
        }
        else {
            mHelpBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否有新的帮助反馈
     */
    private void requestHelpBackNews() {
        if (!UserUtils.isLoggedIn(context)) {
            return;
        }
        // Sends no parameters and, unlike the other requests, posts a Runnable rather than a coded
        // Message.
        HttpClientUtils.request("/api/ideaNew/v3.0/getStates", new HashMap<>(), PersFragment.this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    final String res = response.body().string();
                    // The body is read on the worker thread, and the lambda runs
                    // handleHelpBackNews on the handler's thread.
                    handler.post(() -> handleHelpBackNews(res));
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 跳转到消息
     */
    // 服务通知权限引导
    private void onMessageEntry() {
        // Checks run in order: login first, then the stored notification state. When notifications
        // are already enabled, the short-circuit skips shouldShowNotificationTips, so its counter
        // does not advance.
        if (!UserUtils.isLoggedIn(mainActivity)) {
            goLogin();
            return;}
        if (notificationEnabled || !shouldShowNotificationTips()) {
            startActivity(new Intent(mainActivity, MessageActivity.class));
            return;}

        // Reached only when notifications are off and the schedule allows another tip.
        showNotificationTipDialog();
    }

    /**
     * 权限提示框
     */
    private void showNotificationTipDialog() {
        // Confirm opens the system notification settings, and cancel goes on to the message
        // screen; both close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.mDialog);
        View outView = LayoutInflater.from(context).inflate(R.layout.dialog_notice_tip, null);
        ((TextView) outView.findViewById(R.id.tv_msg)).setText("请在手机设置中打开推送功能即可第一时间收到最新课程消息");
        AlertDialog dialog = builder.setView(outView).create();
        dialog.show();
        outView.findViewById(R.id.tv_confirm).setOnClickListener(v -> onOpenSettingsClick(dialog, v));
        outView.findViewById(R.id.tv_cancel).setOnClickListener(v -> onMessageClick(dialog, v));
    }

    /**
     * 打开设置点击事件
     */
    private void onOpenSettingsClick(AlertDialog dialog, View v) {
        // Opens settings before dismissing, and the message screen is not opened on this path.
        AppSettingsUtils.openNotificationSettings(context);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 跳转消息点击事件
     */
    private void onMessageClick(AlertDialog dialog, View v) {
        // The message screen is opened before the dialog is dismissed.
        startActivity(new Intent(mainActivity, MessageActivity.class));
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 请求消息通知状态
     */
    private void requestNotificationState() {
        // Gated on login, so logged-out users keep the message dot as it was.
        if (!UserUtils.isLoggedIn(context)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(getActivity()));
        HttpClientUtils.request("/api/notification/v3.0/state", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_NOTIFICATION_STATE, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 请求我的提示
     */
    private void requestMyTip() {
        // No login check is made, and the result drives the prompt bar through MSG_MY_TIP.
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(getActivity()));
        HttpClientUtils.request("/api/customer/v3.0/myTip", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_MY_TIP, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 系统配置
     */
    private void requestSysConfig() {
        // Sends no parameters. The reply supplies the service phone, the rights URL and the two
        // invite images.
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", new HashMap<>(), PersFragment.this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_SYS_CONFIG, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 跳转到积分页
     */
    private void openIntegral() {
        if (!UserUtils.isLoggedIn(context)) {
            goLogin();
            return;
        }
        Intent intent = new Intent(getContext(), IntegralActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with the address-selected result closes the upgrade dialog, and only
        // if it is still showing.
        if (requestCode == 1) {
            if (resultCode == AddressActivity.RESULT_ADDRESS_SELECTED) {
                if (upgradeDialog != null) {
                    if (upgradeDialog.isShowing()) {
                        upgradeDialog.dismiss();
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        refreshUserInfo();
        updateRedDots();
        requestSysConfig();
        requestMyTip();
        requestNotificationState();
        requestAccountTips();
        requestHelpBackNews();
        notificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
    }


    @SuppressLint("Range")
    @RequiresApi(api = 23)
    @Override
    public void initData() {
        super.initData();
        // The cast picks the platform View.OnScrollChangeListener, which needs API 23, as the
        // annotation states. Every scroll event goes to updateToolbarByScroll.
        mNestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateToolbarByScroll(scrollY));
        //================================根据状态栏高度设置标题栏上边距=======================================================
        ConstraintLayout.LayoutParams toolbarParam = (ConstraintLayout.LayoutParams) mToolbar.getLayoutParams();
        // The top margin equals the host's status bar height, which keeps the toolbar below the
        // status bar.
        toolbarParam.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        mToolbar.setLayoutParams(toolbarParam);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references are dropped when the fragment detaches from its host.
        mainActivity = null;
        context = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here means the fragment can only be attached to a MainHomeActivity; any other
        // host throws ClassCastException.
        this.mainActivity = (MainHomeActivity) context;

    }

    //===========================数据接口==========================================================

    /**
     * 处理用户数据
     */
    private void handleUserData(String response) {
        // On a 200 code the user data is saved first, then the one-key login screen is finished
        // and its listeners are removed.
        UserDataModel userDataModel = GsonUtil.fromJson(response, UserDataModel.class);
        if (userDataModel.getCode() != 200) {
            return;
        }
        UserDataStore.saveUserData(context, userDataModel);
        // These two calls on the one-key login manager run after the user data is saved and before the page refreshes.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        // Reruns the full visible-page refresh, so the header and requests reflect the newly saved
        // user.
        onVisibleToUser();
    }

    /**
     * 处理系统配置
     */
    private void handleVipPriceTime(String data) {
        VipPriceTime vipPriceTime = GsonUtil.fromJson(data, VipPriceTime.class);
        if (vipPriceTime.getData() != null) {
            servicePhone = vipPriceTime.getData().getLinkMan();
            vipWelfareUrl = vipPriceTime.getData().getVipWelfareRecordWeb();
            // The invite images are shown only when both URLs are non-empty; if either is missing,
            // both views are removed.
            if (StringUtils.isEmpty(vipPriceTime.getData().getlInvitePic()) || StringUtils.isEmpty(vipPriceTime.getData().getrInvitePic())) {
                ivInviteExperience.setVisibility(View.GONE);
                ivInviteJoin.setVisibility(View.GONE);
            } else {
                ivInviteExperience.setVisibility(View.VISIBLE);
                ivInviteJoin.setVisibility(View.VISIBLE);
                // Loads each invite image with a corner radius of 4 into its view.
                ImageLoader.loadRoundedCornersImage(context, vipPriceTime.getData().getlInvitePic(), 4, ivInviteExperience);
                ImageLoader.loadRoundedCornersImage(context, vipPriceTime.getData().getrInvitePic(), 4, ivInviteJoin);
            }
        }
    }

    /**
     * 上报页面停留
     */
    @Override
    public void onInvisibleToUser() {
        // Reports the end of the stay with the customerId from the last refreshUserInfo, paired
        // with reportActionStart in onVisibleToUser.
        super.onInvisibleToUser();
        AnalyticsReporter.reportActionStop(customerId,
                "我的",
                0, 0, "pagePath");
    }

    @Override
    public void onVisibleToUser() {
        // setupViews runs first, so customerId and the login state are current before the
        // logged-in requests and the analytics start report.
        super.onVisibleToUser();
        //刷新数据
        setupViews();
        if (UserUtils.isLoggedIn(context)) {
            requestCustomerIntegral();
            requestUpgradeState();
            requestIntegralState();
            // The member-expiry reminder is requested only for VIP users (type 1).
            if (UserUtils.getUserType(context) == 1) {
                requestRemindMsg();
            }
        }
        startLoginIfLoggedOut();
        // Relies on mainActivity still being set, which onAttach guarantees while the fragment is
        // attached.
        mainActivity.checkNotificationPermission();
        AnalyticsReporter.reportActionStart(customerId,
                "我的",
                0, 0, "pagePath");
    }

    /**
     * Lights the level icons cumulatively. A non-zero id lights the first, 2 or 9 also lights the
     * second, and 9 lights all three; so 8 lights one, 2 lights two and 9 lights three.
     */
    public void updateVipTypeView(int id) {
        mVipTypeOne.setBackgroundResource(id != 0 ? R.drawable.vip_icon_one_true : R.drawable.vip_icon_one_false);
        mVipTypeTwo.setBackgroundResource(id == 2 || id == 9? R.drawable.vip_icon_two_true : R.drawable.vip_icon_two_false);
        mVipTypeThree.setBackgroundResource(id == 9 ? R.drawable.vip_icon_three_true : R.drawable.vip_icon_three_false);
        switch (id) {
            case 0:
                mVipIcon.setImageResource(R.drawable.vip_type_icon_null);
                mTypeBg.setImageResource(R.drawable.vip_type_null);
                tvVipName.setTextColor(getResources().getColor(R.color.cl_f8d));
                tvVipName.setText("会员中心");
                mVipAbout.setTextColor(getResources().getColor(R.color.colorStatusBar));
                mVipButton.setText("立即开通");
                mVipButton.setTextColor(getResources().getColor(R.color.c_a05));
                mVipButton.setBackgroundResource(R.drawable.personal_vip_buy);
                mVipAbout.setText("开通会员尊享超值权益");
                mTypeIcon.setVisibility(View.GONE);
                break;
            // Cases 2, 8 and 9 read vipData, so the caller must set it to a matching entry first,
            // as updateVipView does.
            case 2:
                mTypeBg.setImageResource(R.drawable.vip_type_pepc);
                mVipIcon.setImageResource(R.drawable.vip_type_icon_pepc);
                tvVipName.setTextColor(getResources().getColor(R.color.cl_f8d));
                tvVipName.setText(vipData.getName());
                mVipAbout.setTextColor(getResources().getColor(R.color.cl_eae));
                mVipButton.setText("我的权益");
                mVipButton.setTextColor(getResources().getColor(R.color.c_a05));
                mVipButton.setBackgroundResource(R.drawable.personal_vip_pe_buy);
                // The expiry is the tier's end time formatted with the yyyy年MM月dd日 pattern and
                // followed by 到期, for example 2030年01月05日到期 for an end time on that day.
                mVipAbout.setText(DateUtils3.formatDate(vipData.getEndTime(), new SimpleDateFormat("yyyy年MM月dd日")) + "到期");
                mTypeIcon.setVisibility(View.VISIBLE);
                break;
            case 8:
                mTypeBg.setImageResource(R.drawable.vip_type_big);
                mVipIcon.setImageResource(R.drawable.vip_type_icon_big);
                tvVipName.setTextColor(getResources().getColor(R.color.colorStatusBar));
                tvVipName.setText(vipData.getName());
                mVipAbout.setTextColor(getResources().getColor(R.color.colorStatusBar));
                mVipButton.setText("我的权益");
                mVipButton.setTextColor(getResources().getColor(R.color.c_a96));
                mVipButton.setBackgroundResource(R.drawable.personal_vip_big_buy);
                mVipAbout.setText(DateUtils3.formatDate(vipData.getEndTime(), new SimpleDateFormat("yyyy年MM月dd日")) + "到期");
                mTypeIcon.setVisibility(View.VISIBLE);
                break;
            case 9:
                mTypeBg.setImageResource(R.drawable.vip_type_train);
                mVipIcon.setImageResource(R.drawable.vip_type_icon_train);
                tvVipName.setTextColor(getResources().getColor(R.color.colorStatusBar));
                tvVipName.setText(vipData.getName());
                mVipAbout.setTextColor(getResources().getColor(R.color.colorStatusBar));
                mVipButton.setText("我的权益");
                mVipButton.setTextColor(getResources().getColor(R.color.c_9b7));
                mVipButton.setBackgroundResource(R.drawable.personal_vip_train_buy);
                mVipAbout.setText(DateUtils3.formatDate(vipData.getEndTime(), new SimpleDateFormat("yyyy年MM月dd日")) + "到期");
                mTypeIcon.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
