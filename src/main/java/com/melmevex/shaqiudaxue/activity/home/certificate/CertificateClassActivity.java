/*
 * Shows one certificate programme: its header image, title, price bar, exam buttons and tabbed
 * course pages. On creation it requests the system config and the welfare record in parallel. The
 * config reply, or its failure, triggers the full detail request. The detail reply builds the
 * header, the pay bar and the pager. Every onStart sends a lighter detail refresh that only
 * updates the exam buttons. OkHttp callbacks run off the main thread, so their replies are posted
 * to one Handler keyed by the integer codes below. All screen state is kept in fields that those
 * handlers fill.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaeger.library.StatusBarUtil;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentCourseActivity;
import com.melmevex.shaqiudaxue.activity.pay.RightsAndInterestsActivity;
import com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.fragment.certificate.CertificateCourseFragment;
import com.melmevex.shaqiudaxue.fragment.certificate.CertificateInfoFragment;
import com.melmevex.shaqiudaxue.model.EventMessage;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.home.HomeCertificateUpperModel;
import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamResultModel;
import com.melmevex.shaqiudaxue.model.personal.PromptDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.PayBottomDialogFragment;
import com.melmevex.shaqiudaxue.widget.PromptTwoDialog;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertificateClassActivity extends BaseMusicActivity implements PayBottomDialogFragment.PurchaseCallback {

    public static final int MODE_ONE_ALT = 1;
    public static final String EXTRA_LINK_ID = "link_id";
    /**
     * MODE_ZERO to MODE_THREE are the Handler message codes: 0 for the config reply, 1 for the
     * full detail load, 2 for the collect reply and 3 for the detail refresh. MODE_ONE and
     * MODE_TWO are also reused as exam types, a user type and an activity result code.
     */
    private static final int MODE_ZERO = 0;
    private static final int MODE_THREE = 3;
    /**
     * Handler code for the welfare-record reply, which sets promptShown.
     */
    private static final int MSG_PROMPT_DATA = 19;
    private static final int MODE_TWO = 2;
    public static final int MODE_ONE = 1;
    /**
     * 存储权限
     */
    public static final String[] PERMISSIONS_STORAGE = {
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    };
    @BindView(R.id.back) ImageView ivBack;
    @BindView(R.id.iv_title) ImageView ivTitle;
    @BindView(R.id.iv_collect) ImageView ivCollect;
    @BindView(R.id.iv_share) ImageView ivShare;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.sliding_tab_layout) SlidingTabLayout slidingTabLayout;
    @BindView(R.id.tv_simulation) TextView tvSimulation;
    @BindView(R.id.tv_answer) TextView tvAnswer;
    @BindView(R.id.app_bar) AppBarLayout mAppBar;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.toolbar_title) TextView mToolBarTitle;

    @BindView(R.id.rl_pay_vip) RelativeLayout rlPayVipLayout;
    @BindView(R.id.tv_price) TextView tvCurrentPrice;
    @BindView(R.id.tv_to_pay) TextView tvToPayment;
    @BindView(R.id.tv_original_price) TextView tvOriginalPrice;
    @BindView(R.id.loading) View mLoading;
    @BindView(R.id.exam_button) LinearLayout examButton;
    /**
     * Filled once by setupViewPager; a non-empty list means the pager already has its adapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Fixed tab labels handed to the adapter, whatever titles the server returns in titleList.
     */
    private String[] tabTitles = {"介绍", "必修课程", "专享课程"};
    /**
     * Sent to a newly created pay dialog. updatePayLayout sets it to 1 or 2 for logged-in users;
     * otherwise it keeps its current value, starting at 2.
     */
    private int payType = 2;

    private int linkId;
    private double price;
    /**
     * Set by showPrice to the same value as price; it is the amount the pay button passes to the
     * dialog.
     */
    private double payPrice;
    private int customerId;
    /**
     * Local copy of the collect state, seeded from the detail reply and flipped after each
     * successful collect call.
     */
    private boolean collected;
    /**
     * Set by the app-bar offset listener; it selects which of the two icon sets updateCollectIcon
     * uses.
     */
    private boolean collapsed;
    private CertificateClassModel.DataBean certificateData;
    private PayBottomDialogFragment payDialog;
    /**
     * The config entry whose id is 2. It stays null until a config reply contains such an entry,
     * and while null the pay bar and pay button show errors.
     */
    private VipPriceTime.DataBean.VipConfigBean vipConfig;
    private String welfareUrl;
    /**
     * Taken from the welfare reply's isShow flag; it decides which screen follows a successful
     * purchase.
     */
    private boolean promptShown;
    private String statusText;

    /**
     * Puts the id under EXTRA_LINK_ID, where readIntentExtras reads it back; a missing key reads
     * as 0.
     */
    public static void launch(Activity activity, int linkId) {
        Intent intent = new Intent(activity, CertificateClassActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_LINK_ID, linkId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Shows the exam row only when isSee is true and the type is not 3. It re-enables the answer
     * button that onStart disabled, and labels it by whether a formal test history exists.
     */
    private void refreshExamButtons() {
        examButton.setVisibility(certificateData.isSee() && certificateData.getType() != MODE_THREE ? View.VISIBLE : View.GONE);
        CertificateClassModel.DataBean.TestHistoryBean history = certificateData.getTestHistory();
        setAnswerEnabled(true);
        if (history == null) {
            tvAnswer.setText("正式考试");
        } else {
            tvAnswer.setText("答案解析");
        }
    }

    @SuppressLint("SetTextI18n")
    private void onCertificateLoaded(String json) {
        // This reply hides the loading view; a failed full detail load hides it too and says so.
        // A failed config call still loads the detail.
        mLoading.setVisibility(View.GONE);
        // Data is read only after code 200 is checked, so a failed reply leaves the previous
        // certificateData and pager untouched.
        HomeCertificateUpperModel model = GsonUtil.fromJson(json, HomeCertificateUpperModel.class);
        if (model.getCode() != 200) {
            ToastUtils.showShort("网络异常 :" + model.getMsg());
            return;
        }
        certificateData = model.getData().getData();
        // refreshHeader below calls refreshExamButtons, which recomputes this visibility and also
        // requires isSee.
        examButton.setVisibility(certificateData.getType() == MODE_THREE ? View.GONE : View.VISIBLE);
        // A shareSign of 1 greys the icon, and showShareDialog refuses to open for the same value.
        if (certificateData.getShareSign() == 1) {
            ivShare.setImageResource(R.drawable.ic_share_gray);
        } else {
            ivShare.setImageResource(R.drawable.ic_share_black);
        }
        refreshHeader();
        // The first load builds the pager; later full loads (event, activity result, purchase)
        // only refresh the course fragment.
        setupViewPager(model.getData().getTitleList());
    }

    /**
     * Header pieces that depend on certificateData; the pay bar also needs vipConfig, which the
     * config-then-detail order normally provides first.
     */
    private void refreshHeader() {
        ImageLoader.loadImageSimple(getApplicationContext(), certificateData.getPic(), ivTitle);
        mToolBarTitle.setText(certificateData.getFirstTitle());
        collected = certificateData.isCollect();
        updateCollectIcon(collected);
        refreshExamButtons();
        updatePayLayout();
    }

    /**
     * Four icons, picked by collect state and by the collapsed flag; both the collect reply and
     * the offset listener call this to keep the icon in step.
     */
    private void updateCollectIcon(boolean collected) {
        if (collected) {
            if (collapsed) {
                ivCollect.setImageResource(R.drawable.ic_column_collectopen_up_select);
            } else {
                ivCollect.setImageResource(R.drawable.icon_details_collection_pressed);
            }
        } else {
            if (collapsed) {
                ivCollect.setImageResource(R.drawable.ic_column_collectopen_up_unselect);
            } else {
                ivCollect.setImageResource(R.drawable.ic_collect_black);
            }
        }
    }

    /**
     * The local flag is flipped rather than read from the reply, so it tracks the server only as
     * long as each successful update toggles once.
     */
    private void onCollectResult(String json) {
        SendDataModel sendDataModel = GsonUtil.fromJson(json, SendDataModel.class);
        if (sendDataModel.getCode() == 200) {
            collected = !collected;
            updateCollectIcon(collected);
        }
    }

    /**
     * Used for the onStart refresh: it replaces certificateData but redraws only the exam buttons,
     * leaving the header, pay bar and pager as they were.
     */
    private void onCertificateRefresh(String json) {
        HomeCertificateUpperModel model = GsonUtil.fromJson(json, HomeCertificateUpperModel.class);
        if (model.getCode() != 200) return;
        certificateData = model.getData().getData();
        refreshExamButtons();
    }

    @SuppressLint("SetTextI18n")
    private void updatePayLayout() {
        if (certificateData.isSee()) {
            rlPayVipLayout.setVisibility(View.GONE);
            return;
        } else {
            rlPayVipLayout.setVisibility(View.VISIBLE);
        }
        if (vipConfig == null) {
            tvCurrentPrice.setText("");
            tvOriginalPrice.setText("");
            tvToPayment.setText("立即报名");
            ToastUtils.showShort("获取系统配置错误");
            return;
        }
        if (!UserUtils.isLoggedIn(this)) {
            // A logged-out user sees the base price with a bare currency prefix, and payType is
            // left unchanged.
            showPrice(vipConfig.getAndroidVip(), vipConfig.getLineVip(), "¥", "立即报名");
            return;
        }
        List<Integer> vipClassifyIds = UserUtils.getVipClassifyIds(this);
        // Holding VIP class 2 takes precedence over the user type check below, so such a user
        // always gets the renewal price.
        if (vipClassifyIds.contains(2)) {
            payType = 2;
            showPrice(vipConfig.getAndroidVipRenew(), vipConfig.getLineVip(), "续费价：¥", "立即续费");
        } else if (UserUtils.getUserType(this) == MODE_ONE) {
            payType = 1;
            showPrice(vipConfig.getUpPrice(), vipConfig.getLineVip(), "现价：¥", "立即报名");
        } else {
            payType = 2;
            showPrice(vipConfig.getAndroidVip(), vipConfig.getLineVip(), "现价：¥", "立即报名");
        }
    }

    /**
     * The detail request is issued whether or not the config parsed, so the page still loads
     * without prices. In that case updatePayLayout shows the config error.
     */
    private void onVipConfigLoaded(String json) {
        VipPriceTime data = GsonUtil.fromJson(json, VipPriceTime.class);
        if (data.getCode() != 200) {
            ToastUtils.showShort("获取系统配置错误");
        } else {
            List<VipPriceTime.DataBean.VipConfigBean> vipConfigs = data.getData().getVipConfig();
            welfareUrl = data.getData().getVipWelfareRecordWeb();
            for (VipPriceTime.DataBean.VipConfigBean vipConfig : vipConfigs) {
                // If several entries have id 2 the last one wins; if none does, the field keeps
                // its previous value.
                if (vipConfig.getId() == 2) {
                    this.vipConfig = vipConfig;
                }
            }
        }
        requestDetail(MODE_ONE);
    }

    /**
     * An offset of 0 or more, the fully expanded bar, sets collapsed to true and swaps in the
     * column icons. An offset whose size reaches the total scroll range, such as -300 with a range
     * of 300, sets it to false. Offsets in between change nothing.
     */
    private void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
            collapsed = true;
            ivBack.setImageResource(R.drawable.ic_back_column);
            mToolBarTitle.setVisibility(View.INVISIBLE);
            // This swap ignores shareSign, so the share icon can lose its grey look after
            // scrolling.
            ivShare.setImageResource(R.drawable.ic_share_column);
            updateCollectIcon(collected);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            collapsed = false;
            mToolBarTitle.setVisibility(View.VISIBLE);
            ivBack.setImageResource(R.mipmap.icon_common_back_normal_left);
            ivShare.setImageResource(R.drawable.ic_share_black);
            updateCollectIcon(collected);
        }
    }

    private void requestCollect() {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", linkId);
        params.put("customerId", customerId);
        // courseType 2 marks the item as this kind of course for the shared collect endpoint; the
        // same call is used to add and to remove.
        params.put("courseType", 2);
        HttpClientUtils.request("/api/collect/v3.0/update", params, this, new Callback() {
            // Network failures are dropped silently, leaving the icon and flag unchanged.
            @Override public void onFailure(Call call, IOException e) {
            }
            @Override public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Reading the body consumes and closes the response; the string is handed to
                    // the main thread as code 2.
                    handler.obtainMessage(MODE_TWO, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    private void showShareDialog() {
        if (certificateData == null) return;
        // Sharing is blocked when shareSign is 1, matching the grey icon.
        if (certificateData.getShareSign() == 1) return;
        new ShareDialog(this, new ShareDialog.ShareListener() {
            @Override public void onQqShare() {
                shareTo(SHARE_MEDIA.QQ);
            }
            @Override public void onWechatCircleShare() {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            @Override public void onWeiboShare() {
                shareTo(SHARE_MEDIA.SINA);
            }
            @Override public void onWechatShare() {
                shareTo(SHARE_MEDIA.WEIXIN);
            }
        }, R.layout.dialog_share).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // Code 1 triggers a full detail reload, which also refreshes the course tab.
        if (message.getCode() == 1) {
            requestDetail(MODE_ONE);
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @OnClick({
        R.id.back, R.id.iv_title, R.id.tv_to_pay,
        R.id.iv_collect, R.id.iv_share,
        R.id.tv_answer, R.id.tv_simulation
    }) void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_title:
                MemberActivity.startVipPage(this, 1);
                break;
            case R.id.iv_collect:
                requestCollect();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.tv_answer:
                openAnswer();
                break;
            case R.id.tv_simulation:
                openSimulation();
                break;
            case R.id.tv_to_pay:
                // vipConfig is null when the config reply failed or had no id-2 entry; payPrice
                // would then be unset.
                if (vipConfig == null) {
                    ToastUtils.showShort("系统配置错误!");
                    return;
                }
                // Goods type 2 is fixed here; payPrice and payType come from the last
                // updatePayLayout run.
                showPayDialog(payPrice, vipConfig.getId(), 2, "示例会员");
                break;
            default:
                break;
        }
    }

    /**
     * A saved mock-test history opens its result page; otherwise a new mock exam starts. Both use
     * type MODE_TWO.
     */
    private void openSimulation() {
        if (certificateData.getSimulateTestHistory() != null) {
            ExamResultActivity.start(this, buildResultModel(certificateData.getSimulateTestHistory(), MODE_TWO), MODE_TWO, linkId);
        } else {
            ExamActivity.startExam(this, MODE_TWO, linkId);
        }
    }

    /**
     * The formal exam path: an existing history shows results, no remaining attempts leads to
     * payment, and any other case opens the pre-exam prompt. certificateData must already be
     * loaded.
     */
    private void openAnswer() {
        if (certificateData.getTestHistory() != null) {
            ExamResultActivity.start(this, buildResultModel(certificateData.getTestHistory(), MODE_ONE), MODE_ONE, linkId);
        } else if (certificateData.getExamCount() <= 0) {
            // 没有考试次数，去支付
            PaymentCourseActivity.start(this, 0,
                certificateData.getExamPrice(), 3,
                certificateData.getMakeUpTitle(), MODE_ONE
            );
        } else {
            // 开始考试
            ExamPromptActivity.start(this, linkId, MODE_ONE);
        }
    }

    /**
     * Copies a history record into the model the result screen expects. Attempt count and exam
     * price are taken from the current certificate data, not from the history. A null record
     * yields a model with an empty data object.
     */
    private ExamResultModel buildResultModel(CertificateClassModel.DataBean.TestHistoryBean bean, int type) {
        ExamResultModel model = new ExamResultModel();
        ExamResultModel.DataBean d = new ExamResultModel.DataBean();
        model.setData(d);
        if (bean == null) return model;
        d.setExamPaperId(bean.getExamPaperId());
        d.setTotalTest(bean.getTotalTest());
        d.setTempNumber(bean.getTempNumber());
        d.setType(bean.getType());
        d.setLinkName(bean.getLinkName());
        d.setCustomerId(bean.getCustomerId());
        d.setTotalPoints(bean.getTotalPoints());
        d.setAstrict(bean.getAstrict());
        d.setGetScore(bean.getGetScore());
        d.setTestName(bean.getTestName());
        d.setCredential(bean.getCredential());
        d.setBingoTest(bean.getBingoTest());
        d.setExamCount(certificateData.getExamCount());
        d.setExamPrice(certificateData.getExamPrice());
        d.setCreateTime(bean.getCreateTime());
        return model;
    }

    /**
     * Builds the price text from the prefix plus the double's string form. For example, prefix
     * "现价：¥" with 199.0 gives "现价：¥199.0"; the four prefix characters are drawn at 0.7 size.
     */
    private void showPrice(double androidVip, double lineVip, String prefix, String text) {
        price = androidVip;
        // The crossed-out line price appears only when it is above the current price. Otherwise
        // the flags are cleared, which also drops anti-aliasing.
        if (lineVip > androidVip) {
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvOriginalPrice.setText("价格:" + lineVip);
        } else {
            tvOriginalPrice.getPaint().setFlags(0);
            tvOriginalPrice.setText("");
        }
        SpannableString spannableString = new SpannableString(prefix + price);
        spannableString.setSpan(new RelativeSizeSpan(0.7f),0, prefix.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvCurrentPrice.setText(spannableString);
        tvToPayment.setText(text);
        payPrice = price;
    }

    /**
     * The link is shareWeb and the thumbnail is the header image; the second title is the share
     * title and the first title is the description.
     */
    private void shareTo(SHARE_MEDIA platform) {
        UMWeb umWeb = new UMWeb(certificateData.getShareWeb());
        umWeb.setThumb(new UMImage(this, certificateData.getPic()));
        umWeb.setTitle(certificateData.getSecondTitle());
        umWeb.setDescription(certificateData.getFirstTitle());
        new ShareAction(this)
            .setPlatform(platform)
            .withMedia(umWeb)
            .share();
    }

    /**
     * Re-reads the link and user ids, then restarts the config-then-detail chain so the page
     * reflects the purchase, before closing the dialog and showing the result.
     */
    @Override public void onPurchaseUpdated(int status, int payMode) {
        readIntentExtras();
        requestSysConfig();
        payDialog.dismiss();
        onPurchaseSuccess();
    }

    private void onPurchaseSuccess() {
        // When the welfare record asked for a prompt, the rights page opens with the welfare URL
        // from the config reply. Otherwise a dialog whose two buttons both just close it is shown.
        if (promptShown) {
            ToastUtils.showShort("购买成功");
            Intent intent = new Intent(this, RightsAndInterestsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("web_url", welfareUrl);
            intent.putExtras(bundle);
            startActivityForResult(intent, 10001);
        } else {
            PromptTwoDialog dialog = new PromptTwoDialog(this);
            dialog.setTitleText("购买成功")
                .setPromptIcon(R.drawable.ic_prompt_orange_ok)
                .setNegativeButton("取消", v -> dialog.dismiss())
                .setPositiveButton("立即学习", v -> dialog.dismiss())
                .show();
        }
    }

    private void showPayDialog(double price, int id, int goodsType, String message) {
        // Reuses a dialog still held by the fragment manager under the tag. A reused dialog gets
        // new price, id, goods type and message, but payType is passed only when one is created.
        payDialog = (PayBottomDialogFragment) getSupportFragmentManager().findFragmentByTag("pay_dialog");
        if (payDialog == null) {
            payDialog = PayBottomDialogFragment.newInstance(price, id, goodsType, message, payType);
            payDialog.setPayCallback(this);
        } else {
            payDialog.setPayParams(price, id, goodsType, message);
        }
        payDialog.show(getSupportFragmentManager(), "pay_dialog");
    }

    /**
     * The link id changes only when extras exist. The customer id is re-read every time so that a
     * login or purchase updates the requests that follow.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            linkId = bundle.getInt(EXTRA_LINK_ID);
        }
        customerId = UserUtils.getUserId(this);
    }

    private void requestWelfareRecord() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(this));
        HttpClientUtils.request("/api/customer/v1.6/vipWelfareRecord", params, this, new Callback() {
            @Override public void onFailure(Call call, IOException e) {
            }
            @Override public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Parsed on the main thread as code 19; failures and non-200 replies leave
                    // promptShown false.
                    handler.obtainMessage(MSG_PROMPT_DATA, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    private void initView() {
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
        // Pushes the toolbar below the status bar, which initStatusBar makes translucent so the
        // header image can draw behind it.
        params.setMargins(0, getStatusBarHeight(), 0, 0);
        mToolbar.setLayoutParams(params);
        mAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));
        // Hidden again by the full detail reply or its failure.
        mLoading.setVisibility(View.VISIBLE);
        // The two requests run independently; the welfare reply only affects what follows a
        // purchase.
        requestSysConfig();
        requestWelfareRecord();
    }

    private void setupViewPager(List<HomeCertificateUpperModel.TitleListBean> titleList) {
        // The info fragment takes index 0 and each server title adds a course fragment after it,
        // so the adapter's fixed three labels match a two-entry title list.
        if (fragments.isEmpty()) {
            fragments.add(CertificateInfoFragment.newInstance(certificateData.getTemplateUrl()));
            for (int i = 0; i < titleList.size(); i++) {
                HomeCertificateUpperModel.TitleListBean tabTitle = titleList.get(i);
                fragments.add(CertificateCourseFragment.newInstance(linkId, tabTitle.getType(), tabTitle.getTitle()));
            }
            viewPager.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
            slidingTabLayout.setViewPager(viewPager);
            // A limit of 3 keeps all pages of a three-tab layout alive, so switching tabs does not
            // recreate them.
            viewPager.setOffscreenPageLimit(3);

            // Users who may see the content land on the first course tab; others land on the
            // introduction.
            slidingTabLayout.setCurrentTab(certificateData.isSee() ? 1 : 0);
        } else {
            ((CertificateCourseFragment) fragments.get(1)).refreshCourses();
        }
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onAppBarOffset(appBarLayout, verticalOffset);
    }

    /**
     * Runs on the main thread and dispatches each reply by its code. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MODE_ZERO:
                onVipConfigLoaded((String) msg.obj);
                break;
            case MODE_ONE:
                onCertificateLoaded((String) msg.obj);
                break;
            case MODE_TWO:
                onCollectResult((String) msg.obj);
                break;
            case MODE_THREE:
                onCertificateRefresh((String) msg.obj);
                break;
            case MSG_PROMPT_DATA:
                // A reply without data would fail here; the flag is replaced on each welfare
                // reply.
                promptShown = GsonUtil.fromJson((String) msg.obj, PromptDataModel.class).getData().isIsShow();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Created during construction on the main thread, so it is bound to the main looper; that is
     * why background callbacks post through it.
     */
    private Handler handler = new Handler(msg -> handleMessage(msg));

    @Override
    protected void initStatusBar() {
        // A null view keeps the full-screen translucent status bar; light mode gives it dark icons
        // over the light header.
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setLightMode(this);
    }

    public void showStoragePermissionDialog(String msg, int requestCode){
        Dialog dialog = new AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton("设置", (dialogInterface, which) -> onSettingsClick(requestCode, dialogInterface, which))
            .setNegativeButton("取消", (dialogInterface, which) -> {
                dialogInterface.dismiss();
            }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Either storage permission being denied is enough to show the dialog explaining the cache
        // impact.
        if (perms.contains(PERMISSIONS_STORAGE[0]) || perms.contains(PERMISSIONS_STORAGE[1])) {
            showStoragePermissionDialog("存储权限关闭,视频/音频缓存功能将受到影响", requestCode);
        }
    }

    private void onSettingsClick(int requestCode, DialogInterface dialog, int which) {
        // The request code is passed on so that the return from settings arrives with the same
        // code.
        AppSettingsUtils.openAppSettings(this, requestCode);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled: results 4 and 111 reload the detail, and result 1
        // re-reads the user and reruns the config chain, which also reloads the detail.
        if (requestCode == 1) {
            switch (resultCode) {
                case 4:
                case 111:
                    requestDetail(MODE_ONE);
                    break;
                case MODE_ONE:
                    readIntentExtras();
                    requestSysConfig();
                    break;
                default:
                    break;
            }
        }
    }

    private void requestSysConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", params, this, new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                // A failed config call still loads the page, only without prices.
                requestDetail(MODE_ONE);
            }
            @Override public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MODE_ZERO, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    // A non-200 status is treated like a failure.
                    requestDetail(MODE_ONE);
                }
            }
        });
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_class);
        ButterKnife.bind(this);
        readIntentExtras();
        initView();
    }

    private void setAnswerEnabled(boolean enable) {
        // The answer button grays out and stops reacting while disabled; refreshExamButtons turns
        // it back on.
        tvAnswer.setClickable(enable);
        tvAnswer.setBackgroundColor(getColor(enable ? R.color.cl_orange_ff9 : R.color.tv_gray_e0e));
    }

    @Override protected void onStart() {
        super.onStart();
        // Keeps the answer button unusable until the refresh reply brings current test history and
        // attempts.
        setAnswerEnabled(false);
        refreshDetail();
    }

    /**
     * The code chooses the reply path: MODE_ONE rebuilds header and pager, MODE_THREE only updates
     * the exam buttons. Any other code sends the body straight to that handler case.
     */
    public void requestDetail(int msgWhat) {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("customerId", customerId);
        HttpClientUtils.request("/api/prefecture/v3.0/detail", params, this, new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                // Only the full load reports errors, and it posts to the main thread because this
                // callback runs in the background. Refresh failures stay silent.
                if (msgWhat == MODE_ONE) handler.post(() -> {
                    mLoading.setVisibility(View.GONE);
                    ToastUtils.showShort("网络异常");
                });
            }
            @Override public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(msgWhat, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    // Routes non-200 replies through the same failure path, closing the body
                    // first.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });
    }

    public void refreshDetail() {
        // Called from onStart, so returning from an exam or payment screen picks up new history
        // and attempt counts.
        requestDetail(MODE_THREE);
    }
}
