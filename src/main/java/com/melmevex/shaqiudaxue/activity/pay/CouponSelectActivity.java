/*
 * Shows coupons passed in through the launching intent and returns the user's choice as a list
 * index, or -1 for no coupon. Callers open it with start or startFromFragment, which put the
 * serialized CouponDataModel and the current index in the extras. A tap on an item or on the
 * no-coupon row sets a one-way lock and highlights the choice. It then posts a delayed message
 * whose handler finishes the activity with the index under EXTRA_COUPON_POSITION.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.CouponSelectAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.contract.OnItemClickListener;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;
import com.melmevex.shaqiudaxue.widget.CouponMenuPopup;

import java.util.List;

/**
 * @Desc: 优惠券选择页
 */
public class CouponSelectActivity extends CompatStatusBarActivity implements OnItemClickListener {
    public static final String EXTRA_COUPON_DATA = "couponData";
    /**
     * Passed to setResult as the result code, not only used as a request code, so the caller's
     * onActivityResult sees 1001 as resultCode.
     */
    public static final int REQUEST_COUPON_SELECT = 1001;
    public static final String EXTRA_COUPON_POSITION = "coupon_position";
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView mRecyclerView;
    @BindView(R.id.iv_not_select_coupon)
    ImageView mNotSelectCoupon;
    @BindView(R.id.iv_meun)
    ImageView mMeun;
    /**
     * Index into couponList that is currently chosen; -1 when no coupon is chosen or the extra was
     * absent.
     */
    private int selectedPosition;
    /**
     * Set by the first selection and never cleared, because every selection path ends by finishing
     * the activity; taps during the 300 ms delay are ignored.
     */
    private boolean selectingLocked;
    private CouponSelectAdapter couponAdapter;
    private CouponMenuPopup menuPopup;
    private List<CouponDataModel.DataBean> couponList;

    public static void start(Activity activity,CouponDataModel data,int position,int requestCode) {
        Intent intent = new Intent(activity,CouponSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_COUPON_DATA,data);
        bundle.putInt(EXTRA_COUPON_POSITION,position);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Same extras as start, but the result is delivered to the fragment's onActivityResult instead
     * of the activity's.
     */
    public static void startFromFragment(Fragment fragment,Activity activity,CouponDataModel data,int position,int requestCode) {
        Intent intent = new Intent(activity,CouponSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_COUPON_DATA,data);
        bundle.putInt(EXTRA_COUPON_POSITION,position);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_select);
        ButterKnife.bind(this);
        // Extras must be read before initView, since initView hands couponList and
        // selectedPosition to the adapter.
        readIntentExtras();
        initView();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        toolBarTitle.setText("优惠券选择");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        couponAdapter = new CouponSelectAdapter();
        mRecyclerView.setAdapterWithProgress(couponAdapter);
        couponAdapter.setItemClickListener(this);
        couponAdapter.setData(couponList);
        couponAdapter.setSelectedPosition(selectedPosition);
        menuPopup = new CouponMenuPopup(this);
    }

    @OnClick({R.id.back,R.id.rl_not_select_coupon,R.id.iv_meun})
    void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.rl_not_select_coupon:
                selectNoCoupon();
                break;
            case R.id.iv_meun:
                menuPopup.showAsDropDown(mMeun);
                break;
        }
    }

    private void selectNoCoupon() {
        if(selectingLocked) {
            return;
        }
        selectingLocked = true;
        mNotSelectCoupon.setSelected(true);
        couponAdapter.setSelectedPosition(-1);
        // Message 0 makes the handler finish with -1; the 300 ms delay keeps the new highlight
        // visible before the page closes.
        messageHandler.sendEmptyMessageDelayed(0,300);
    }

    /**
     * Callback handler created with the activity on the main thread; message 1 finishes with the
     * current selectedPosition, so onItemClick2 must update that field before posting.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch(msg.what) {
                case 0:
                    finishWithPosition(-1);
                    break;
                case 1:
                    finishWithPosition(selectedPosition);
                    break;
            }
            return false;
        }
    });

    private void finishWithPosition(int position) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_COUPON_POSITION,position);
        setResult(REQUEST_COUPON_SELECT,intent);
        finish();
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {

            // The extras must contain EXTRA_COUPON_DATA; if it is absent the cast yields null and
            // the getData call throws.
            couponList = ((CouponDataModel)bundle.getSerializable(EXTRA_COUPON_DATA)).getData();
            // A missing position falls back to -1, the same value that means no coupon.
            selectedPosition = bundle.getInt(EXTRA_COUPON_POSITION,-1);
        }
    }

    /**
     * Ignores taps once a choice is pending; otherwise records the position, highlights it and
     * posts message 1, which returns it after 300 ms.
     */
    @Override
    public void onItemClick2(View itemView,int position) {
        if(selectingLocked) {
            return;
        }
        selectingLocked = true;
        selectedPosition = position;
        couponAdapter.setSelectedPosition(position);
        messageHandler.sendEmptyMessageDelayed(1,300);
    }
}
