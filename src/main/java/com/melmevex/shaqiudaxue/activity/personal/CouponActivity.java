/*
 * Shows the user's coupons in three swipeable tabs: unused, used and expired. Each tab has its own
 * fragment, and each fragment receives its tab index and the coupon entrance id taken from the
 * launching intent. onCreate binds the views, then builds the fragments in initData before
 * initView attaches them to the tab strip. The toolbar menu toggles a popup, and onResume and
 * onPause report the start and stop of viewing the list for analytics.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.fragment.personal.coupon.AvailableCouponsFragment;
import com.melmevex.shaqiudaxue.fragment.personal.coupon.ExpiredCouponsFragment;
import com.melmevex.shaqiudaxue.fragment.personal.coupon.UsedCouponsFragment;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.CouponMenuPopup;

import java.util.ArrayList;

public class CouponActivity extends BaseMusicActivity {

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.iv_meun)
    ImageView mMeun;

    private ArrayList<Fragment> fragments;
    /**
     * The order must match the fragments list built in initData, because index i pairs each title
     * with fragments.get(i).
     */
    private final String[] tabTitles = {"未使用", "已使用", "已过期"};
    private int userId;

    private CouponMenuPopup menuPopup;
    /**
     * Defaults to 0 when the intent lacks the extra; it is passed unchanged to all three
     * fragments.
     */
    private int couponEntranceId;

    private void initMenu(){
        menuPopup = new CouponMenuPopup(this);
    }


    private void initData() {
        Intent intent = getIntent();
        if(intent != null) {
            couponEntranceId = intent.getIntExtra("coupon_entrance_id",0);
        }
        userId = UserUtils.getUserId(this);
        fragments = new ArrayList<>();
        // Each fragment receives its own tab position, 0 to 2, together with the entrance id.
        fragments.add(AvailableCouponsFragment.newInstance(0,couponEntranceId));
        fragments.add(UsedCouponsFragment.newInstance(1,couponEntranceId));
        fragments.add(ExpiredCouponsFragment.newInstance(2,couponEntranceId));
    }

    /**
     * Writes the entrance id under the same key that initData reads.
     */
    public static void start(Activity mContext,int couponEntranceId){
        Intent intent=new Intent(mContext,CouponActivity.class);
        intent.putExtra("coupon_entrance_id",couponEntranceId);
        mContext.startActivity(intent);
    }

    private void initView() {
        mToolBarTitle.setText("优惠券");
        // Requires the fragments built in initData, which is why onCreate calls initData first.
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles, this, fragments);
        mSlidingTabLayout.setCurrentTab(0);
        initMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the start report in onResume, so each visible period of the list is reported
        // as one start and one stop.
        AnalyticsReporter.reportActionStop(userId, "优惠券列表", 0,0,"pagePath");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsReporter.reportActionStart(userId, "优惠券列表", 0,0,"pagePath");
    }

    @OnClick({R.id.back, R.id.iv_meun})
    void onViewClick(View v) {
        switch (v.getId()){
            case R.id.back :
                onBackPressed();
                break;
          case R.id.iv_meun:
                // The menu button toggles the popup: a second tap closes it instead of opening it
                // again below the icon.
                if(menuPopup.isShowing()){
                    menuPopup.dismiss();
                }else{
                    menuPopup.showAsDropDown(mMeun);
                }
                break;
        }
    }
}
