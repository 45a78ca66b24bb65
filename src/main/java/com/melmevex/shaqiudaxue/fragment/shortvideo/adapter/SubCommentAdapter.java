/*
 * Renders the replies under one short-video comment: avatar, name, text, date, like count and like
 * icon. It registers the like view for item child clicks but does no networking itself.
 * CommentAdapter sets the click listener, sends the like request and updates these rows in place.
 * The like count and icon here must follow the same "T" rule that CommentAdapter applies after a
 * toggle, so that a rebound row matches an updated one.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.shortvideo.SVideoComment;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.DrawableHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SubCommentAdapter extends BaseQuickAdapter<SVideoComment.CommentContainer.Comment.SubComment, BaseViewHolder> {
    public SubCommentAdapter(@Nullable List<SVideoComment.CommentContainer.Comment.SubComment> data, Context context) {
        super(R.layout.item_comment_sv_sub, data);
        this.context = context;
    }

    Context context;
    public static String refreshAction = "REFRESH_ACTION_ONLY";

    @Override
    protected void convert(BaseViewHolder helper, SVideoComment.CommentContainer.Comment.SubComment item) {

        // Without this registration, taps on the like view would not reach the item child click
        // listener that CommentAdapter sets.
        helper.addOnClickListener(R.id.tv_prise);
        Glide.with(context)
                .load(item.getHeadImgUrl())
                .into((CircleImageView) helper.getView(R.id.iv_head));

        // The like count is turned into a string because an int passed to setText would be taken
        // as a resource id.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, DateUtils3.formatMonthDay(item.getCreateTimeUtc()))
                .setText(R.id.tv_prise, item.getLikeCount() + "");
        // Only the exact value "T" shows the liked icon. Any other value, including null, shows
        // the unliked icon.
        if ("T".equals(item.getIsLiked())) {
            DrawableHelper.setDrawable(context, R.mipmap.icon_sv_prise_comment, ((TextView) helper.getView(R.id.tv_prise)));
        } else {
            DrawableHelper.setDrawable(context, R.mipmap.icon_sv_unprise_comment, ((TextView) helper.getView(R.id.tv_prise)));
        }

    }
}
