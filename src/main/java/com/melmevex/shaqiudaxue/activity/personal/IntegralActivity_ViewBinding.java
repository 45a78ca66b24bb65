/*
 * Binds the views of an IntegralActivity layout to the activity's fields and sends clicks on six
 * of them to the activity's onViewClick. The constructor looks up each id under a root view and
 * assigns the typed views to the activity. It also keeps the six clickable views in its own fields
 * so that unbind can remove their listeners later. Unbind works only once per binding. It clears
 * the target first, so a second call throws, and then nulls every activity field and detaches each
 * listener. The constructors are marked to run on the UI thread.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.IntegralRankProgress;

/**
 * Holds the activity being bound. It becomes null after unbind, and that null is how a repeated
 * unbind is detected.
 */
public class IntegralActivity_ViewBinding implements Unbinder {
    private IntegralActivity target;

    /**
     * These are the views that get click listeners. They are kept here, not read back from the
     * activity, because ranking and explanation have no field in the activity at all.
     */
    private View backView;
    private View mineIntegralView;
    private View checkInSwitchView;
    private View networkView;
    private View rankingView;
    private View explanationView;

    /**
     * Searches the whole window's decor view, so the activity's content must already be set and
     * must contain every id used below.
     */
    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Every lookup uses findRequiredView or findRequiredViewAsType. These fail if an id is missing
     * or the view has the wrong class, and the quoted text names the field or method in that
     * error.
     */
    @UiThread
    public IntegralActivity_ViewBinding(final IntegralActivity activity, View source) {
        target = activity;

        activity.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        // The back view is both a field and a click target. It is found once as a plain View, cast
        // to ImageView for the field, and kept in backView for the listener.
        View view1 = Utils.findRequiredView(source, R.id.back, "field 'mBackIv' and method 'onViewClick'");
        activity.mBackIv = Utils.castView(view1, R.id.back, "field 'mBackIv'", ImageView.class);
        backView = view1;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClick
        // once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });

        activity.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        activity.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        // Same pattern as back: the integral TextView is assigned to its field and also wired to
        // onViewClick.
        View view2 = Utils.findRequiredView(source, R.id.tv_mine_integral, "field 'mMineIntegral' and method 'onViewClick'");
        activity.mMineIntegral = Utils.castView(view2, R.id.tv_mine_integral, "field 'mMineIntegral'", TextView.class);
        mineIntegralView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        activity.mCheckInDays = Utils.findRequiredViewAsType(source, R.id.tv_check_in_days, "field 'mCheckInDays'", TextView.class);
        activity.mCheckInReward = Utils.findRequiredViewAsType(source, R.id.tv_check_in_reward, "field 'mCheckInReward'", TextView.class);
        activity.mUserIntegral = Utils.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'mUserIntegral'", TextView.class);
        activity.mUserIntegralRank = Utils.findRequiredViewAsType(source, R.id.tv_user_integral_rank, "field 'mUserIntegralRank'", TextView.class);
        activity.mNextLevelIntegral = Utils.findRequiredViewAsType(source, R.id.tv_next_level_integral, "field 'mNextLevelIntegral'", TextView.class);
        activity.mIntegralRankProgress = Utils.findRequiredViewAsType(source, R.id.integral_rank_progress, "field 'mIntegralRankProgress'", IntegralRankProgress.class);

        activity.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
        // Taps on the switch reach onViewClick through an ordinary click listener. No
        // checked-change listener is set here.
        View view3 = Utils.findRequiredView(source, R.id.check_in_switch, "field 'mCheckInSwitch' and method 'onViewClick'");
        activity.mCheckInSwitch = Utils.castView(view3, R.id.check_in_switch, "field 'mCheckInSwitch'", Switch.class);
        checkInSwitchView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        activity.mloading = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mloading'", ProgressBar.class);
        // The network layout is cast to LinearLayout for its field and is clickable, so a tap on
        // it also reaches onViewClick.
        View view4 = Utils.findRequiredView(source, R.id.layout_network, "field 'mNetwork' and method 'onViewClick'");
        activity.mNetwork = Utils.castView(view4, R.id.layout_network, "field 'mNetwork'", LinearLayout.class);
        networkView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });

        activity.mToolBarContent = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_content, "field 'mToolBarContent'", RelativeLayout.class);

        // Ranking and explanation have no field in the activity. Only the click listener ties them
        // to it, and this object holds the only reference used to detach it.
        View view5 = Utils.findRequiredView(source, R.id.tv_integral_ranking, "method 'onViewClick'");
        rankingView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.iv_integral_explanation, "method 'onViewClick'");
        explanationView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClick(view);
            }
        });
    }

    /**
     * Releases the activity's references to its views and stops the bound views from calling back
     * into it. The activity must not read these fields after this call.
     */
    @Override
    @CallSuper
    public void unbind() {
        IntegralActivity activity = target;
        // A second unbind finds target already null and throws instead of repeating the work.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before anything else, so any later call hits the check above.
        target = null;

        // After this, code in the activity that reads these fields gets null.
        activity.mToolBar = null;
        activity.mBackIv = null;
        activity.mToolbarTitle = null;
        activity.mViewPager = null;
        activity.mAppBar = null;
        activity.mTabLayout = null;
        activity.mRecyclerView = null;
        activity.mMineIntegral = null;
        activity.mCheckInDays = null;
        activity.mCheckInReward = null;
        activity.mUserIntegral = null;
        activity.mUserIntegralRank = null;
        activity.mNextLevelIntegral = null;
        activity.mIntegralRankProgress = null;
        activity.ivGrade = null;
        activity.mCheckInSwitch = null;
        activity.mloading = null;
        activity.mNetwork = null;
        activity.mToolBarContent = null;

        // Each listener captures the activity, so removing it means a view that outlives the
        // activity no longer calls onViewClick on it.
        backView.setOnClickListener(null);
        backView = null;
        mineIntegralView.setOnClickListener(null);
        mineIntegralView = null;
        checkInSwitchView.setOnClickListener(null);
        checkInSwitchView = null;
        networkView.setOnClickListener(null);
        networkView = null;
        rankingView.setOnClickListener(null);
        rankingView = null;
        explanationView.setOnClickListener(null);
        explanationView = null;
    }
}
