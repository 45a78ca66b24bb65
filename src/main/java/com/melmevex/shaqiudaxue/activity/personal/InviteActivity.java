/*
 * Shows a poster carousel for either gift-giving (invite type 1) or friend-inviting (type 2) and
 * lets the user share or save the selected poster. onCreate binds views, reads the type from the
 * intent and posts it to the invite-data endpoint. The network callback hands the body to a
 * main-thread Handler, which parses it and fills inviteData and inviteList. From that list it
 * builds one InvitePagerFragment per entry, the indicator dots and the styled intro text. Share,
 * save, rule and record actions read the current page's fragment or inviteData, so they rely on
 * that response having arrived.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.fragment.personal.InvitePagerFragment;
import com.melmevex.shaqiudaxue.model.personal.InviteIntroModel;
import com.melmevex.shaqiudaxue.utils.DensityUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.NetWorkUtils;
import com.melmevex.shaqiudaxue.widget.GalleryTransformer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class InviteActivity extends BaseMusicActivity {

    /**
     * Message codes for handleMessage. The network callback sends them so that parsing and UI work
     * run on the Handler's thread.
     */
    private static final int MSG_INVITE_DATA = 1;
    private static final int MSG_REQUEST_FAILED = 2;
    /**
     * Request code passed to ActivityCompat.requestPermissions when storage access is missing
     * before a poster save.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_tip)
    ImageView ivTip;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarTitleRight;
    @BindView(R.id.tv_invitation_intro)
    TextView tvInviteIntro;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.loading_view)
    View mViewLoading;
    @BindView(R.id.ll_content)
    View mContent;
    @BindView(R.id.layout_guide)
    LinearLayout layout;
    @BindView(R.id.rl_content)
    ConstraintLayout rlContent;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    /**
     * One fragment per inviteList entry, in list order, so the pager's current index selects both
     * the fragment and its list item.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Created on the thread that builds the activity, so messages sent from the OkHttp callback
     * thread are handled there.
     */
    private Handler handler = new Handler(this::handleMessage);
    private String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Read from the "invite_type" extra, defaulting to 0. The value 1 selects gift wording and 2
     * selects per-page intro updates; every value other than 1 gets the invite titles.
     */
    private int inviteType;
    /**
     * Null until a response with code 200 is parsed; openRulePage and openRecordPage return early
     * while it is null.
     */
    private InviteIntroModel.DataBean inviteData;
    private List<InviteIntroModel.DataBean.ListBean> inviteList;

    /**
     * Passes the type as the "invite_type" extra, which loadInviteType reads back.
     */
    public static void start(Activity activity, int inviteType){
        Intent intent = new Intent(activity,InviteActivity.class);
        intent.putExtra("invite_type",inviteType);
        activity.startActivity(intent);
    }

    /**
     * Any code other than 200 only shows a toast with the server message, and the loading view
     * stays up.
     */
    private void parseInviteResponse(String response){
        InviteIntroModel inviteIntroModel = GsonUtil.fromJson(response,InviteIntroModel.class);
        if(inviteIntroModel.getCode() != 200){
            ToastUtils.showShort("网络异常" + inviteIntroModel.getMsg());
            return;
        }
        // Content is revealed before the fields are filled, since the steps below only populate
        // views inside it.
        showContent();
        inviteData = inviteIntroModel.getData();
        inviteList = inviteData.getList();
        // setGiftIntro runs before setupPager, so it reads the first list item: the pager's
        // current item is still 0 with no adapter set.
        if(inviteType == 1){
            setGiftIntro();
        }
        // The header image is shown only when the response gives a non-empty picture URL;
        // otherwise ivHead keeps its layout visibility.
        if(!StringUtils.isEmpty(inviteData.getUpperPic())){
            ivHead.setVisibility(View.VISIBLE);
            if(NetWorkUtils.isWifi() || NetWorkUtils.isMobile()){
                ImageLoader.loadImageSimpleNoAnim(InviteActivity.this, inviteData.getUpperPic(), ivHead);
            }else{
                ImageLoader.loadImageSimple(InviteActivity.this, inviteData.getUpperPic(), ivHead);
            }
        }
        setupPager();
    }

    /**
     * Returns without building pages when the list is null. An empty list gives an adapter with no
     * pages and no dots.
     */
    private void setupPager(){
        if (inviteList == null){
            return;
        }
        // Every tab title is the same fixed word, so titles only serve the adapter's constructor.
        final String[] titles = new String[inviteList.size()];
        for (int i = 0; i < inviteList.size(); i++) {
            InviteIntroModel.DataBean.ListBean item = inviteList.get(i);
            Fragment fragment = InvitePagerFragment.newInstance(item);
            fragments.add(fragment);
            titles[i] = "样式";
        }
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // The 25dp margin and GalleryTransformer set the spacing between neighbouring posters. The
        // first argument true makes the pager draw pages in reverse order.
        mViewPager.setPageMargin(SizeUtils.dp2px(25.0F));
        // Keeps up to three pages on each side alive, so nearby fragments are not destroyed while
        // the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageTransformer(true, new GalleryTransformer());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Resets every dot to the plain shape, then marks the selected one. This indexes
            // layout children by page position, so it relies on the dots added below matching
            // inviteList one to one.
            @Override
            public void onPageSelected(int position) {
                if(inviteType == 2){
                    updateIntroByType(inviteList.get(position).getType());
                }

                for (int i = 0; i <inviteList.size(); i++) {
                    layout.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.guide_three_dot_shape));
                }
                layout.getChildAt(position).setBackground(getResources().getDrawable(R.drawable.guide_three_invite_shape));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected does not fire for the initial page, so the type-2 intro for page 0 is set
        // here directly.
        if(inviteType == 2){
            updateIntroByType(inviteList.get(0).getType());
        }


        //轮播标志
        if (inviteList.size() >1) {
            // Dots are 7dp squares with a 10dp end margin, and the first one starts highlighted to
            // match page 0. With a single item no dots are added.
            for (int i = 0; i <inviteList.size(); i++) {
                Button dot = new Button(this);
                int size = DensityUtils.dp2px(this, 7.0F);
                int margin = DensityUtils.dp2px(this, 10.0F);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
                params.setMarginEnd(margin);
                dot.setLayoutParams(params);
                if (i == 0) {
                    dot.setBackground(getDrawable(R.drawable.guide_three_invite_shape));

                } else {
                    dot.setBackground(getDrawable(R.drawable.guide_three_dot_shape));
                }

                layout.addView(dot);
            }
        }
    }

    /**
     * Sets titles, record label and background from inviteType, so it must run after
     * loadInviteType has read the extra.
     */
    private void initView() {
        mToolbarTitleRight.setVisibility(View.VISIBLE);
        ivTip.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(inviteType == 1?"赠送好友":"邀请好友");
        mToolbarTitleRight.setText(inviteType == 1?"赠送记录":"邀请记录");

        if(inviteType == 1){
            rlContent.setBackgroundColor(Color.parseColor("#F7F7F8"));
        }else {
            rlContent.setBackground(getDrawable(R.drawable.invite_bg_shape));
        }
    }

    /**
     * Returning false lets the Handler's own handleMessage also run; the Handler here is not
     * subclassed.
     */
    private boolean handleMessage(Message message){
        switch (message.what){
            case MSG_INVITE_DATA:
                parseInviteResponse((String)message.obj);
                break;
            case MSG_REQUEST_FAILED:
                ToastUtils.showShort("网络异常");
                break;
        }
        return false;
    }

    /**
     * The body holds only "type"; the server's answer arrives through the callback on an OkHttp
     * thread and is forwarded as a message.
     */
    private void requestInviteData(){
        Map<String,Object> params = new HashMap<>();
        params.put("type", inviteType);
        HttpClientUtils.post("/api/invite/v3.0/inviteData", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_REQUEST_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body on the callback thread, so only the resulting
                // String crosses to the Handler.
                if(response.code() == 200){
                    handler.obtainMessage(MSG_INVITE_DATA,response.body().string()).sendToTarget();
                }else {
                    // Closed explicitly because the body is never read on this path.
                    response.close();
                    handler.sendEmptyMessage(MSG_REQUEST_FAILED);
                }
            }
        });
    }

    /**
     * Must run after ButterKnife.bind, since showLoading touches bound views.
     */
    private void loadInviteType(){
        inviteType = getIntent().getIntExtra("invite_type",0);
        showLoading();
        requestInviteData();
    }

    /**
     * Captures the bitmap from the fragment at the pager's current index. A null capture only
     * shows a failure toast.
     */
    private void savePoster(){
        InvitePagerFragment invitePagerFragment = (InvitePagerFragment) fragments.get(mViewPager.getCurrentItem());
        Bitmap bitmap = invitePagerFragment.captureShareImage();
        if(bitmap != null){
            try {
                // Writes into the app-specific pictures directory, creating it when absent.
                String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
                File file = new File(path);
                if(!file.exists()){
                    file.mkdir();
                }
                // The file name is the current time in milliseconds, for example
                // 1700000000000.jpg, so successive saves get separate files.
                path = path + File.separator + System.currentTimeMillis()+".jpg";
                FileOutputStream outputStream = new FileOutputStream(path);
                try {
                    // JPEG at quality 100; the stream is closed in finally even if compress or
                    // flush throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,outputStream);
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
                // insertImage adds a copy to the shared image store, and the scan broadcast asks
                // the media scanner to index the saved file.
                MediaStore.Images.Media.insertImage(getContentResolver(),path,null,null);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                ToastUtils.showLong("图片已保存至"+path);
            }catch (FileNotFoundException e){
                e.printStackTrace();
            }catch (IOException e){
                e.printStackTrace();
            }
        }else {
            ToastUtils.showLong("保存失败...");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);

        // Binding comes first because loadInviteType and initView both use bound views.
        ButterKnife.bind(this);
        loadInviteType();

        initView();
    }

    /**
     * Click dispatch for six views. The bindings wire each id to this method.
     */
    @OnClick({R.id.back, R.id.tv_wechat_share, R.id.tv_wechat_circle_share, R.id.tv_local, R.id.toolbar_tip, R.id.toolbar_right_text})
    void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_wechat_share:
                shareToPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_wechat_circle_share:
                // Passes the platform value taken from the circle entry's SnsPlatform instead of
                // the constant itself.
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform);
                break;
            case R.id.tv_local:
                requestSavePoster();
                break;
            case R.id.toolbar_tip:
                openRulePage();
                break;
            case R.id.toolbar_right_text:
                openRecordPage();
                break;
        }
    }

    /**
     * With permission already granted the poster is saved at once; otherwise this only asks the
     * system for the storage permissions.
     */
    private void requestSavePoster() {
        if(hasPermissions(storagePermissions)){
            savePoster();
        }else {
            ActivityCompat.requestPermissions(InviteActivity.this,storagePermissions, REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * Type 2 opens the invite record list. Any other type opens the give record page with the rule
     * URL, which needs inviteData loaded.
     */
    private void openRecordPage(){
        if(inviteType == 2){
            InviteRecordActivity.start(this,inviteType);
        }else {
            if(inviteData == null){
                return;
            }
            GiveRecourdActivity.start(this,inviteData.getInviteRuleWeb());
        }
    }

    /**
     * The page title depends on the type, and the URL comes from the loaded response.
     */
    private void openRulePage(){
        if(inviteData == null){
            return;
        }
        H5Activity.start(this,inviteType == 1?"赠送规则":"邀请规则",inviteData.getInviteRuleWeb());
    }

    /**
     * Shares the current page's captured bitmap, using the same image as its own thumbnail. A null
     * capture silently does nothing.
     */
    private void shareToPlatform(SHARE_MEDIA platform){
        InvitePagerFragment invitePagerFragment = (InvitePagerFragment) fragments.get(mViewPager.getCurrentItem());
        Bitmap bitmap = invitePagerFragment.captureShareImage();

        if(bitmap != null){
            UMImage image = new UMImage(this,bitmap);
            image.setThumb(image);
            new ShareAction(this)
                    .setPlatform(platform)
                    .withMedia(image)
                    .share();
        }
    }

    /**
     * Builds a three-part gift description: a gray lead-in, the highlighted amount, then a smaller
     * lighter tail.
     */
    private void setGiftIntro(){
        // The amount ends with a newline, so the tail starts on its own line.
        String money  = inviteList.get(mViewPager.getCurrentItem()).getMoney()+"示例币\n";
        SpannableString spannableString = new SpannableString("好友领取体验课并登录App，你可获得"+money+"（可用于直接抵扣APP内商品）");
        // The fixed lead-in text is exactly 18 characters, which is why 18 is the boundary of the
        // first span.
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.tv_gray_333)),
                0,18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // With getMoney() returning 50, money is 2 digits plus a 3-character suffix plus the
        // newline, 6 characters, so the orange span covers 18 to 24.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F35120")),
                18,18+money.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.tv_gray_999)),
                18+money.length(),spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The tail from 18+money.length() to the end is drawn at 85% size, on top of its gray
        // color.
        spannableString.setSpan(new RelativeSizeSpan(0.85f),18+money.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvInviteIntro.setText(spannableString);
    }

    /**
     * Type 2 selects the member wording, 3 the exam wording, and any other value the registration
     * wording. Each reads the amount from the current page's item.
     */
    @SuppressLint("StringFormatMatches")
    private void updateIntroByType(int type){
        switch (type){
            case 2:
                setMemberIntro();
                break;
            case 3:
                setPepcIntro();
                break;
            default:
                setRegisterIntro();
                break;
        }
    }

    /**
     * Spans are located with indexOf, so each value must first appear in the formatted text where
     * it is meant to be highlighted. keyIndex+2 is the length of "注册". The amount span covers
     * the whole amount text.
     */
    private void setRegisterIntro(){
        int color = Color.parseColor("#F35120");
        String register = "注册";
        String money = inviteList.get(mViewPager.getCurrentItem()).getMoney()+"示例币";
        String intro = String.format(getString(R.string.invitation_introduction),register,money);
        int keyIndex = intro.indexOf(register);
        int moneyIndex = intro.indexOf(money);
        SpannableString spannableString = new SpannableString(intro);
        spannableString.setSpan(new ForegroundColorSpan(color),keyIndex,keyIndex+2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color),moneyIndex,moneyIndex+money.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvInviteIntro.setText(spannableString);
    }

    /**
     * 8 is the character length of the exam keyword. Unlike the register text, the amount span
     * runs from the amount to the end of the string.
     */
    private void setPepcIntro(){
        int color = Color.parseColor("#F35120");
        String keyword = "PEPC认证考试";
        String money = inviteList.get(mViewPager.getCurrentItem()).getMoney()+"示例币";
        String intro = String.format(getString(R.string.invitation_introduction_two),keyword,money);
        int keyIndex = intro.indexOf(keyword);
        int moneyIndex = intro.indexOf(money);
        SpannableString spannableString = new SpannableString(intro);
        spannableString.setSpan(new ForegroundColorSpan(color),keyIndex,keyIndex+8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color),moneyIndex,spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvInviteIntro.setText(spannableString);
    }

    /**
     * 7 is the character length of the member keyword, which fills the same string resource used
     * for the exam wording.
     */
    private void setMemberIntro(){
        int color = Color.parseColor("#F35120");
        String keyword = "示例书院大会员";
        String money = inviteList.get(mViewPager.getCurrentItem()).getMoney()+"示例币";
        String intro = String.format(getString(R.string.invitation_introduction_two),keyword,money);
        int keyIndex = intro.indexOf(keyword);
        int moneyIndex = intro.indexOf(money);
        SpannableString spannableString = new SpannableString(intro);
        spannableString.setSpan(new ForegroundColorSpan(color),keyIndex,keyIndex+7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color),moneyIndex,spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvInviteIntro.setText(spannableString);
    }

    /**
     * showContent and showLoading toggle opposite visibilities, so only one of content and spinner
     * shows at a time.
     */
    private void showContent(){
        mContent.setVisibility(View.VISIBLE);
        mViewLoading.setVisibility(View.GONE);
    }

    private void showLoading(){
        mContent.setVisibility(View.GONE);
        mViewLoading.setVisibility(View.VISIBLE);
    }
}
