/*
 * RecyclerView adapter for comment rows. It uses its own ButterKnife-bound holder, which fills the
 * name, text, praise count, avatar, rating, user-type badge and an optional quoted reply.
 * setComments replaces the whole list, and likeComment changes one item in place and rebinds only
 * that row. Row taps and praise taps go to an optional CommentListener. The holder is an inner
 * class and reads the adapter's context to load avatars.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.details.CommentListDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

  /**
   * Used only for avatar loading in the holder.
   */
  private Context context;
  /**
   * Null until setComments is called. The list is held as given, not copied.
   */
  private List<CommentListDataModel.DataBean> comments;
  private CommentListener listener;

  public CommentAdapter(Context context) {
    this.context = context;
  }


  @Override
  @NonNull
  public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_comment_listview, parent, false);
    return new CommentViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
    // Assumes comments is non-null here, which getItemCount guarantees by reporting 0 rows while
    // it is null.
    holder.bind(comments.get(position));
    // The row tap listener is attached only if a listener exists at bind time. Setting a listener
    // later affects only rows bound after that.
    if (listener != null) {
      // Reports the holder's current adapter position at tap time.
      holder.itemView.setOnClickListener(v -> listener.onItemClick(
          holder.itemView,
          holder.getAdapterPosition()));
    }
    // Unlike the row tap, this captures the position passed at bind time. The listener is checked
    // when the tap happens.
    holder.llPraise.setOnClickListener(
        view -> {
          if (listener != null) {
            listener.onPraiseClick(
                holder.llPraise,
                position
            );
          }
        });
  }

  @Override
  public int getItemCount() {
    return comments == null ? 0 : comments.size();
  }

  /**
   * Requires setComments to have been called and position to be in range. Rebinding the row
   * disables its praise button, so the same row cannot be liked twice through the UI.
   */
  public void likeComment(int position) {
    CommentListDataModel.DataBean bean = this.comments.get(position);
    bean.setLike(true);
    bean.setPraiseNum(bean.getPraiseNum() + 1);
    notifyItemChanged(position);
  }

  public void setComments(List<CommentListDataModel.DataBean> comments) {
    this.comments = comments;
    notifyDataSetChanged();
  }

  class CommentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textVeiw_name_listView)
    TextView tvName;
    @BindView(R.id.content_listView)
    TextView tvContent;
    @BindView(R.id.user_type_comment)
    ImageView ivUserType;
    @BindView(R.id.tv_first_level_comment)
    TextView tvFirstLevelComment;
    @BindView(R.id.textView_dianzan_listView)
    TextView tvPraiseCount;
    @BindView(R.id.imageView_dianzan_listView)
    ImageView ivPraise;
    @BindView(R.id.riundedImageView_comment_item)
    ImageView rivUserHead;
    @BindView(R.id.layout_dianzan_listView)
    LinearLayout llPraise;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;

    public CommentViewHolder(View itemView) {
      super(itemView);
      // The binding must happen here, because the @BindView fields are null until the generated
      // binding assigns them.
      ButterKnife.bind(this, itemView);
    }

    public void bind(CommentListDataModel.DataBean data) {
      tvName.setText(data.getCustomerName());
      tvContent.setText(data.getContent());
      tvPraiseCount.setText(String.valueOf(data.getPraiseNum()));

      ImageLoader.loadImage(context, data.getHeadIcon(), rivUserHead);
      ratingBar.setRating(data.getGrade());

      // The badge is made visible first because holders are recycled. Otherwise a row whose badge
      // was hidden earlier would stay hidden.
      ivUserType.setVisibility(View.VISIBLE);
      // Type 1 shows the VIP icon, 2 the user-type icon and 3 the lifelong VIP icon. Any other
      // value hides the badge.
      switch (data.getType()) {
        case 2:
          ivUserType.setImageResource(R.mipmap.icon_user_type);
          break;
        case 1:
          ivUserType.setImageResource(R.mipmap.icon_vip);
          break;
        case 3:
          ivUserType.setImageResource(R.mipmap.icon_lifelong_vip);
          break;
        default:
          ivUserType.setVisibility(View.GONE);
          break;
      }

      CommentListDataModel.DataBean.FromPersionBean fromPersion = data.getFromPersion();
      if (fromPersion != null) {
        // For a quoted name "ab" the prefix is "@ab:" of length 4, so the span below colors
        // characters 0–3 and leaves the quoted content in the default color.
        String comment = "@" + fromPersion.getCustomerName() + ":";

        // 设置内容颜色
        SpannableString spanContent = new SpannableString(comment + fromPersion.getContent());
        spanContent.setSpan(
            new ForegroundColorSpan(0xff333333),
            0,
            comment.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        tvFirstLevelComment.setVisibility(View.VISIBLE);
        tvFirstLevelComment.setText(spanContent);
      } else {
        tvFirstLevelComment.setVisibility(View.GONE);
      }

      boolean isLike = data.isLike();
      // A liked comment gets a disabled, non-clickable praise area. The count's selected state
      // lets its style show the liked look.
      llPraise.setEnabled(!isLike);
      llPraise.setClickable(!isLike);
      tvPraiseCount.setSelected(isLike);

      if (data.isLike()) {
        ivPraise.setImageResource(R.mipmap.dianzan_details_pressed);
      } else {
        ivPraise.setImageResource(R.mipmap.dianzan_details_normal);
      }

    }
  }

  public void setListener(CommentListener listener) {
    this.listener = listener;
  }

  public interface CommentListener {
    void onItemClick(View v, int position);

    void onPraiseClick(View v, int position);
  }

}
