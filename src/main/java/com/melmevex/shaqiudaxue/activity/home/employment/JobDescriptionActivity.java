/*
 * Shows one job position and lets the user collect it, share it, open its company page or apply.
 * initData reads positionId and the current user id and requests the detail. The HTTP callbacks
 * pass raw response text through handler, which dispatches on Message.what to handleDetailResult
 * or handleCollectResult on the main thread. handleDetailResult fills the header views, labels,
 * apply button and description web view, and stores the bean in jobDetail, which openCompanyDetail
 * and the share items read. Collecting and applying require login first. A successful login, or
 * certain results from EmailResumeActivity, request the detail again.
 */
package com.melmevex.shaqiudaxue.activity.home.employment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.home.JobDetailModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class JobDescriptionActivity extends BaseWebViewActivity {

    /**
     * REQUEST_CODE_APPLY and MSG_DETAIL_LOADED are both 1 without clashing: one is an activity
     * request code, the other a Message.what.
     */
    private final static int REQUEST_CODE_APPLY = 1;
    /**
     * Matched in onActivityResult; EmailResumeActivity.RESULT_BACK has the same value, 2, and is
     * what triggers this branch.
     */
    public final static int RESULT_CODE_REFRESH = 2;
    private static final int MSG_DETAIL_LOADED = 1;
    private static final int MSG_COLLECT_UPDATED = 2;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_company)
    RoundedImageView ivCompany;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_job_place_education)
    TextView tvPlaceEducation;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.btn_apply_job)
    Button btnApplyJob;

    private JobDetailModel.DataBean jobDetail;
    private int positionId;
    private int customerId;
    /**
     * Local copy of the collect state: it is set from the detail response, then flipped only after
     * the server confirms a toggle.
     */
    private boolean collected;
    /**
     * Created on the main thread during construction, so both handlers can update views; each
     * message's obj is the raw response body text.
     */
    private Handler handler = new Handler(message -> {
        switch (message.what) {
            case MSG_COLLECT_UPDATED:
                handleCollectResult((String) message.obj);
                break;
            case MSG_DETAIL_LOADED:
                handleDetailResult((String) message.obj);
                break;
            default:
                break;
        }
        return false;
    });

    public static void start(Activity context, int positionId) {
        Intent intent = new Intent(context, JobDescriptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("positionId", positionId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * context only builds the intent; the fragment launches it, so the fragment receives the
     * result.
     */
    public static void startForResult(Activity context, Fragment fragment, int positionId, int requestCode) {
        Intent intent = new Intent(context, JobDescriptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("positionId", positionId);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_description;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Falls back to 0 if the extra is missing.
            positionId = bundle.getInt("positionId", 0);
        }
        customerId = UserUtils.getUserId(this);
        // initData itself sends a detail request, so each later call to it also reloads the page.
        loadJobDetail();
    }

    @Override
    public void initView() {
        super.initView();
        toolBarTitle.setText("职位详情");
    }

    @OnClick({
            R.id.back,
            R.id.iv_collect,
            R.id.iv_share,
            R.id.tv_company_name,
            R.id.btn_apply_job
    })
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_collect:
                toggleCollect();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.tv_company_name:
                openCompanyDetail();
                break;
            case R.id.btn_apply_job:
                applyJob();
                break;
            default:
                break;
        }
    }

    /**
     * Without login, only the login flow starts, and the user must tap again afterwards; with
     * login, EmailResumeActivity opens under REQUEST_CODE_APPLY.
     */
    private void applyJob() {
        if (!UserUtils.isLoggedIn(this)) {
            requireLoginThenLoad();
            return;
        }
        EmailResumeActivity.startForResult(JobDescriptionActivity.this, positionId, REQUEST_CODE_APPLY);
    }

    private void toggleCollect() {
        if (!UserUtils.isLoggedIn(this)) {
            requireLoginThenLoad();
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        // The collect endpoint takes the position id under the courseId key, paired with
        // courseType 5.
        paramsMap.put("courseId", positionId);
        paramsMap.put("customerId", customerId);
        paramsMap.put("courseType", 5);
        HttpClientUtils.post("/api/collect/v3.0/update", paramsMap, this, new Callback() {
            // A network failure is ignored: no message is shown and collected keeps its value.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String responseStr = response.body().string();
                    handler.obtainMessage(MSG_COLLECT_UPDATED, responseStr).sendToTarget();
                } else {
                    // Closing releases the unread body; the icon state stays as it was.
                    response.close();
                }
            }
        });
    }

    private void openCompanyDetail() {
        // jobDetail stays null until a detail response with data has arrived, so taps before that
        // do nothing.
        if (null != jobDetail) {
            CompanyDetailActivity.start(this, jobDetail);
        }
    }

    /**
     * Sends positionId and customerId as last read by initData, so initData must have run first.
     */
    private void loadJobDetail() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("positionId", positionId);
        paramsMap.put("customerId", customerId);
        HttpClientUtils.post("/api/position/v3.0/detail", paramsMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String responseStr = response.body().string();
                    handler.obtainMessage(MSG_DETAIL_LOADED, responseStr).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    private void handleDetailResult(String responseStr) {
        JobDetailModel data = GsonUtil.fromJson(responseStr, JobDetailModel.class);
        int status = data.getCode();
        // Only code 200 changes the screen; any other code keeps whatever was shown before.
        if (status == 200) {
            // jobDetail is assigned before the null check, so openCompanyDetail and share see
            // null when the response has no data.
            jobDetail = data.getData();
            if (null == jobDetail) {
                return;
            }
            // 职位名称
            tvPositionName.setText(jobDetail.getJobTitle());
            // 城市、地区、工作年限和学历
            tvPlaceEducation.setText(buildPlaceEducation(jobDetail));
            // 薪资
            tvSalary.setText(jobDetail.getRemuneration());
            // 公司名称、轮次、规模、行业
            tvCompanyName.setText(buildCompanyNameSpan(jobDetail));
            ImageLoader.loadRoundedCornersImage(this, jobDetail.getCompanyPicUrl(), 4, ivCompany);
            // 收藏
            collected = jobDetail.isCollect();
            ivCollect.setSelected(collected);
            // 标签
            showLabels(jobDetail.getLabel());
            // 申请投递
            btnApplyJob.setEnabled(!jobDetail.isApplyRecord());
            // A prior apply record both disables the button and swaps its label; without one the
            // button is enabled and shows the apply text.
            btnApplyJob.setText(jobDetail.isApplyRecord() ? "7日内请勿重复投递" : "立即申请");
            // web view
            mWebView.loadUrl(jobDetail.getDescriptionWebUrl());
        }
    }

    /**
     * Joins stage, scale and industry with " | " using the project's StringUtils, not the blankj
     * one used in showLabels.
     */
    private String buildCompanyInfo(JobDetailModel.DataBean dataBean) {
        return StringUtils.join(" | ", dataBean.getCompanyStage(),
                dataBean.getCompanyScale(), dataBean.getCompanyIndustry());
    }

    /**
     * With a company name of "Abc" (length 3) and info "A | B | C", the text is "Abc   A | B | C".
     * Both spans run from index 3 to the end, so the three spaces and the info draw at 70% size in
     * #a8a8a8, while the name keeps the view's style. SPAN_EXCLUSIVE_INCLUSIVE widens the spans to
     * text inserted at their end but not at their start.
     */
    private SpannableString buildCompanyNameSpan(JobDetailModel.DataBean dataBean) {
        String companyName = dataBean.getCompanyName();
        String companyInfo = buildCompanyInfo(dataBean);
        SpannableString spannableString = new SpannableString(companyName + "   " + companyInfo);
        spannableString.setSpan(new RelativeSizeSpan(0.7f), companyName.length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#a8a8a8")),
                companyName.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * The pipe is escaped because split takes a regex. "a|b|c" gives [a, b, c]; "a|b|" drops the
     * empty tail to give [a, b]; "|a" keeps a leading empty label. Arrays.asList returns a
     * fixed-size list.
     */
    private List<String> splitLabels(String label) {
        return Arrays.asList(label.split("\\|"));
    }

    private String buildPlaceEducation(JobDetailModel.DataBean jobDetail) {
        return StringUtils.join(" | ", jobDetail.getCity(), jobDetail.getArea(),
                jobDetail.getYearsOfWorking(), jobDetail.getEducationBackground());
    }

    private void showLabels(String labelStr) {
        // When com.blankj.utilcode.util.StringUtils.isEmpty holds for the label string, the tag layout is hidden and no adapter is set.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(labelStr)) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        List<String> labels = splitLabels(labelStr);
        // Each label inflates its own TextView with attachToRoot false, so TagFlowLayout adds the
        // view itself.
        tagFlowLayout.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                TextView v = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_level_flow_layout,
                        parent, false);
                v.setText(label);
                return v;
            }
        });
    }

    /**
     * Only REQUEST_CODE_APPLY is handled. Result 1 runs initData, which already requests the
     * detail, and then loadJobDetail. RESULT_CODE_REFRESH only calls loadJobDetail. Any other
     * result, such as the default when the user leaves by the top back view, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_APPLY:
                if (resultCode == 1) {
                    initData();
                    loadJobDetail();
                } else if (resultCode == RESULT_CODE_REFRESH) {
                    loadJobDetail();
                }
                break;
            default:
                break;
        }
    }

    private void handleCollectResult(String responseStr) {
        SendDataModel responseModel = GsonUtil.fromJson(responseStr, SendDataModel.class);
        int status = responseModel.getCode();
        if (status == 200) {
            // The new state comes from flipping the old one rather than from the response, so it
            // assumes collected matched the server before the tap.
            collected = !collected;
            ivCollect.setSelected(collected);
        }
    }

    private void requireLoginThenLoad() {
        OneClickLoginHelper.getInstance().startLogin(this, (success, message) -> {
            if (success) {
                // 登录成功：刷新数据
                initData();
                // initData runs first so customerId takes the value UserUtils now returns before
                // the reload.
                loadJobDetail();
            }
        }, 1);
    }

    /**
     * 显示分享弹框
     */
    private void showShareDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(JobDescriptionActivity.this, R.style.mAnimDailog);
        LayoutInflater inflater = LayoutInflater.from(JobDescriptionActivity.this);
        View mView = inflater.inflate(R.layout.popupwindow_share_details, null);
        mBuilder.setView(mView);
        AlertDialog dialog = mBuilder.create();
        // One listener serves all four items; it captures dialog so that cancel can dismiss it.
        View.OnClickListener listener = v -> onShareItemClick(dialog, v);
        mView.findViewById(R.id.wechat_share_popupWindow).setOnClickListener(listener);
        mView.findViewById(R.id.friendsCircle_share_popupWindow).setOnClickListener(listener);
        mView.findViewById(R.id.iv_share_wb).setOnClickListener(listener);
        mView.findViewById(R.id.cancel_share_popupWindow).setOnClickListener(listener);
        // The window is placed at the bottom and stretched to full width before show.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setWindowAnimations(R.style.mDialogAnimation);
        dialog.show();
    }

    /**
     * The three share items start sharing but leave the dialog open; only cancel dismisses it, and
     * sharing does nothing while jobDetail is null.
     */
    private void onShareItemClick(AlertDialog dialog, View v) {
        switch (v.getId()) {
            case R.id.wechat_share_popupWindow:
                share(SHARE_MEDIA.WEIXIN, jobDetail);
                break;
            case R.id.friendsCircle_share_popupWindow:
                share(SHARE_MEDIA.WEIXIN_CIRCLE, jobDetail);
                break;
            case R.id.iv_share_wb:
                share(SHARE_MEDIA.SINA, jobDetail);
                break;
            case R.id.cancel_share_popupWindow:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 分享
     */
    private void share(SHARE_MEDIA platform, JobDetailModel.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        // The shared item is a web link: sendUrl is its target, the company picture is its
        // thumbnail, and shareTitle and shareContent become its title and description.
        UMWeb web = new UMWeb(dataBean.getSendUrl());
        //缩略图
        UMImage thumb = new UMImage(this, dataBean.getCompanyPicUrl());
        web.setThumb(thumb);
        web.setTitle(dataBean.getShareTitle());
        web.setDescription(dataBean.getShareContent());
        // The platform chosen in the dialog is set before withMedia attaches the link, and share
        // sends it.
        new ShareAction(this)
                .setPlatform(platform)
                .withMedia(web)
                .share();
    }
}
