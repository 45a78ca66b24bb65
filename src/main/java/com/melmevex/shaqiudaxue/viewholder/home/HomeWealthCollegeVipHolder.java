/*
 * Shows two membership cards on the home page, one for plain and one for certificate membership,
 * with expiry dates for a signed-in user who holds them. Taps on either card go to its purchase
 * page or to login. bindData reads the stored user data to choose visibility and texts. The click
 * handlers run later, use the context it saved and cast it to MainHomeActivity.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentVIPActivity;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.LoginUtils;
import com.melmevex.shaqiudaxue.utils.UserInfoUtils;

import java.util.List;

public class HomeWealthCollegeVipHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cv_vip)
    CardView cvVip;
    @BindView(R.id.cv_certificate_vip)
    CardView cvCertificateVip;
    @BindView(R.id.tv_certificate_vip_expire_date)
    TextView tvCertificateVipExpireDate;
    @BindView(R.id.iv_certificate_vip_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_certificate_vip_name)
    TextView tvCertificateVipName;
    @BindView(R.id.tv_vip_expire_date)
    TextView tvVipExpireDate;


    private Context mContext;

    public HomeWealthCollegeVipHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(Context mContext) {
        this.mContext = mContext;

        // Only a signed-in user whose type is 1 gets the membership-specific layout; anyone else
        // sees both cards with no dates.
        if (UserInfoUtils.userIsLogin(mContext) && UserInfoUtils.getUserType(mContext) == 1) {
            UserDataModel.DataBean data = UserInfoUtils.getUserData(mContext);
            List<UserDataModel.DataBean.VipDataBean> vipData = data.getVipData();
            // indexOf on vipIds is used to index vipData, so the two lists must be in the same
            // order.
            List<Integer> vipIds = UserInfoUtils.getVipIdByUserVipData(mContext);
            //会员
            if (vipIds.contains(1)) {
                int index = vipIds.indexOf(1);
                tvVipExpireDate.setVisibility(View.VISIBLE);
                // millis2String formats the end time, given in milliseconds, with TimeUtils'
                // default pattern, and "到期" is appended after it.
                tvVipExpireDate.setText(TimeUtils.millis2String(vipData.get(index).getEndTime()) + "到期");

            } else {
                tvVipExpireDate.setVisibility(View.GONE);

            }
            //证书会员
            if (vipIds.contains(2)) {
                int index = vipIds.indexOf(2);
                tvCertificateVipExpireDate.setVisibility(View.VISIBLE);
                tvCertificateVipExpireDate.setText(TimeUtils.millis2String(vipData.get(index).getEndTime()) + "到期");
                // With certificate membership the plain card is hidden and the arrow shown.
                // Otherwise the arrow turns INVISIBLE, which, unlike GONE, keeps its space in the
                // layout.
                cvVip.setVisibility(View.GONE);
                ivArrow.setVisibility(View.VISIBLE);

            } else {
                tvCertificateVipExpireDate.setVisibility(View.GONE);
                cvVip.setVisibility(View.VISIBLE);
                ivArrow.setVisibility(View.INVISIBLE);

            }
        } else {
            cvVip.setVisibility(View.VISIBLE);
            cvCertificateVip.setVisibility(View.VISIBLE);
            tvVipExpireDate.setVisibility(View.GONE);
            tvCertificateVipExpireDate.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cv_certificate_vip, R.id.cv_vip})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cv_certificate_vip:
                btnToCertificateVipClick();
                break;

            case R.id.cv_vip:
                btnToVipClick();
                break;
            default:
                break;
        }
    }

    /**
     * 到会员购买页面
     * 首先判断登录状态
     */
    private void btnToVipClick() {
        if (!UserInfoUtils.userIsLogin(mContext)) {
            startLoginActivity();
        } else {
            // The cast requires mContext to be MainHomeActivity; the two purchase routes differ
            // only in the three numbers passed to launch.
            PaymentVIPActivity.launch((MainHomeActivity) mContext, 0, 6, 1);
        }
    }

    /**
     * 到证书会员购买页面
     * 首先判断登录状态
     */
    private void btnToCertificateVipClick() {
        if (!UserInfoUtils.userIsLogin(mContext)) {
            startLoginActivity();
        } else {
            PaymentVIPActivity.launch((MainHomeActivity) mContext, 1, 0, 1);
        }
    }

    private void startLoginActivity() {
        // The listener body is empty, so this holder does nothing with the login result or
        // message.
        LoginUtils.getInstance().oneClickLogin(mContext, new LoginUtils.OneClickLoginListener() {
            @Override
            public void oneClickLoginResult(boolean isSuccess, String msg) {

            }
        }, 1);
    }
}
