/*
 * Binds each track row with a two-digit number, title, duration, selection highlight and a try-out
 * or lock badge. The purchase flag and the selected position are fields shared by all rows. Each
 * setter stores its value and rebinds every row, so the badges and highlight always follow the
 * latest call.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.utils.StringUtils;

import java.util.List;

/**
 * 音频列表
 *
 */

public class AudioAnthologyAdapter extends BaseQuickAdapter<DetailsDataModel.DataBean.VideoListBean, BaseViewHolder> {

  /**
   * False until setPurchased is called, so rows first show the try-out or lock badge.
   */
  private boolean purchased;

  /**
   * Defaults to 0, so the first row shows as selected until setSelectedPosition is called.
   */
  private int selectedPosition;

  public AudioAnthologyAdapter(int layoutResId, @Nullable List<DetailsDataModel.DataBean.VideoListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, DetailsDataModel.DataBean.VideoListBean videoListBean) {

    // The number is the adapter position plus one, zero-padded: position 0 gives "01." and
    // position 11 gives "12.".
    holder.setText(R.id.tv_name, String.format("%02d", holder.getAdapterPosition() + 1) + "." + videoListBean.getTitle());
    // Audio duration takes priority over video duration. If both are empty, the time text is
    // cleared.
    if (StringUtils.isNotEmpty(videoListBean.getAudioTime())) {
      holder.setText(R.id.tv_time, videoListBean.getAudioTime());
    } else if (StringUtils.isNotEmpty(videoListBean.getVideoTime())) {
      holder.setText(R.id.tv_time, videoListBean.getVideoTime());
    } else {
      holder.setText(R.id.tv_time, "");
    }
    // Selection is matched by adapter position, not by item identity, so inserting or removing
    // rows shifts which track looks selected.
    boolean isSelected = selectedPosition == holder.getAdapterPosition();
    holder.getView(R.id.tv_time)
        .setSelected(isSelected);
    //noinspection ConstantConditions
    TextView nameTv = holder.getView(R.id.tv_name);
    nameTv.setSelected(isSelected);
    // A marquee only scrolls while the view is selected and focusable, which is why the next two
    // lines tie focusability to the same flag. Unselected rows are cut off with an ellipsis at the
    // end.
    nameTv.setEllipsize(isSelected ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);// 跑马灯
    nameTv.setFocusableInTouchMode(isSelected);
    nameTv.setFocusable(isSelected);

    // A row counts as a try-out if its setting is 2 or it has any positive try-out seconds.
    boolean trySee = videoListBean.getTrySeeSetting() == 2 || videoListBean.getTrySeeSeconds() > 0;

    // 如果未购买 显示试看标签
    holder.setVisible(R.id.iv_try_see, !purchased && trySee);
    // 如果已购买 则不显示， 如果未购买， 且 不是试听，则显示 锁
    holder.setVisible(R.id.iv_lock, !purchased && !trySee);
  }

  public void setPurchased(boolean isPurchased) {
    this.purchased = isPurchased;
    notifyDataSetChanged();
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    notifyDataSetChanged();
  }
}
