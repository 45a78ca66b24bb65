/*
 * Shows one invite page: a picture from an invite list bean, the user name from UserUtils, and a
 * QR code for the bean's share link. It can also capture the page as an image. newInstance puts
 * the bean into the arguments, setupViews reads it back, and initData fills the views, so initData
 * depends on setupViews having run first.
 */
package com.melmevex.shaqiudaxue.fragment.personal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.model.personal.InviteIntroModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.QrCodeUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.ViewUtils;

/**
 * 邀请页面
 */

public class InvitePagerFragment extends BaseFragment{
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    private InviteIntroModel.DataBean.ListBean listBean;

    /**
     * Passes the bean through the arguments Bundle under the key "list_bean" instead of a field,
     * so it is restored with the fragment; the bean type must be Serializable for putSerializable.
     */
    public static InvitePagerFragment newInstance(InviteIntroModel.DataBean.ListBean listBean) {
        InvitePagerFragment fragment = new InvitePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list_bean", listBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            listBean = (InviteIntroModel.DataBean.ListBean) bundle.getSerializable("list_bean");
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImageLoader.loadImageSimpleNoAnim(context, listBean.getPic(), ivInvite);

        final UserDataModel.DataBean userData = UserUtils.getUserData(context);
        tvName.setText(userData.getCustomerName());
        //生成二维码
        Bitmap bitmap = QrCodeUtils.createQrCodeBitmap(listBean.getShareWeb(), 180, 180);
        ivQrCode.setImageBitmap(bitmap);
    }

    /**
     * Renders the fragment's root view, with its picture, name and QR code, into a bitmap; call it
     * only after the view exists and initData has filled it.
     */
    public Bitmap captureShareImage() {
        return ViewUtils.getViewBitmap(getView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_pager;
    }

}
