/*
 * Shows a certificate area in one of two states chosen by the isSee argument. With access it
 * fetches certificate detail and shows the certificate image, an exam entry and a tabbed pager of
 * course lists. Without access it fetches VIP configuration, loads a pay page into the web view
 * and shows a price and pay button. Both requests call back on OkHttp threads and post their
 * results through a Handler, where an isAdded check guards each view update. Fields set while
 * parsing (certificateData, vipConfig, currentPrice) are read later by click handlers, and the pay
 * dialog reports back through onPaySuccess.
 */
package com.melmevex.shaqiudaxue.fragment.home.child;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.certificate.ExamActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.ExamPromptActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.ExamResultActivity;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentCourseActivity;
import com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter;
import com.melmevex.shaqiudaxue.base.BaseWebViewFragment;
import com.melmevex.shaqiudaxue.listener.PaySuccessListener;
import com.melmevex.shaqiudaxue.entity.HomeHeaderColorEntity;
import com.melmevex.shaqiudaxue.model.EventMessage;
import com.melmevex.shaqiudaxue.model.event.HomeBottom;
import com.melmevex.shaqiudaxue.model.home.HomeCertificateUpperModel;
import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamResultModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.EventBusUtils;
import com.melmevex.shaqiudaxue.utils.EventStatUtils;
import com.melmevex.shaqiudaxue.utils.HttpUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoadUtils;
import com.melmevex.shaqiudaxue.utils.JsonUtils;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.UrlParamUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.PayBottomDialogFragment;
import com.melmevex.shaqiudaxue.widget.PromptDialog;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificateFragment extends BaseWebViewFragment implements PayBottomDialogFragment.PayResultListener, PaySuccessListener {
    /**
     * Argument keys written by newInstance and read back in readArguments.
     */
    private static final String LINK_ID_KEY = "link_id";
    private static final String SEPARATE_TYPE_KEY = "separate_type";
    private static final String IS_SEE_KEY = "is_see";

    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.rl_renewal_fee)
    View rlRenewalFee;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.network_layout)
    View netWorkLayout;
    @BindView(R.id.loading_view)
    View loadingView;

    @BindView(R.id.has_permission)
    View hasPermission;
    @BindView(R.id.not_permission)
    View notPermission;
    @BindView(R.id.exam_button)
    LinearLayout examButton;

    /**
     * Detail payload from the access branch; null until parseCertificateDetail succeeds, then read
     * by refreshCertificateView, both exam openers and the certificate image click.
     */
    private CertificateClassModel.DataBean certificateData;
    /**
     * Decides in loadData whether the detail request or the VIP config request runs.
     */
    private boolean isSee;

    /**
     * Set together by setPriceInfo; currentPrice is the amount the pay button hands to the pay
     * dialog.
     */
    protected double renewalPrice;
    protected double currentPrice;
    protected String payUrl;

    private int separateType;
    /**
     * Overwritten on each toExamResultModel call and holds the last pattern used.
     */
    private String dateFormat;
    /**
     * Kept so onPaySuccess can dismiss it and onDetach can unregister its receiver; found again by
     * the "pay_dialog" tag when one is already attached.
     */
    private PayBottomDialogFragment payDialog;

    // 福利记录地址
    private String welfareRecordUrl;
    /**
     * The config entry whose id is 2, set by parseVipConfig; null until then, which makes the
     * share and pay clicks do nothing.
     */
    public VipPriceTime.DataBean.VipConfigBean vipConfig;
    /**
     * Sent with the detail request and passed on to each exam screen and course tab.
     */
    private int linkId;

    private ArrayList<Fragment> fragments;

    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructed the
     * fragment; network callbacks use it to leave the OkHttp thread before touching views.
     */
    private Handler handler = new Handler();
    /**
     * Created in readArguments; before that the header getters return fixed defaults.
     */
    private HomeHeaderColorEntity headerColorEntity;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_certificate_home;
    }

    /**
     * @param separateType 代表课程类型
     * @return CertificateFragment实例对象
     */
    public static CertificateFragment newInstance(int separateType, boolean isSee, int linkId) {
        CertificateFragment fragment = new CertificateFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(SEPARATE_TYPE_KEY, separateType);
        arguments.putBoolean(IS_SEE_KEY, isSee);
        arguments.putInt(LINK_ID_KEY, linkId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void readArguments() {
        super.readArguments();
        headerColorEntity=new HomeHeaderColorEntity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys read as false and 0, and false selects the VIP config branch.
            isSee = arguments.getBoolean(IS_SEE_KEY);
            separateType = arguments.getInt(SEPARATE_TYPE_KEY);
            linkId = arguments.getInt(LINK_ID_KEY);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Exactly one of the two panels is visible, matching the request chosen below.
        hasPermission.setVisibility(isSee ? View.VISIBLE : View.GONE);
        notPermission.setVisibility(isSee ? View.GONE : View.VISIBLE);

        // The network_layout click also calls loadData, so a retry resets the loading and error
        // views before requesting again.
        showLoading();
        if (isSee) {
            requestCertificateDetail();
        } else {
            requestSysConfig();
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        EventBusUtils.post(new EventMessage<>(2,
                new HomeBottom(1, false)));
    }

    /**
     * 显示网络异常
     */
    private void showNetworkError() {
        loadingView.setVisibility(View.GONE);
        netWorkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示支付的弹框
     *
     * @param price    需要支付的价格
     * @param bagId    套餐Id
     * @param bagName  套餐名字
     */
    private void showPayDialog(double price, int id, int bagId, String bagName) {
        // Reuses a dialog already attached under the tag and updates its price and ids instead of
        // creating a second one; only a new dialog needs this fragment set as its listener.
        payDialog = (PayBottomDialogFragment) getChildFragmentManager()
                .findFragmentByTag("pay_dialog");
        if (payDialog == null) {
            payDialog = PayBottomDialogFragment.newInstance(price, id, bagId, bagName);
            payDialog.setPayListener(this);
        } else {
            payDialog.updatePayInfo(price, id, bagId, bagName);
        }
        // The pay receiver is registered on every show; onDetach is where it is unregistered.
        payDialog.show(getChildFragmentManager(), "pay_dialog");
        payDialog.registerPayReceiver(getContext());
        Log.e("PPPPPPPPPP","注册");

    }

    /**
     * 刷新证书界面
     */
    private void refreshCertificateView() {
        rlRenewalFee.setVisibility(View.VISIBLE);

        // The exam button follows the isSee flag inside the detail payload, not the fragment
        // argument.
        examButton.setVisibility(!certificateData.isSee() ? View.GONE : View.VISIBLE);

        CertificateClassModel.DataBean.TestHistoryBean history = certificateData.getTestHistory();
        // The answer button is enabled in both cases; its label tells whether a formal test result
        // already exists, and openExam branches on the same history.
        setAnswerEnabled(true);
        if (history == null) {
            tvAnswer.setText("正式考试");
        } else {
            tvAnswer.setText("答案解析");
        }
    }

    /**
     * @param vipPayUrl 完成基础地址
     * @return 拼接好参数的地址
     */
    private String buildPayUrl(String vipPayUrl) {
        // Appends customerId, isShow=1 and vipId=2 to the given base address; the joining itself
        // is done by UrlParamUtils.
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getCustomerId(mContext));
        params.put("isShow", 1);
        params.put("vipId", 2);
        return UrlParamUtils.appendParams(vipPayUrl, params);
    }

    /**
     * 打开模拟考试
     */
    private void openSimulation() {
        // A past simulation result opens the result screen in mode 2; otherwise a fresh simulated
        // exam starts.
        if (certificateData.getSimulateTestHistory() != null) {
            CertificateClassModel.DataBean.TestHistoryBean history =
                    certificateData.getSimulateTestHistory();
            ExamResultModel examResultModel = toExamResultModel(history, 2);
            ExamResultActivity.start((Activity) mContext, examResultModel, 2, linkId);
        } else {
            ExamActivity.start((Activity) mContext, 2, linkId);
        }
    }

    /**
     * 打开正式考试
     */
    private void openExam() {
        CertificateClassModel.DataBean.TestHistoryBean history = certificateData.getTestHistory();
        // With a formal result the result screen opens in mode 1. Without one, an exam count of 0
        // or less sends the user to pay the exam price, and a positive count opens the exam
        // prompt.
        if (history != null) {
            ExamResultModel examResultModel = toExamResultModel(history, 1);
            ExamResultActivity.start((Activity) mContext, examResultModel, 1,
                    linkId);
        } else {
            if (certificateData.getExamCount() <= 0) {
                PaymentCourseActivity.start((Activity) mContext, 0,
                        certificateData.getExamPrice(), 3,
                        certificateData.getMakeUpTitle(), 0);
            } else {
                ExamPromptActivity.start((Activity) mContext, linkId, 1);
            }
        }
    }

    private ExamResultModel toExamResultModel(CertificateClassModel.DataBean.TestHistoryBean history,
                                              int type) {
        // Data is attached before the null check, so a null history still yields a model holding
        // an empty data object.
        ExamResultModel examResultModel = new ExamResultModel();
        ExamResultModel.DataBean data = new ExamResultModel.DataBean();
        examResultModel.setData(data);
        if (history == null) {
            return examResultModel;
        }
        data.setExamPaperId(history.getExamPaperId());
        data.setTotalTest(history.getTotalTest());
        data.setTempNumber(history.getTempNumber());
        data.setType(history.getType());
        data.setLinkName(history.getLinkName());
        data.setCustomerId(history.getCustomerId());
        data.setTotalPoints(history.getTotalPoints());
        data.setAstrict(history.getAstrict());
        data.setGetScore(history.getGetScore());
        data.setTestName(history.getTestName());
        data.setCredential(history.getCredential());
        data.setBingoTest(history.getBingoTest());
        // Count and price come from the current certificate payload, not from the history record.
        data.setExamCount(certificateData.getExamCount());
        data.setExamPrice(certificateData.getExamPrice());

        // 模拟考试与正式考试的时间格式不同
        if (2 == type) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        } else {
            dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
        }
        // The pattern must match the server string: mode 2 expects a space between date and time,
        // any other mode a literal T.
        data.setCreateTime(TimeUtils.string2Millis(history.getCreateTime(), dateFormat));
        return examResultModel;
    }

    /**
     * 隐藏加载界面
     */
    private void hideLoading() {
        // Hides both the loading and error views; the content underneath is left as it is.
        loadingView.setVisibility(View.GONE);
        netWorkLayout.setVisibility(View.GONE);
    }

    /**
     * 显示vip数据
     */
    private void showVipPrice() {
        // Reloads the pay page with the user parameters each time prices are shown.
        mWebView.loadUrl(buildPayUrl(vipConfig.getVipPayUrl()));
        rlRenewalFee.setVisibility(View.VISIBLE);

        int vipType = UserUtils.getVipType(mContext);
        // 续课价格
        if (UserUtils.getVipIdList(mContext).contains(2)) {
            setPriceInfo(vipConfig.getAndroidVipRenew(), vipConfig.getLineVip(),
                    vipConfig.getVipPayUrl(), "续费价：¥", "立即续费");
        } else {
            if (vipType == 1) {
                setPriceInfo(vipConfig.getUpPrice(), vipConfig.getLineVip(),
                        vipConfig.getVipPayUrl(), "会员价：¥", "立即报名");
            } else {
                setPriceInfo(vipConfig.getAndroidVip(), vipConfig.getLineVip(),
                        vipConfig.getVipPayUrl(), "现价：¥", "立即报名");
            }
        }

    }

    /**
     * 初始化ViewPager
     */
    private void setupViewPager(List<HomeCertificateUpperModel.TitleListBean> titleList) {
        // Titles and tab fragments share indices, so tab i shows the course type of titleList
        // entry i; an empty list gives an empty pager.
        String[] titles = new String[titleList.size()];
        fragments = new ArrayList<>();
        HomeCertificateUpperModel.TitleListBean bean;
        for (int i = 0; i < titleList.size(); i++) {
            bean = titleList.get(i);
            titles[i] = bean.getTitle();
            fragments.add(CertificateCourseFragment.newInstance(linkId, bean.getType()));
        }
        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        slidingTabLayout.setViewPager(mViewPager);
        // Tab 0 is selected after the tab layout is wired to the pager.
        slidingTabLayout.setCurrentTab(0);
    }

    /**
     * 请求vip福利的配置
     */
    private void requestSysConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getCustomerId(mContext));
        // Only customerId is sent; the callbacks below run on an OkHttp thread until they post.
        HttpUtils.request("/api/sysConfig/v3.0/sysConfig", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> handleNetworkError(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the handler thread, before posting; non-200 responses
                // are closed unread and only show the error view.
                if (response.code() == 200) {
                    String json = response.body().string();
                    handler.post(() -> parseConfig(json));
                } else {
                    response.close();
                    handler.post(() -> {
                        if (isAdded()) {
                            showNetworkError();
                        }
                    });
                }
            }

            private void parseConfig(String json) {
                parseVipConfig(json);
            }
        });
    }

    /**
     * 当前价格的设置
     *
     * @param renewalPrice    显示的价格
     * @param originalPrice   原价
     * @param payUrl          支付的Url
     * @param currentPrice    当前价格的前缀文字
     * @param renewalButton   按钮文字
     */
    @SuppressLint("SetTextI18n")
    private void setPriceInfo(double renewalPrice, double originalPrice,
                              String payUrl, String currentPrice, String renewalButton) {
        // The price is stored before the comparison so the original-price check uses the new
        // value. With original 199 and price 99, "价格:199.0" is shown struck through; an equal or
        // lower original clears the text and the strike flag.
        this.renewalPrice = renewalPrice;
        this.payUrl = payUrl;

        // 设置原始价格
        if (originalPrice > this.renewalPrice) {
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                    | Paint.ANTI_ALIAS_FLAG);
            tvOriginalPrice.setText("价格:" + originalPrice);
        } else {
            tvOriginalPrice.getPaint().setFlags(0);
            tvOriginalPrice.setText("");
        }

        // 设置当前价格
        SpannableString spannableString = new SpannableString(currentPrice + this.renewalPrice);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7F);
        spannableString.setSpan(sizeSpan, 0, currentPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvCurrentPrice.setText(spannableString);
        tvToPay.setText(renewalButton);
        // The tv_to_pay click passes this to the pay dialog as it is, so 99.9 stays 99.9.
        this.currentPrice = this.renewalPrice;
    }

    /**
     * 解析vip配置
     *
     * @param json json数据
     */
    @SuppressLint("SetTextI18n")
    private void parseVipConfig(String json) {
        if (isAdded()) {
            // Parsing happens before hideLoading, which runs whatever the response code turns out
            // to be.
            VipPriceTime vipPriceTime = JsonUtils.fromJson(json, VipPriceTime.class);
            hideLoading();
            if (vipPriceTime.getCode() == 200 && vipPriceTime.getData() != null) {
                welfareRecordUrl = vipPriceTime.getData().getVipWelfareRecordWeb();
                // Every entry is scanned and the last one with id 2 wins; if none has id 2,
                // vipConfig keeps its earlier value.
                for (VipPriceTime.DataBean.VipConfigBean vipConfigBean : vipPriceTime.getData().getVipConfig()) {
                    if (vipConfigBean.getId() == 2) {
                        vipConfig = vipConfigBean;
                    }
                }
                showVipPrice();
            } else {
                showNetworkError();
            }
        }
    }

    /**
     * 解析证书详情
     *
     * @param json json数据
     */
    private void parseCertificateDetail(String json) {
        if (isAdded()) {
            // Loading is hidden before the code check, so both branches leave the loading view
            // gone.
            HomeCertificateUpperModel certificateModel = JsonUtils.fromJson(json,
                    HomeCertificateUpperModel.class);
            hideLoading();
            if (certificateModel.getCode() == 200) {
                HomeCertificateUpperModel.DataBean data = certificateModel.getData();
                // The payload is nested: the outer data holds the title list, and its inner data
                // holds the certificate fields.
                certificateData = data.getData();
                EventStatUtils.onEvent("Event073");
                ImageLoadUtils.loadImage(mContext, certificateData.getRightsPic(), 8, ivCertificate);
                // certificateData must be assigned first because refreshCertificateView reads it.
                refreshCertificateView();
                setupViewPager(data.getTitleList());
            } else {
                ToastUtils.showShort("网络异常 : " + certificateModel.getMsg());
                showNetworkError();
            }
        }
    }

    /**
     * @param originalUrl 跳转链接
     * @param title       标题
     * @param desc        描述
     * @param mediaType   需要跳转的平台
     */
    private void shareTo(String originalUrl, String title, String coverUrl, String desc, SHARE_MEDIA mediaType) {
        // All four share callbacks are empty, so the share outcome is not acted on here.
        ShareUtils.share((Activity) mContext, mediaType, originalUrl, coverUrl, title, desc, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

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
     * 显示分享的对话框
     */
    private void showShareDialog() {
        // Only the VIP branch sets vipConfig, so in the detail branch the share click does
        // nothing.
        if (vipConfig == null) {
            return;
        }

        // The three share targets send the same link, title, picture and text and differ only in
        // platform.
        new ShareDialog(mContext,  new ShareDialog.ShareDialogListener() {
            @Override
            public void onShareQq() {
                shareTo(vipConfig.getVipPayUrl(), vipConfig.getShareTitle(),
                        vipConfig.getSharePic(), vipConfig.getShareContent(),
                        SHARE_MEDIA.QQ);
            }

            @Override
            public void onShareCancel() {

            }

            @Override
            public void onShareWeixinCircle() {
                shareTo(vipConfig.getVipPayUrl(), vipConfig.getShareTitle(),
                        vipConfig.getSharePic(), vipConfig.getShareContent(),
                        SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onShareWeixin() {
                shareTo(vipConfig.getVipPayUrl(), vipConfig.getShareTitle(),
                        vipConfig.getSharePic(), vipConfig.getShareContent(),
                        SHARE_MEDIA.WEIXIN);
            }
        }, R.layout.dialog_share).show();
    }

    /**
     * 请求证书详情
     */
    private void requestCertificateDetail() {
        Map<String, Object> map = new HashMap<>();
        // The detail request is keyed by customer and link id.
        map.put("customerId", UserUtils.getCustomerId(mContext));
        map.put("linkId", linkId);
        HttpUtils.request("/api/prefecture/v3.0/detail", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On the handler thread a failure shows the error view and a toast.
                handler.post(()-> handleFailure(e));
            }

            /**
             * 处理失败
             * @param e 网络异常症状
             */
            private void handleFailure(IOException e) {
                handleNetworkError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String json = response.body().string();
                    // Parsing waits until the post so that it runs on the handler thread, as in
                    // requestSysConfig.
                    handler.post(() -> handleDetail(json));
                } else {
                    response.close();
                    handler.post(() -> {
                        if (isAdded()) {
                            showNetworkError();
                        }
                    });
                }
            }

            /**
             * 解析详情
             * @param json json数据
             */
            private void handleDetail(String json) {
                parseCertificateDetail(json);
            }

        });
    }

    /**
     * 处理网络异常
     *
     * @param e 网络异常症状
     */
    private void handleNetworkError(IOException e) {
        // Skipped if the fragment was detached while the request was in flight, since its views
        // may be gone.
        if (isAdded()) {
            showNetworkError();
            ToastUtils.showShort("网络异常 : " + e.toString());
        }
    }

    /**
     * 显示加载界面
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        netWorkLayout.setVisibility(View.GONE);
    }

    /**
     * 设置答案的可用
     *
     * @param enabled 是否可用
     */
    private void setAnswerEnabled(boolean enabled) {
        // Disabling would also grey the background; in this class it is only called with true.
        tvAnswer.setClickable(enabled);
        tvAnswer.setBackgroundColor(enabled ? mContext.getColor(R.color.cl_orange_ff9) :
                mContext.getColor(R.color.tv_gray_e0e));
    }

    @Override
    public void onPaySuccess(int type, int bagId) {
        // After purchase the pay page is reloaded with fresh parameters, and both prompt buttons
        // only dismiss the prompt.
        payDialog.dismiss();
        mWebView.loadUrl(buildPayUrl(vipConfig.getVipPayUrl()));
        PromptDialog promptDialog = new PromptDialog(mContext);
        EventStatUtils.onEvent("Event070");
        promptDialog.setTitleText("购买成功").setIconRes(R.drawable.ic_prompt_orange_ok)
                .setCancelButton("取消", v -> promptDialog.dismiss())
                .setConfirmButton("立即学习", v -> promptDialog.dismiss())
                .show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // payDialog is set only once a pay dialog has been shown, so detaching before that skips
        // unregistering.
        if (payDialog!=null){
            Log.e("PPPPPPPPPP","取消注册");
            payDialog.unregisterPayReceiver(getContext());
        }
    }

    /**
     * 页面的点击事件
     * @param view 控件对象
     */
    @OnClick({R.id.iv_certificate, R.id.tv_to_pay, R.id.tv_simulation, R.id.tv_answer, R.id.iv_share,
            R.id.network_layout})
    void onViewClick(View view) {
        // Clicks that need loaded data check the matching field first: the certificate image needs
        // certificateData and the pay button needs vipConfig.
        switch (view.getId()) {
            case R.id.iv_certificate:
                if (certificateData != null) {
                    EventStatUtils.onEvent("Event074");
                    MemberActivity.start((Activity) mContext, 0);
                }
                break;
            case R.id.tv_to_pay:
                if (vipConfig != null) {
                    // Passes the price stored by setPriceInfo, the config id and bag id 2.
                    showPayDialog(currentPrice, vipConfig.getId(), 2,
                            "示例会员");
                }
                break;
            case R.id.tv_simulation:
                openSimulation();
                break;
            case R.id.tv_answer:
                openExam();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.network_layout:
                // The error view doubles as a retry button by running loadData again.
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public float getHeaderAlpha() {
        // headerColorEntity is null only before readArguments, and full opacity is reported until
        // then.
        return headerColorEntity==null?1.0f:headerColorEntity.getHeaderAlpha();
    }

    @Override
    public int getHeaderColor() {
        // Same fallback as the alpha, using the orange resource colour.
        return headerColorEntity==null?
                ContextCompat.getColor(mContext,R.color.cl_orange_ff9):headerColorEntity.getHeaderAlphaColor();
    }
}
