/*
 * Shows a learning voucher image loaded from learningUrl and lets the user share a second image,
 * at shareUrl, to the WEIXIN or WEIXIN_CIRCLE platform. Both addresses arrive as arguments from
 * newInstance and are read in setupViews before initData loads the image. Each share tap goes
 * through onViewClick to shareVoucher, which first checks the storage permissions.
 */
package com.melmevex.shaqiudaxue.fragment.column.learnRecord;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnLearnRecordActivity;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class LearnVoucherFragment extends BaseFragment {
    @BindView(R.id.iv_learn_voucher)
    ImageView ivLearnVoucher;
    private String learningUrl;
    private String shareUrl;

    public static final String[] PERMISSIONS = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    public LearnVoucherFragment() {
    }

    /**
     * The keys learning_url and share_url must match the ones read in setupViews.
     */
    public static LearnVoucherFragment newInstance(String learningUrl, String shareUrl) {

        LearnVoucherFragment fragment = new LearnVoucherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("learning_url", learningUrl);
        bundle.putString("share_url", shareUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_voucher;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        if (getArguments() != null) {
            learningUrl = getArguments().getString("learning_url");
            shareUrl = getArguments().getString("share_url");

        }
    }

    private void shareVoucher(SHARE_MEDIA medai) {
        // The host must be SpecialColumnLearnRecordActivity, or this cast throws
        // ClassCastException. Its hasPermissions decides whether sharing may go ahead.
        SpecialColumnLearnRecordActivity activity = (SpecialColumnLearnRecordActivity) context;
        String[] storagePermissions = BaseActivity.STORAGE_PERMISSIONS;
        if (!activity.hasPermissions(storagePermissions)) {
            // 检查存储权限
            ActivityCompat.requestPermissions(activity, storagePermissions, 1);
            // Without the permissions, this tap only asks for them, with request code 1, and
            // shares nothing.
            return;
        }

        UMImage image = new UMImage(context, shareUrl);
        // The image serves as its own thumbnail.
        image.setThumb(image);
        new ShareAction(activity).setPlatform(medai).withMedia(image).share();

    }

    @Override
    public void initData() {
        super.initData();
        ImageLoader.loadImage(context, learningUrl, ivLearnVoucher);
    }

    @OnClick({R.id.iv_share_wx, R.id.iv_share_wx_c})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_wx:
                shareVoucher(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_share_wx_c:
                shareVoucher(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }
}
