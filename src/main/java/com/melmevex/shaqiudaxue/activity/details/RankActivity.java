/*
 * Shows the learning-time ranking screen. onCreate binds views, reads the source extra and
 * requests the week list; the response is parsed on the main thread, a day index is chosen, and
 * initView builds the week banner and the two-tab pager. The banner page sets selectedWeek, which
 * picks the week given to both fragments, to sharing and to reward updates. selectedIndex is
 * shared by every banner item, so all weeks highlight the same day position. Claiming a reward
 * posts its id and, on success, marks matching entries in the current week as claimed and
 * refreshes the reward tab.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.fragment.LearnRecords.child.RewardFragment;
import com.melmevex.shaqiudaxue.fragment.LearnRecords.child.WeekRankFragment;
import com.melmevex.shaqiudaxue.model.RewardResult;
import com.melmevex.shaqiudaxue.model.rankreward.RankModel;
import com.melmevex.shaqiudaxue.utils.DensityUtils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ToastUtil;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.RankWeek;
import com.melmevex.shaqiudaxue.widget.banner.Banner;
import com.melmevex.shaqiudaxue.widget.banner.BannerIndicator;
import com.melmevex.shaqiudaxue.widget.banner.creator.BannerViewCreator;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;
import com.sflin.csstextview.CSSTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
   学习记录-排行界面
*/
public class RankActivity extends BaseActivity {
  @BindView(value = R.id.banner)
  Banner banner;


  /**
   * Set by MyPagerAdapter when the pager creates or restores each page, and read once the pager
   * has its adapter.
   */
  WeekRankFragment weekRankFragment;
  RewardFragment rewardFragment;
  /**
   * The "source" intent extra; initView compares it with "rank" to pick the first tab.
   */
  String source;
  @BindView(value = R.id.view_pager)
  ViewPager mViewPager;
  @BindView(value = R.id.sliding_tab_layout)
  PagerSlidingTabStrip mSlidingTabLayout;



  /**
   * Created with the activity on the UI thread, so posts run there; OkHttp callbacks use it to get
   * back onto the UI thread.
   */
  private Handler handler = new Handler();
  private final String[] tabTitles = {"本周排名","时长兑换"};
  RankModel rankModel;


  /**
   * Requests the week list for the current user. The body is read on the callback thread, and only
   * parsing and view work is posted to the handler.
   */
  private void loadRankData() {
    Map<String, Object> params = new ConcurrentHashMap<>();
    params.put("customerId", UserUtils.getUserId(this));
    HttpClientUtils.request("/api/classWatchingReward/v4.0/list", params, this, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        ToastUtils.showShort("网络异常");
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // Only HTTP 200 is handled; any other status closes the response and shows a toast.
        if (response.code() == 200) {
            // Reading the body consumes it, so the text is captured here and the string, not the
            // response, is handed to the posted task.
            String data = response.body().string();
          handler.post(() -> {
            handleRankResponse(data);
          });
        } else {
          response.close();
          ToastUtils.showShort("网络异常");
        }
      }
    });
  }

  /**
   * Runs on the main thread via handler. It parses the week list, picks the day to highlight,
   * builds the views and feeds the chosen week to both fragments.
   */
  private void handleRankResponse(String data) {
    rankModel = GsonUtil.fromJson(data, RankModel.class);
    if (rankModel.getCode() != 200) {
      ToastUtils.showShort("网络异常");
      return;
    }

    // On the first load only, finds the entry aliased "今天" and records its week and position. The
    // break leaves only the inner loop, so a later week that also matches overwrites the result.
    // With no match, selectedIndex becomes 0 and selectedWeek stays 0.
    if (selectedIndex == -1) {
      for (int i = 0; i < rankModel.getData().size(); i++) {
        for (int j = 0; j < rankModel.getData().get(i).getShareLearningPath().size(); j++) {
          RankModel.RankData.DayTime dayTime = rankModel.getData().get(i).getShareLearningPath().get(j);
          if (dayTime.getDateAlias().equals("今天")) {
            selectedWeek = i;
            selectedIndex = rankModel.getData().get(i).getShareLearningPath().indexOf(dayTime);//当前点的索引
            dayTime.setSelected(1);
            break;
          }
        }
      }
      if (selectedIndex == -1) {
        selectedIndex = 0;
      }
    }

    // Marks the day at selectedIndex in every week, so weeks without a "今天" entry highlight the
    // same position. For example, a match at index 3 of week 1 sets entry 3 of each week; a week
    // with fewer than 4 days gets no mark.
    for (int i = 0; i < rankModel.getData().size(); i++) {
      for (int j = 0; j < rankModel.getData().get(i).getShareLearningPath().size(); j++) {
        if (j == selectedIndex) {
          rankModel.getData().get(i).getShareLearningPath().get(j).setSelected(1);
          break;
        }
      }
    }

    // Hands the week found above to the banner before its pages are built in initView.
    banner.setCurrentPosition(selectedWeek);

    initView();

    // Assumes MyPagerAdapter has already instantiated both fragments.
    weekRankFragment.setRankData(rankModel.getData().get(selectedWeek));
    rewardFragment.setRewardData(rankModel.getData().get(selectedWeek).getRewards());
  }

 /**
  * Every RankWeek inflated by BannerItemCreator, so a day tap on one page can move the highlight
  * on all pages.
  */
 List<RankWeek> weekViews = new ArrayList<>();


 /**
  * Index of the banner page in view; it is also the index into rankModel.getData().
  */
 int selectedWeek = 0;
  /**
   * Sizes the banner to 6/10 of the screen width (a 1080 px screen gives 648 px), fills it with
   * one page per week, then attaches the pager and styles the tab strip.
   */
  private void initView() {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        DensityUtils.getScreenWidth(this) * 6 / 10);
    banner.setLayoutParams(layoutParams);
    // Each RankData becomes a page through BannerItemCreator, which reads selectedIndex, so
    // selectedIndex must be settled before start.
    banner.setAutoPlay(false)
        .setPages(rankModel.getData(), new BannerItemCreator())
        .setIndicatorGravity(0)
        .setIndicatorStyle(BannerIndicator.DEFAULT_STYLE)
        .start();

    banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
          // selectedWeek drives sharing and reward claiming, so it always follows the visible
          // banner page.
          selectedWeek  =  position;
          // Tab 1 (时长兑换) gets a dot when the week's rewardTips is 1; any other value hides it.
          if(rankModel.getData().get(position).getRewardTips() == 1) {// 展示点
              mSlidingTabLayout.showDot(1,true);
          }else{ //隐藏提示点
              mSlidingTabLayout.showDot(1,false);
          }
            weekRankFragment.setRankData(rankModel.getData().get(selectedWeek));
            rewardFragment.setRewardData(rankModel.getData().get(selectedWeek).getRewards());
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

      // Setting the adapter lets the pager create its pages, and MyPagerAdapter stores them into
      // weekRankFragment and rewardFragment.
      mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
      mSlidingTabLayout.setViewPager(mViewPager);

       DisplayMetrics dm = getResources().getDisplayMetrics();
        mSlidingTabLayout.setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, dm));
        //设置指示线颜色
        mSlidingTabLayout.setIndicatorColorResource(R.color.colorPrimary);
      //是否文字跟着移动
        mSlidingTabLayout.setIndicationFollowerTv(true);
        mSlidingTabLayout.setMsgToastPager(false);
        //设置tab标签文本大小
        mSlidingTabLayout.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));
        //设置tab标签被选中时的字体颜色
        mSlidingTabLayout.setSelectedTextColorResource(R.color.colorPrimary);
        //设置下划线高度
        mSlidingTabLayout.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dm));
        mSlidingTabLayout.setTabBackground(0);
        mSlidingTabLayout.setUnderlineHeight(0);
        //是否平铺tab
          mSlidingTabLayout.setShouldExpand(true);
        mSlidingTabLayout.setTabsScroll(false);
        // Opens the ranking tab when source is "rank" and the reward tab for any other value.
        mSlidingTabLayout.setSelectedPosition(source.equals("rank") ? 0:1);

        // The first dot state reads the week at selectedWeek.
        if(rankModel.getData().get(selectedWeek).getRewardTips() == 1) {// 展示点
            mSlidingTabLayout.showDot(1,true);
        }else{ //隐藏提示点
            mSlidingTabLayout.showDot(1,false);
        }
  }

  /**
   * Day position highlighted in every week. It stays -1 until the first response is handled, so
   * the "今天" search in handleRankResponse runs only once.
   */
  int selectedIndex = -1;
  /**
   * Builds one banner page per week: the week title, the minutes learned on the day at
   * selectedIndex, and a RankWeek strip whose taps change the highlighted day on all pages.
   */
  class BannerItemCreator implements BannerViewCreator<RankModel.RankData> {

    @SuppressLint("InflateParams")
    @Override
    public View createItemView(Context context, int position, RankModel.RankData data) {
      View view = LayoutInflater.from(context).inflate(R.layout.item_time, null);
      RankWeek weekView = view.findViewById(R.id.weekView);
      CSSTextView tvTime = view.findViewById(R.id.tv_time);
      TextView tvTitle = view.findViewById(R.id.tv_title);
      tvTitle.setText(data.getWeekOfMonth());

      // Reads the day at the shared selectedIndex. For example, 45 minutes shows "45分钟", with 45
      // in style 1 at size 30 and the unit at 16.
      String minutes = data.getShareLearningPath().get(selectedIndex).getLearnMinute()+"";
      tvTime.setText(minutes+"分钟");
      tvTime.setTextArrStyle(minutes,1);
      tvTime.setTextArrSize(minutes,30);
      tvTime.setTextArrSize("分钟",16);

      // Kept so a tap in any week can update the highlight in every week.
      weekViews.add(weekView);

      weekView.setRanks(data.getShareLearningPath());
      weekView.setWeekViewClickListener(new RankWeek.WeekClickListener() {
        @Override
        public void onWeekClick(int index) {
          // The new index goes to every RankWeek, but only this page's minute text is rewritten
          // below; other pages keep the text they were built with.
          selectedIndex = index;
          for(int i=0;i<weekViews.size();i++){
            weekViews.get(i).setSelectedIndex(selectedIndex);
          }

          tvTime.setText(data.getShareLearningPath().get(index).getLearnMinute() + "分钟");
          tvTime.setTextArrStyle(""+data.getShareLearningPath().get(index).getLearnMinute(),1);
          tvTime.setTextArrSize(""+data.getShareLearningPath().get(index).getLearnMinute(),30);
          tvTime.setTextArrSize("分钟",16);
        }
      });

      return view;
    }



  }


  /**
   * Posts the reward detail id for the current user. A non-200 status only closes the response,
   * with no toast; success is handled on the main thread by handleRewardResult.
   */
  public void claimReward(RankModel.RankData.Reward reward) {
    Map<String, Object> params = new ConcurrentHashMap<>();
    params.put("customerId", UserUtils.getUserId(this));
    params.put("classWatchingRewardIdDetailId", reward.getId());
    HttpClientUtils.request("/api/classWatchingReward/v4.0/save", params, this, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        ToastUtils.showShort("网络异常");
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        if (response.code() == 200) {
          String data = response.body().string();
          handler.post(() -> {
            handleRewardResult(data,reward);
          });
        } else {
          response.close();
        }
      }
    });
  }

  /**
   * On code 200 it shows the coin gain, marks the reward claimed (hasReward false, buttonType 3),
   * and hands the week's reward list back to the reward tab to redraw.
   */
  private void handleRewardResult(String data,RankModel.RankData.Reward reward) {
    RewardResult rewardResult = GsonUtil.fromJson(data, RewardResult.class);
    if (rewardResult.getCode() != 200) {
      ToastUtils.showShort("网络异常");
      return;
    }
    ToastUtil.showShort(this, "学习币+" + reward.getRewardContent());
    // Only rewards in the week at selectedWeek are updated, matched by id.
    for (RankModel.RankData.Reward r : rankModel.getData().get(selectedWeek).getRewards()) {
      if (r.getId() == reward.getId()) {
        r.setHasReward(false);
        r.setButtonType(3);
      }
    }
    rewardFragment.setRewardData(rankModel.getData().get(selectedWeek).getRewards());
  }



  /**
   * Share passes the week shown in the banner to ShareActivity.
   */
  @OnClick({R.id.iv_share, R.id.iv_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_share:
        ShareActivity.launch(this, rankModel.getData().get(selectedWeek));
        break;
      case R.id.iv_back:
        finish();
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rank);
    ButterKnife.bind(this);
    // Read before loadRankData, because initView compares it once the response arrives.
    source  = getIntent().getStringExtra("source");
    loadRankData();
  }

  //处理本周排名和时长兑换
  public class MyPagerAdapter extends FragmentPagerAdapter {
    public MyPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return tabTitles[position];
    }

    /**
     * FragmentPagerAdapter can return a fragment the FragmentManager already holds, for example
     * after recreation, without calling getItem. The fields are therefore refreshed here from the
     * instance actually attached.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      Object item = super.instantiateItem(container, position);
      if (position == 0) {
        weekRankFragment = (WeekRankFragment) item;
      } else if (position == 1) {
        rewardFragment = (RewardFragment) item;
      }
      return item;
    }

    /**
     * Reuses an instance already in a field. Positions other than 0 and 1 return null, which
     * getCount of 2 keeps out of reach.
     */
    @Override
    public Fragment getItem(int position) {
      switch (position) {
        case 0:
          if (weekRankFragment == null) {
            weekRankFragment = WeekRankFragment.newInstance();
          }
          return weekRankFragment;
        case 1:
          if (rewardFragment == null) {
            rewardFragment = RewardFragment.newInstance();
          }
          return rewardFragment;
        default:
          return null;
      }
    }
  }
}
