/*
 * Shared row holder for coupon lists. ButterKnife binds the row's text and image views in the
 * constructor. setData fills price, name, validity window, type texts and spend limit, and shows
 * the use button only for usable coupons. A new-user coupon with no spend limit gets a text label
 * in place of the price. The arrow icon's click runs toggleExplain, which flips the explanation's
 * visibility. Subclasses call super.setData first and then set the aging badge.
 */
package com.melmevex.shaqiudaxue.viewholder.home.coupon;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 优惠券信息
 */
public class BaseCouponViewHolder extends BaseViewHolder<CouponDataModel.DataBean> {

    @BindView(R.id.tv_coupon_explain)
    TextView mCouponExplain;
    @BindView(R.id.tv_coupon_price)
    TextView mCouponPrice;
    @BindView(R.id.tv_coupon_name)
    TextView mCouponName;
    @BindView(R.id.tv_coupon_time)
    TextView mTime;
    @BindView(R.id.tv_coupon_type_name)
    TextView mCouponTypeName;
    @BindView(R.id.tv_coupon_type)
    TextView mCouponType;
    @BindView(R.id.iv_explain)
    ImageView mExplainOpen;
    @BindView(R.id.tv_coupon_limit)
    TextView mCouponLimit;
    @BindView(R.id.iv_coupon_aging)
    ImageView mAging;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.btn_use_coupon)
    TextView useTv;

    /**
     * Open state of the explanation text. It starts false and setData never resets it, so the
     * state stays with the view holder rather than with the coupon it shows.
     */
    private boolean mExplainOpened;

    public BaseCouponViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        ButterKnife.bind(this, itemView);
    }

    private String formatUseDate(CouponDataModel.DataBean dataBean) {
        // A begin time of 0 means there is no window to show, so the row displays an empty string.
        // Otherwise both millisecond times are formatted as yyyy.MM.dd and joined with a hyphen.
        if (dataBean.getUseBeginDate() == 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        String beginDate = TimeUtils.millis2String(dataBean.getUseBeginDate(), format);
        String endDate = TimeUtils.millis2String(dataBean.getUseEndDate(), format);
        return beginDate + "-" + endDate;
    }

    /**
     * The first call on a holder shows the explanation, because the flag starts false. Flipping
     * the flag before setSelected keeps the arrow's selected state equal to "explanation visible".
     */
    public void toggleExplain() {
        if (mExplainOpened) {
            mCouponExplain.setVisibility(View.GONE);
        } else {
            mCouponExplain.setVisibility(View.VISIBLE);
        }
        mExplainOpened = !mExplainOpened;
        mExplainOpen.setSelected(mExplainOpened);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(CouponDataModel.DataBean data) {
        super.setData(data);
        int type = data.getType();
        mCouponExplain.setText(data.getOuterService());
        //优惠券价格
        mCouponPrice.setText(data.getPayMoney() + "");
        //优惠券面值
        mCouponName.setText(data.getName());
        //优惠券使用时间
        mTime.setText(formatUseDate(data));
        //优惠券名字
        mCouponType.setText(data.getTypeName());
        mCouponTypeName.setText(data.getInnerService());
        //可使用时显示使用按钮
        useTv.setVisibility(data.getCanUse() != null && data.getCanUse()? View.VISIBLE:View.INVISIBLE);
        //情况1：type==6，astrict-money=0 新人体验
        if (type == 6 && data.getAstrictMoney() == 0) {
            mCouponPrice.setText("新人体验券");
            mCouponPrice.setTextSize(20);
            mCouponLimit.setText(data.getInnerService());
            tvRmb.setText("");
        } else {
            //优惠券使用限制
            tvRmb.setText("¥");
            mCouponPrice.setTextSize(48);
            // Example: astrictMoney 50 gives 满50元可用. Zero or a negative value both give 满0元可用.
            if (data.getAstrictMoney() > 0) {
                mCouponLimit.setText("满" + data.getAstrictMoney() + "元可用");
            } else {
                mCouponLimit.setText("满0元可用");
            }

        }
    }

    /**
     * The binding wires only iv_explain to this handler. Any other id falls through to the empty
     * default branch.
     */
    @OnClick(R.id.iv_explain)
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_explain:
                toggleExplain();
                break;
            default:
                break;
        }
    }

}
