/*
 * Shows a shareable card for one week of learning. launch puts a RankModel.RankData into the
 * intent as a Serializable; onCreate binds views, and initView fills the avatar, name, four
 * statistic lines and a horizontal day list from it. The share buttons draw the container view
 * into a new bitmap and pass it to ShareUtils for WeChat moments or WeChat chat. TimeAdapter
 * colours the selected day orange and the others grey.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.rankreward.RankModel;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.sflin.csstextview.CSSTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;


public class ShareActivity extends BaseActivity {
  @BindView(R.id.container)
  FrameLayout container;
  @BindView(R.id.iv_avatar)
  CircleImageView avatarIv;
  @BindView(R.id.tv_name)
    TextView nameTv;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.tv_today)
  CSSTextView todayTv;
  @BindView(R.id.tv_longest_single)
  CSSTextView singleLogestTv;
  @BindView(R.id.tv_week)
  CSSTextView weekTv;
  @BindView(R.id.tv_day_week)
  CSSTextView dayWeekTv;



  RankModel.RankData rankData;
  /**
   * Draws the view at its current size into a new bitmap, so the view must already be laid out,
   * because createBitmap rejects a zero width or height. At 4 bytes per pixel, a 1080 by 1500 view
   * takes about 6.5 MB.
   */
  private Bitmap captureView(View view) {
    Bitmap screenShot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(screenShot);
    view.draw(canvas);
    return screenShot;
  }

  /**
   * The week travels through the Bundle as a Serializable, so RankData and everything it holds
   * must be serializable.
   */
  public static void launch(Activity activity, RankModel.RankData rankData) {
    Intent intent = new Intent(activity, ShareActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", rankData);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }

  @OnClick({R.id.iv_close, R.id.tv_share_wx_cricle, R.id.tv_share_wx})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        finish();
        break;

      case R.id.tv_share_wx_cricle:
        final Bitmap cricleBitmap = captureView(container);
        ShareUtils.shareBitmap(this, SHARE_MEDIA.WEIXIN_CIRCLE, cricleBitmap);
        break;

      case R.id.tv_share_wx:
        final Bitmap wxBitmap = captureView(container);
        ShareUtils.shareBitmap(this, SHARE_MEDIA.WEIXIN, wxBitmap);
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share);
    ButterKnife.bind(this);

    initView();
  }

  private void initView() {
      Bundle extras = getIntent().getExtras();
      if(extras != null){
          rankData = (RankModel.RankData) extras.getSerializable("data");

    Glide.with(this).load(rankData.getShareHeadPic()).into(avatarIv);
    nameTv.setText(rankData.getShareCustomerName());
    // Each number is turned into a string with "" + value, so the text passed to setText and the
    // string passed to the styling calls match.
    todayTv.setText("今日学习"+rankData.getShareTodayLearning()+"分钟");
      todayTv.setTextArrSize(""+rankData.getShareTodayLearning(),16);
      todayTv.setTextArrStyle(""+rankData.getShareTodayLearning(),1);
    singleLogestTv.setText("单日最长学习"+rankData.getShareLongestLearningDay()+"分钟");
      singleLogestTv.setTextArrSize(""+rankData.getShareLongestLearningDay(),16);
      singleLogestTv.setTextArrStyle(""+rankData.getShareLongestLearningDay(),1);
    weekTv.setText("本周学习"+rankData.getShareWeekLearningHour()+"小时");
      weekTv.setTextArrSize(""+rankData.getShareWeekLearningHour(),16);
      weekTv.setTextArrStyle(""+rankData.getShareWeekLearningHour(),1);
    dayWeekTv.setText("本周学习天数"+rankData.getShareWeekOfDays()+"天");
      dayWeekTv.setTextArrSize(""+rankData.getShareWeekOfDays(),16);
      dayWeekTv.setTextArrStyle(""+rankData.getShareWeekOfDays(),1);
      }

      // The list shows the week's days side by side in one horizontal row.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      recyclerView.setLayoutManager(layoutManager);
      TimeAdapter adapter = new TimeAdapter(rankData.getShareLearningPath());
      recyclerView.setAdapter(adapter);
      container.setDrawingCacheEnabled(true);
  }


  class TimeAdapter extends BaseQuickAdapter<RankModel.RankData.DayTime, BaseViewHolder> {
      public TimeAdapter(@Nullable List<RankModel.RankData.DayTime> data) {
        super(R.layout.item_share, data);
      }

      @Override
      protected void convert(BaseViewHolder helper, RankModel.RankData.DayTime item) {
        helper.setText(R.id.tv_date, item.getDateAlias());
        helper.setText(R.id.tv_time, item.getLearnMinute() + "");

          // Connector lines join neighbouring days, so the first item has none on the left and the
          // last has none on the right; with 7 days, positions 0 and 6 each lose one line.
          helper.setVisible(R.id.line_left, helper.getLayoutPosition() != 0);

          helper.setVisible(R.id.line_right, helper.getLayoutPosition() != rankData.getShareLearningPath().size()-1);
          // Must run before the typeface changes below, so the layout's own typeface is what gets
          // saved.
          keepTypeface((TextView)helper.getView(R.id.tv_time));
          keepTypeface((TextView)helper.getView(R.id.tv_date));

        // The selected flag comes with the data from RankActivity, where handleRankResponse sets
        // it to 1.
        if (item.getSelected() == 1) {
          helper.setTextColor(R.id.tv_time, getColor(R.color.color_orange_rank));
          helper.setTextColor(R.id.tv_date, getColor(R.color.color_orange_rank));
            helper.setImageResource(R.id.iv_title,R.mipmap.icon_selected_share);
            ((TextView)helper.getView(R.id.tv_time)).setTypeface((Typeface) helper.getView(R.id.tv_time).getTag(R.id.tv_time));
            ((TextView)helper.getView(R.id.tv_date)).setTypeface((Typeface) helper.getView(R.id.tv_date).getTag(R.id.tv_time));
        } else {
            helper.setTextColor(R.id.tv_time, getColor(R.color.picture_color_99));
            helper.setTextColor(R.id.tv_date, getColor(R.color.picture_color_99));
            ((TextView)helper.getView(R.id.tv_time)).setTypeface(Typeface.DEFAULT);
            ((TextView)helper.getView(R.id.tv_date)).setTypeface(Typeface.DEFAULT);
            helper.setImageResource(R.id.iv_title,R.mipmap.icon_unselected_share);
        }
      }

      /**
       * Tags only when the tag is empty, so the first typeface seen is kept. A recycled row that
       * was set to DEFAULT can then be given the original typeface back when it becomes selected.
       */
      private void keepTypeface(TextView textView) {
        if (textView.getTag(R.id.tv_time) == null) {
          textView.setTag(R.id.tv_time, textView.getTypeface());
        }
      }
  }
}
