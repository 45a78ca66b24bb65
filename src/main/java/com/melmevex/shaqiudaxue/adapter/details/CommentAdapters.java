/*
 * BaseQuickAdapter version of the comment row binding, filling the same views by resource id.
 * Praise taps are not handled here: the praise area is registered as a child click view, so taps
 * go to the adapter's child click listener. likeItem marks an item liked, adds one to its count
 * and rebinds every row.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.details.CommentListDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

/**
 * 评论列表
 *
 */

public class CommentAdapters extends BaseQuickAdapter<CommentListDataModel.DataBean, BaseViewHolder> {


  public CommentAdapters(int layoutResId) {
    super(layoutResId);
  }


  @Override
  protected void convert(BaseViewHolder holder, CommentListDataModel.DataBean dataBean) {
    RatingBar ratingBar = holder.getView(R.id.rating_bar);
    ratingBar.setRating(dataBean.getGrade());
    holder.setText(R.id.textVeiw_name_listView, dataBean.getCustomerName());
    holder.setText(R.id.content_listView, dataBean.getContent());
    holder.setText(R.id.textView_dianzan_listView, String.valueOf(dataBean.getPraiseNum()));
    // Uses the base adapter's context field to load the avatar into the round image view.
    ImageLoader.loadImage(mContext, dataBean.getHeadIcon(), holder.getView(R.id.riundedImageView_comment_item));

    // Reset to visible first because holders are recycled, and the default branch may have hidden
    // the badge for an earlier row.
    holder.setVisible(R.id.user_type_comment, true);
    // Same mapping as the other comment adapter: 1 VIP, 2 user type, 3 lifelong VIP, anything else
    // hidden.
    switch (dataBean.getType()) {
      case 1:
        holder.setImageResource(R.id.user_type_comment, R.mipmap.icon_vip);
        break;
      case 2:
        holder.setImageResource(R.id.user_type_comment, R.mipmap.icon_user_type);
        break;
      case 3:
        holder.setImageResource(R.id.user_type_comment, R.mipmap.icon_lifelong_vip);
        break;
      default:
        holder.setVisible(R.id.user_type_comment, false);
    }

    CommentListDataModel.DataBean.FromPersionBean fromPersion = dataBean.getFromPersion();
    if (fromPersion != null) {
      String comment = "@" + fromPersion.getCustomerName() + ":";
      // 设置内容颜色
      SpannableString spanContent = new SpannableString(comment + fromPersion.getContent());
      // The span runs from 0 to the prefix length, so only the "@name:" part gets the dark color.
      spanContent.setSpan(new ForegroundColorSpan(0xff333333), 0, comment.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      holder.setVisible(R.id.tv_first_level_comment, true);
      holder.setText(R.id.tv_first_level_comment, spanContent);
    } else {
      // Passing false hides the quote view and takes it out of the layout.
      holder.setGone(R.id.tv_first_level_comment, false);
    }
    boolean isLike = dataBean.isLike();
    LinearLayout llPraise = holder.getView(R.id.layout_dianzan_listView);
    TextView tvPraiseNum = holder.getView(R.id.textView_dianzan_listView);
    // Liked rows disable the praise area, so the child click cannot fire twice for the same
    // comment.
    llPraise.setEnabled(!isLike);
    llPraise.setClickable(!isLike);
    tvPraiseNum.setSelected(isLike);
    if (isLike) {
      holder.setImageResource(R.id.imageView_dianzan_listView, R.mipmap.dianzan_details_pressed);
    } else {
      holder.setImageResource(R.id.imageView_dianzan_listView, R.mipmap.dianzan_details_normal);
    }
    // Registers the praise area for child clicks on every bind, so the registration is in place
    // after recycling.
    holder.addOnClickListener(R.id.layout_dianzan_listView);
  }

  public void likeItem(int position) {
    // getItem returns null for an out-of-range position, which would fail on the next line.
    CommentListDataModel.DataBean dataBean = getItem(position);
    dataBean.setLike(true);
    dataBean.setPraiseNum(dataBean.getPraiseNum() + 1);
    notifyDataSetChanged();
  }
}
