/*
 * Shows one business-material course: a header with its name, image and collect state, a web page
 * body, and a pay bar whose buttons depend on the course's access fields. loadData builds a fresh
 * presenter, reads courseId and the login state, and asks for the user's coupons. onCouponLoaded
 * then requests the course details, and onDetailsLoaded stores course, fills the views and calls
 * updatePayLayout, which also reads the stored coupon list. Logged-out taps on collect, pay, VIP
 * and obtain-material first go through requireLogin. A successful login, or a matching result
 * under REQUEST_LOGIN, runs the loading chain again.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.contract.MaterialContract;
import com.melmevex.shaqiudaxue.activity.details.presenter.MaterialPresenter;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentCourseActivity;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity2;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.NewcomerCouponCountModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创业资料详情页
 */
public class MaterialActivity extends BaseWebViewMusicActivity2 implements MaterialContract.View {

    /**
     * Request code for the login helper, the course payment screen and the member screen, so
     * onActivityResult handles all of their results in one branch.
     */
    private static final int REQUEST_LOGIN = 0x11;
    @BindView(R.id.iv_collection)
    ImageView mCollectionIv;
    @BindView(R.id.iv_course)
    ImageView mCourseIv;
    @BindView(R.id.tv_course_name)
    TextView mCourseNameTv;
    @BindView(R.id.ll_pay_course)
    LinearLayout mPayLayout;
    @BindView(R.id.btn_pay_vip)
    Button mPayVipBtn;
    @BindView(R.id.sv_content)
    ScrollView mScrollContent;
    @BindView(R.id.loading)
    LinearLayout mLoading;

    /**
     * loadData fills userId, courseId and isLogin before it calls loadCourseStatus, and every
     * presenter request reads them, so they hold current values by the time any request is sent.
     */
    private int userId;
    private int courseId;
    private boolean isLogin;
    /**
     * Seeded from the details reply and then flipped on each successful collect reply; nothing
     * else in this class sets it.
     */
    private boolean isCollected;

    private Dialog shareDialog;
    /**
     * Null until onDetailsLoaded receives a course; shareTo and onObtainMaterialClick test for
     * null before using it.
     */
    private DetailsDataModel.DataBean.CourseBean course;
    private MaterialPresenter presenter;
    @BindView(R.id.rl_pay_course)
    RelativeLayout rlPayCourse;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    /**
     * Routes taps from the share popup's items to onShareItemClick.
     */
    private View.OnClickListener clickListener = view -> onShareItemClick(view);
    /**
     * Listener for every share made by shareTo; course is non-null inside it because shareTo
     * returns before sharing when course is null.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Map<String, Object> map = new HashMap<>();
            if (share_media == SHARE_MEDIA.WEIXIN) {
                map.put("type", "shareWxSpace");
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                map.put("type", "shareWxFriend");
            }
            // Records each successful share against the user and the course's share link, for any
            // share target.
            ShareUtils.recordShare(userId, share_media, course.getShare());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.e(throwable.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Starts this screen with courseId, sourceType (filled from catgoryId) and sourceId (filled
     * from playDetailId) in the extras; loadData here reads only courseId.
     */
    public static void startMaterialActivity(Activity activity, int courseId, int catgoryId, int playDetailId) {
        Intent intent = new Intent(activity, MaterialActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);

        bundle.putInt("sourceType", catgoryId);
        bundle.putInt("sourceId", playDetailId);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Retries only the details request; the coupon list already held is left as it is.
     */
    @Override
    public void onNetworkBusy() {
        loadDetails();

    }

    /**
     * Chooses the purchase controls. When isIsSee is true the whole pay bar is hidden and the
     * method stops. Otherwise showType decides: 1 hides the bar, 2 shows the price only, 3 to 6
     * and 12 show the price plus a VIP button labelled with showTypeName, 7 to 11 and 13 show only
     * the VIP button, and any other value leaves the inner controls unchanged. Example: showType 8
     * with one coupon ends with the VIP button visible and the price area re-shown with the coupon
     * label.
     */
    @SuppressLint("SetTextI18n")
    private void updatePayLayout() {
        if (course.isIsSee()) {
            mPayLayout.setVisibility(View.GONE);
            return;
        } else {
            mPayLayout.setVisibility(View.VISIBLE);
        }

        int showType = course.getShowType();
        String typeName = course.getShowTypeName();
        switch (showType) {
            case 1:
                mPayLayout.setVisibility(View.GONE);
                break;
            case 2:
                showPrice();     // 显示购买课程
                hideVipButton(); // 隐藏购买vip
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 12:
                showPrice();
                showVipButton(typeName);
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
                showVipButton(typeName);
                hidePayCourse();
                break;
            default:
                break;
        }

        // Runs after the switch, so a non-empty coupon list re-shows the price area even where the
        // showType case hid it.
        if (couponList != null && !couponList.isEmpty()) {
            tvCurrentPrice.setText("使用优惠券");
            rlPayCourse.setVisibility(View.VISIBLE);
        }

    }

    private void onCollectClick() {
        if (!isLogin) {
            requireLogin();
        } else {
            collectCourse();
        }
    }

    /**
     * Opens the email form only for a logged-in user whose loaded course has isIsSee set; when
     * course has not loaded yet, the user gets the same no-permission toast.
     */
    private void onObtainMaterialClick() {
        if (!isLogin) {
            requireLogin();
        } else if (course != null && course.isIsSee()) {
            Intent intent = new Intent(MaterialActivity.this, ObtainMaterialActivity.class);
            intent.putExtra("courseId", courseId);
            startActivity(intent);
        } else {
            ToastUtils.showShort("暂无获取资料权限");
        }
    }

    private List<NewcomerCouponCountModel.DataBean> couponList;

    /**
     * Sends the course price, narrowed to int by the cast, and the name to the payment screen.
     * When coupons exist, only the first coupon's sku id and type go along. The result comes back
     * through onActivityResult under REQUEST_LOGIN.
     */
    private void onPayCourseClick() {
        if (!isLogin) {
            requireLogin();
        } else {
            if (couponList != null && !couponList.isEmpty()) {
                PaymentCourseActivity.startWithCoupon(
                        this,
                        courseId,
                        (int) course.getAndroidPrice(),
                        0,
                        course.getCourseName(), couponList.get(0).getSkuId(),
                        couponList.get(0).getType(),
                        REQUEST_LOGIN
                );
            } else {
                PaymentCourseActivity.start(
                        this,
                        courseId,
                        (int) course.getAndroidPrice(),
                        0,
                        course.getCourseName(),
                        REQUEST_LOGIN
                );
            }
        }
    }

    private void onVipClick() {
        if (!isLogin) {
            requireLogin();
        } else {
            // Passes the course's showType on to the member screen, so this path needs course to
            // be loaded.
            MemberActivity.startByType(this, course.getShowType(), REQUEST_LOGIN);
        }
    }

    /**
     * Builds a new dialog on each tap and keeps the latest in shareDialog so dismissShareDialog
     * can close it later.
     */
    private void showShareDialog() {
        shareDialog = new ShareDialog(this, new ShareDialog.ShareListener() {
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

    private void collectCourse() {
        // Sent the same way whether the course is collected or not; onCollectResult flips the
        // local flag when the reply code is 200.
        presenter.collectionCourse(courseId, userId, 0);
    }

    private void dismissShareDialog() {
        if (shareDialog != null && shareDialog.isShowing())
            shareDialog.dismiss();
    }

    private void hidePayCourse() {
        rlPayCourse.setVisibility(View.GONE);
    }

    private void hideVipButton() {
        mPayVipBtn.setVisibility(View.GONE);
    }

    /**
     * The loading panel goes INVISIBLE rather than GONE, so it keeps its place in the layout;
     * showLoading reverses both views.
     */
    private void showContent() {
        mLoading.setVisibility(View.INVISIBLE);
        mScrollContent.setVisibility(View.VISIBLE);
    }

    /**
     * Handles three share popup ids; taps on any other id do nothing.
     */
    private void onShareItemClick(View v) {
        switch (v.getId()) {
            case R.id.friendsCircle_share_popupWindow:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.wechat_share_popupWindow:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.cancel_share_popupWindow:
                dismissShareDialog();
                break;
        }
    }

    private void loadDetails() {
        // onCouponLoaded calls this, so details are requested only after a coupon reply arrives,
        // or again from onNetworkBusy.
        presenter.loadCourseDetail(courseId, userId, 0, 0);
    }

    private void loadCourseStatus() {
        // First step of each full reload, since the coupon callback onCouponLoaded is what issues
        // the details request.
        presenter.loadNewcomerCouponCount(userId, courseId);
    }

    /**
     * Shows the price followed by 元购买 ("buy for … yuan") and makes the price area visible;
     * updatePayLayout may relabel it afterwards when coupons exist.
     */
    @SuppressLint("SetTextI18n")
    private void showPrice() {
        tvCurrentPrice.setText(course.getAndroidPrice() + "元购买");
        rlPayCourse.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void showVipButton(String tag) {
        mPayVipBtn.setText(tag);
        mPayVipBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Title joins the speaker and the course name, so speaker "Host" and course "Guide" give
     * "Host:Guide"; with no speaker it is just the course name. The subtitle falls back to a fixed
     * slogan when the course has none.
     */
    private void shareTo(SHARE_MEDIA shareMedia) {
        if (course == null) {
            return;
        }
        String title = "";
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(course.getSpeaker())) {
            title = course.getSpeaker() + ":" + course.getCourseName();
        } else {
            title = course.getCourseName();
        }

        String subTitle = "";
        if (StringUtils.hasText(course.getSubTitle())) {
            subTitle = course.getSubTitle();
        } else {
            subTitle = "创业资料站 你的专属创业资料大全";
        }
        ShareUtils.shareWebPage(this, shareMedia, course.getShare(), course.getWxIcon(), title, subTitle, shareListener);
    }

    /**
     * On a successful login this reloads the presenter, the login state and the page data, so the
     * pay bar reflects the new user.
     */
    private void requireLogin() {
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean isSuccess, String result) {
                if (isSuccess) {
                    loadData();
                    loadCourseStatus();
                }
            }
        }, REQUEST_LOGIN);
    }

    @Override
    public void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
        mScrollContent.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces any earlier presenter, detaching the old one first, then re-reads courseId and the
     * login state from the intent and UserUtils; it runs again after every login.
     */
    @Override
    public void loadData() {
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = new MaterialPresenter();
        presenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getInt("courseId", 0);
        }

        isLogin = UserUtils.isLoggedIn(this);
        userId = UserUtils.getUserId(this);
        loadCourseStatus();
    }

    @Override
    public void onDataEmpty() {
    }

    /**
     * A reply code other than 200 leaves the flag and the icon unchanged.
     */
    @Override
    public void onCollectResult(SendDataModel model) {
        if (model.getCode() != 200) {
            return;
        }

        isCollected = !isCollected;
        mCollectionIv.setSelected(isCollected);
    }

    /**
     * resultCode 1 reloads the page; 3 or 4 reloads and also opens the email form for this course;
     * any other code, or another request code, is ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_LOGIN) {
            if (resultCode == 1) {
                loadData();
                loadCourseStatus();
            } else if (resultCode == 3 || resultCode == 4) {
                loadData();
                loadCourseStatus();
                Intent intent = new Intent(MaterialActivity.this, ObtainMaterialActivity.class);
                intent.putExtra("courseId", courseId);
                startActivity(intent);
            }
        }
    }

    /**
     * Closes the share dialog while the window still exists, then detaches the presenter after the
     * base cleanup.
     */
    @Override
    protected void onDestroy() {
        dismissShareDialog();
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * btn_pay_vip and tv_vip both lead to the same VIP flow.
     */
    @OnClick({R.id.fl_title_menu, R.id.iv_collection, R.id.rl_pay_course, R.id.btn_pay_vip, R.id.iv_share, R.id.iv_get_material, R.id.tv_vip})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fl_title_menu:
                onBackPressed();
                break;
            case R.id.iv_collection:
                onCollectClick();
                break;
            case R.id.rl_pay_course:
                onPayCourseClick();
                break;
            case R.id.btn_pay_vip:
                onVipClick();
                break;
            case R.id.tv_vip:
                onVipClick();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_get_material:
                onObtainMaterialClick();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material;
    }

    /**
     * Requests the details before checking the code, so the page still loads when the coupon call
     * fails. couponList is replaced only on a 200 reply; otherwise any earlier list stays in
     * place.
     */
    @Override
    public void onCouponLoaded(NewcomerCouponCountModel model) {
        loadDetails();

        if (model.getCode() != 200) {
            ToastUtils.showShort("网络错误!");
            return;
        }
        List<NewcomerCouponCountModel.DataBean> data = model.getData();
        couponList = data;
    }

    /**
     * A non-200 reply, or one with no course, leaves the loading panel showing and nothing filled
     * in. updatePayLayout has to run after course is assigned, because it reads course.
     */
    @Override
    public void onDetailsLoaded(DetailsDataModel model) {
        if (model.getCode() != 200) {
            return;
        }

        if (model.getData().getCourse() != null) {
            showContent();

            course = model.getData().getCourse();
            isCollected = Boolean.valueOf(model.getData().getIsCollect());
            mCollectionIv.setSelected(isCollected);
            mCourseNameTv.setText(course.getCourseName());

            ImageLoader.loadImageSimple(this, course.getBigPicUrl(), mCourseIv);
            mWebView.loadUrl(model.getData().getTemplateUrl(), WebAuthUtils.getAuthHeaders());
            updatePayLayout();
        }
    }


}
