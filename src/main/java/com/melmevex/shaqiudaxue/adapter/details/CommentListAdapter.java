/*
 * Feeds a ListView with comment rows: author name, text, praise count, avatar, a membership badge,
 * an optional quoted reply and a like button. getView reuses rows through CommentViewHolder,
 * records which position each holder shows, and restores the like button's default look before
 * applying the item's liked state. A like tap goes to praiseComment, which posts the praise
 * request when customerId is nonzero and otherwise starts the login flow. A 200 reply updates the
 * row on the UI thread, but only if the holder still shows the same position, so the context
 * passed in must be an Activity.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.details.CommentListDataModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CommentListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private boolean busy=false;
    /**
     * Zero is treated by praiseComment as no signed-in user, so setCustomerId must be called with
     * the user's id before likes can be sent.
     */
    private int customerId=0;

    /**
     * Starts empty; setComments stores the given list itself and may set it to null, which
     * getCount reports as zero rows.
     */
    private List<CommentListDataModel.DataBean> comments=new ArrayList<>();
    public CommentListAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setComments(List<CommentListDataModel.DataBean> comments){
        this.comments=comments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return comments!=null?comments.size():0;
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final CommentViewHolder holder;

        if (view==null){
            view=inflater.inflate(R.layout.item_comment_listview,viewGroup,false);
            holder=new CommentViewHolder();
            holder.nameText= view.findViewById(R.id.textVeiw_name_listView);
            holder.contentText= view.findViewById(R.id.content_listView);
            holder.userTypeIcon= view.findViewById(R.id.user_type_comment);
            holder.replyText= view.findViewById(R.id.tv_first_level_comment);
            holder.likeCountText= view.findViewById(R.id.textView_dianzan_listView);
            holder.likeIcon= view.findViewById(R.id.imageView_dianzan_listView);
            holder.likeLayout= view.findViewById(R.id.layout_dianzan_listView);
            holder.headIcon= view.findViewById(R.id.riundedImageView_comment_item);
            // Captured from the freshly inflated layout before any binding changes it, so a
            // recycled row that showed a liked comment can be put back to its unliked look.
            holder.defaultLikeIcon=holder.likeIcon.getDrawable();
            holder.defaultLikeColor=holder.likeCountText.getTextColors();
            view.setTag(holder);
        }else{
            holder= (CommentViewHolder) view.getTag();
        }

        CommentListDataModel.DataBean bean=comments.get(position);
        // Lets the praise callback check whether this recycled row still shows the comment that
        // was tapped.
        holder.boundPosition=position;
        holder.nameText.setText(bean.getCustomerName());
        holder.contentText.setText(bean.getContent());
        holder.likeCountText.setText(String.valueOf(bean.getPraiseNum()));

        // 加载头像
        ImageLoader.loadImageSimple(context.getApplicationContext(), bean.getHeadIcon(), holder.headIcon);


        // 根据会员类型显示图标
        int type = bean.getType();
        // Types 1, 2 and 3 each pick a badge and any other value hides it; visibility is reset
        // first because a recycled row may have been hidden by an earlier item.
        holder.userTypeIcon.setVisibility(View.VISIBLE);
        if(type == 1) {
            holder.userTypeIcon.setImageResource(R.mipmap.icon_vip);
        } else if(type == 2) {
            holder.userTypeIcon.setImageResource(R.mipmap.icon_user_type);
        } else if(type == 3) {
            holder.userTypeIcon.setImageResource(R.mipmap.icon_lifelong_vip);
        } else holder.userTypeIcon.setVisibility(View.GONE);

        CommentListDataModel.DataBean.FromPersionBean itemInfo=bean.getFromPersion();
        if (itemInfo!=null){
            // For a quoted author Ann with text hi the row shows @Ann:hi, and the span colors only
            // the first five characters, the @Ann: prefix.
            String name="@"+itemInfo.getCustomerName()+":";
            String commentContent=name+itemInfo.getContent();
            SpannableString ss=new SpannableString(commentContent);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xff333333);
            ss.setSpan(foregroundColorSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.replyText.setVisibility(View.VISIBLE);
            holder.replyText.setText(ss);
        }else {
            holder.replyText.setVisibility(View.GONE);
        }


        // 当前用户点赞过
        if(bean.isLike()) {
            // A liked comment can't be tapped again; the pressed icon and cl_orange_ff9 text mark
            // it.
            holder.likeLayout.setEnabled(false);
            holder.likeLayout.setClickable(false);
            holder.likeIcon.setImageResource(R.mipmap.dianzan_details_pressed);
            holder.likeCountText.setTextColor(context.getResources().getColor(R.color.cl_orange_ff9));
        } else {
            // Every unliked bind re-enables the button, restores the captured defaults, and clears
            // the selected state that a successful praise set on this recycled view.
            holder.likeLayout.setEnabled(true);
            holder.likeLayout.setClickable(true);
            holder.likeIcon.setImageDrawable(holder.defaultLikeIcon);
            holder.likeCountText.setTextColor(holder.defaultLikeColor);
            holder.likeCountText.setSelected(false);
        }

        // Set on every bind so the listener carries the row's current position and holder.
        holder.likeLayout.setOnClickListener(v -> praiseComment(position, holder, v));

        return view;
    }

    /**
     * Sends the praise for the comment at position, with its ids read from comments when tapped.
     * The OkHttp callback runs off the UI thread, so view changes are posted through the Activity.
     */
    private void praiseComment(final int position, CommentViewHolder holder, View v) {
        if (customerId!=0){
            Map<String,Object> map=new HashMap<>();
            map.put("customerId",customerId);
            map.put("commentId",comments.get(position).getId());
            map.put("courseId",comments.get(position).getCourseId());

            HttpClientUtils.post("/api/comment/v3.0/praise", map, this, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // On 200 the body is read with string(), which also closes it; other codes
                    // close the response directly.
                    if (response.code()==200){
                        response.body().string();
                        ((Activity)context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the update if the holder has since been rebound to another
                                // position. The shown count is the model's praiseNum plus one, so
                                // 7 becomes 8.
                                if (holder.boundPosition!=position) return;
                                holder.likeLayout.setEnabled(false);
                                holder.likeLayout.setClickable(false);
                                holder.likeIcon.setImageResource(R.mipmap.dianzan_details_pressed);
                                holder.likeCountText.setSelected(true);
                                holder.likeCountText.setText((comments.get(position).getPraiseNum()+1)+"");
                            }
                        });
                    } else {
                        response.close();
                    }
                }

                @Override
                public void onFailure(Call call, IOException exception) {

                }
            });

        }else{
            // With no user id, starts the one-click login with request code 101.
            OneClickLoginHelper.getInstance().startLogin(context,null, 101);
        }
    }

    /**
     * Views of one row, the like button's default icon and text colors, and the position last
     * bound, kept in the row's tag.
     */
    static class CommentViewHolder{
        TextView nameText;
        TextView contentText;
        ImageView userTypeIcon;
        TextView replyText;
        TextView likeCountText;
        ImageView likeIcon;
        LinearLayout likeLayout;
        ImageView headIcon;
        Drawable defaultLikeIcon;
        ColorStateList defaultLikeColor;
        int boundPosition;
    }
}
