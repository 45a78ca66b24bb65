/*
 * Binds a ListView of course comments: each row shows the commenter's name, avatar, member-type
 * badge, text, like count and, for a reply, the quoted parent comment with a coloured "@name:"
 * prefix. setData supplies the rows and setCustomerId supplies the logged-in user. Tapping a row's
 * like area posts a praise request when a user is set and opens one-click login otherwise. On a
 * 200 response the callback moves to the UI thread and marks the row as liked, but only if the
 * recycled row still shows the same comment.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.VC_TalkOkHttp;
import com.melmevex.shaqiudaxue.model.details.CommentListDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.melmevex.shaqiudaxue.utils.LoginUtils;
import com.melmevex.shaqiudaxue.utils.OKHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DetailListViewAdapter extends BaseAdapter {

    private boolean flag = false;
    /**
     * A value of 0 means nobody is logged in, so the like handler opens login instead of sending a
     * request.
     */
    private int customerId = 0;  //当前登陆用户id

    List<CommentListDataModel.DataBean> data = new ArrayList<>();
    private LayoutInflater mInflater;
    Context content;

    public DetailListViewAdapter(Context content) {
        this.content = content;
        mInflater = LayoutInflater.from(content);
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * Keeps the caller's list itself. A null list is allowed, because getCount then returns 0.
     */
    public void setData(List<CommentListDataModel.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // This is final because the asynchronous like callback uses the same holder after getView
        // returns.
        final MyViewHolder viewHolder;

        if (convertView == null) {
            //加载布局
            convertView = mInflater.inflate(R.layout.item_comment_listview, parent, false);

            viewHolder = new MyViewHolder();
            viewHolder.tv_Name = convertView.findViewById(R.id.textVeiw_name_listView);
            viewHolder.tv_Content = convertView.findViewById(R.id.content_listView);
            viewHolder.userTppeImg = convertView.findViewById(R.id.user_type_comment);
            viewHolder.tvFirstLevelComment = convertView.findViewById(R.id.tv_first_level_comment);
            viewHolder.tv_DianZan = convertView.findViewById(R.id.textView_dianzan_listView);
            viewHolder.iv_Dianzan = convertView.findViewById(R.id.imageView_dianzan_listView);
            viewHolder.layout_dianzan_listView = convertView.findViewById(R.id.layout_dianzan_listView);
            viewHolder.headIcon = convertView.findViewById(R.id.riundedImageView_comment_item);
            // The unliked icon and text colour are captured once, at inflate time, so a recycled
            // row that showed a liked comment can be restored.
            viewHolder.defaultDianzanIcon = viewHolder.iv_Dianzan.getDrawable();
            viewHolder.defaultDianzanColor = viewHolder.tv_DianZan.getTextColors();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }

        //给控制赋值
        CommentListDataModel.DataBean item = data.get(position);
        // The tag holds the bound comment, and the like callback compares it by identity to tell
        // whether this view has since been recycled for another row.
        viewHolder.layout_dianzan_listView.setTag(item);
        viewHolder.tv_Name.setText(item.getCustomerName());
        viewHolder.tv_Content.setText(item.getContent());
        viewHolder.tv_DianZan.setText(String.valueOf(item.getPraiseNum()));

        GlideUtils.loadImage(content.getApplicationContext(), item.getHeadIcon(), viewHolder.headIcon);

        // Type 1 shows the VIP badge, 2 the user-type badge and 3 the lifelong VIP badge; any
        // other value hides the badge.
        int type = item.getType();
        // Visibility is reset first because a recycled row may have been left GONE.
        viewHolder.userTppeImg.setVisibility(View.VISIBLE);
        if (type == 1) {
            viewHolder.userTppeImg.setImageResource(R.mipmap.icon_vip);
        } else if (type == 2) {
            viewHolder.userTppeImg.setImageResource(R.mipmap.icon_user_type);
        } else if (type == 3) {
            viewHolder.userTppeImg.setImageResource(R.mipmap.icon_lifelong_vip);
        } else {
            viewHolder.userTppeImg.setVisibility(View.GONE);
        }

        //判断是否是二级评论，并显示
        CommentListDataModel.DataBean.FromPersionBean fromPersion = item.getFromPersion();
        // For example, parent author "Li" gives the prefix "@Li:", so the span colours characters
        // 0 to 4 and the parent's text follows uncoloured.
        if (fromPersion != null) {
            String prefix = "@" + fromPersion.getCustomerName() + ":";
            String secondLevelContent = prefix + fromPersion.getContent();
            SpannableString secondContent = new SpannableString(secondLevelContent);
            secondContent.setSpan(new ForegroundColorSpan(0xFF333333), 0, prefix.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            viewHolder.tvFirstLevelComment.setVisibility(View.VISIBLE);
            viewHolder.tvFirstLevelComment.setText(secondContent);
        } else {
            viewHolder.tvFirstLevelComment.setVisibility(View.GONE);
        }

        // A liked row disables its like area and shows the pressed icon and orange count, and
        // every branch sets state explicitly so recycled rows carry nothing over.
        if (item.isLike()) {
            viewHolder.layout_dianzan_listView.setEnabled(false);
            viewHolder.layout_dianzan_listView.setClickable(false);
            viewHolder.iv_Dianzan.setImageResource(R.mipmap.dianzan_details_pressed);
            viewHolder.tv_DianZan.setTextColor(content.getResources().getColor(R.color.cl_orange_ff9));
        } else {
            viewHolder.layout_dianzan_listView.setEnabled(true);
            viewHolder.layout_dianzan_listView.setClickable(true);
            viewHolder.iv_Dianzan.setImageDrawable(viewHolder.defaultDianzanIcon);
            viewHolder.tv_DianZan.setTextColor(viewHolder.defaultDianzanColor);
            viewHolder.tv_DianZan.setSelected(false);
        }

        //点赞功能
        viewHolder.layout_dianzan_listView.setOnClickListener(v -> {
            if (customerId != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("customerId", customerId);
                map.put("commentId", data.get(position).getId());
                map.put("courseId", data.get(position).getCourseId());
                // OkHttp runs these callbacks on a background thread, so any view change has to be
                // posted to the UI thread.
                OKHttpUtils.doPostFromMap(VC_TalkOkHttp.PRAISE, map, this, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only status 200 updates the row. The body is read fully on success and
                        // closed otherwise, and a failed request changes nothing on screen.
                        if (response.code() == 200) {
                            response.body().string();
                            ((Activity) content).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // It stops the update if the view was rebound to a different
                                    // comment while the request was in flight.
                                    if (viewHolder.layout_dianzan_listView.getTag() != item) return;
                                    viewHolder.layout_dianzan_listView.setEnabled(false);
                                    viewHolder.layout_dianzan_listView.setClickable(false);
                                    viewHolder.iv_Dianzan.setImageResource(R.mipmap.dianzan_details_pressed);
                                    viewHolder.tv_DianZan.setSelected(true);
                                    // The shown count is the stored count plus one, so a stored 5
                                    // displays "6"; the model itself is not changed.
                                    viewHolder.tv_DianZan.setText(data.get(position).getPraiseNum() + 1 + "");
                                }
                            });
                        } else {
                            response.close();
                        }

                    }
                });
            } else {
                // The adapter's context and request code 101 are passed unchanged.
                LoginUtils.getInstance().oneClickLogin(this.content, null, 101);

            }
        });
        return convertView;
    }

    /**
     * The holder also caches the like icon's and count's original look for restoring unliked rows.
     */
    static class MyViewHolder {
        TextView tv_Name;
        TextView tv_Content;
        ImageView userTppeImg;
        TextView tvFirstLevelComment;
        TextView tv_DianZan;
        ImageView iv_Dianzan;
        ImageView headIcon;
        LinearLayout layout_dianzan_listView;
        Drawable defaultDianzanIcon;
        ColorStateList defaultDianzanColor;
    }

}
