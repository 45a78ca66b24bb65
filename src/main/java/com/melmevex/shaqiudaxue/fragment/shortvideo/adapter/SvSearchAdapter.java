/*
 * Binds short-video search-result rows from item_sv_search. convert reads the row's player view,
 * stores the instance that view's getCurrentPlayer returns, then configures, sizes and loads it
 * before filling counts, icons, shopping link and latest comment. onBindViewHolder handles updates
 * whose first payload equals REFRESH_PAYLOAD by rewriting only counters and comment fields, and
 * sends every other bind through convert. The private player field holds only the last bound row's
 * player, and no method here exposes it.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.details.SwitchVideoModel;
import com.melmevex.shaqiudaxue.model.shortvideo.SvSearchModel;
import com.melmevex.shaqiudaxue.utils.DrawableHelper;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.widget.player.SvPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SvSearchAdapter extends BaseQuickAdapter<SvSearchModel.SvContent.ShortVideo, BaseViewHolder> {

    /**
     * Only the first payload is compared with this marker; a list of payloads that starts with
     * anything else triggers a full convert. Being public and non-final, it can be reassigned,
     * which changes what matches.
     */
    public static String REFRESH_PAYLOAD = "REFRESH_ACTION_ONLY";

    /**
     * This context is used for pixel conversion, image loading and drawables, in place of each row
     * view's own context.
     */
    Context context;

    public SvSearchAdapter(@Nullable List<SvSearchModel.SvContent.ShortVideo> data, Context context) {
        super(R.layout.item_sv_search, data);
        this.context = context;
    }

    /**
     * Density-based dp to px with round-to-nearest: at density 2.75, 200dp gives 550.5, cast to
     * 550.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Creates a new single-source list per bind from the item's video URL with a fixed quality
     * label, leaving no alternative quality.
     */
    private List<SwitchVideoModel> buildSwitchList(SvSearchModel.SvContent.ShortVideo item) {
        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(new SwitchVideoModel("高清", item.getVideoUrl(), 1, 0));
        return list;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SvSearchModel.SvContent.ShortVideo item) {
        // The corner radius goes on the layout view, while the field stores its getCurrentPlayer()
        // result; setupPlayer, applyOrientation, the source and the cover all act on that returned
        // instance.
        SvPlayer playerView = (SvPlayer) baseViewHolder.getView(R.id.item_video_search);
        playerView.setRadius(6);
        player = (SvPlayer) playerView.getCurrentPlayer();
        // Child-click registration lets a listener attached elsewhere to this adapter tell these
        // buttons apart by view id.
        baseViewHolder.addOnClickListener(R.id.tv_share);
        baseViewHolder.addOnClickListener(R.id.tv_comment);
        baseViewHolder.addOnClickListener(R.id.tv_prise);
        baseViewHolder.addOnClickListener(R.id.tv_collect);
        baseViewHolder.addOnClickListener(R.id.tv_shopping_layout);
        baseViewHolder.addOnClickListener(R.id.layout_comment);
        baseViewHolder.addOnClickListener(R.id.tv_prise_comment);

        // These steps rely on the field assigned just above, so they must stay after it; the start
        // position is reset to 0 on every bind.
        setupPlayer();
        applyOrientation(item.getOrientation());
        player.setUpVideoList(buildSwitchList(item), false, "");
        player.setSeekOnStart(0);
        // cover image shown before playback starts
        ImageView imageView = new ImageView(context);
        ImageLoader.loadImageSimple(context, item.getCoverUrl(), imageView);
        player.setThumbImageView(imageView);

        baseViewHolder.setText(R.id.tv_tag, item.getTag());
        baseViewHolder.setText(R.id.tv_contenet, item.getTitle());
        // The empty-string concatenation selects setText's CharSequence overload; an int argument
        // would be taken as a string resource id.
        baseViewHolder.setText(R.id.tv_share, item.getShareCount() + "");
        baseViewHolder.setText(R.id.tv_comment, item.getCommentCount() + "");
        baseViewHolder.setText(R.id.tv_prise, item.getLikeCount() + "");
        baseViewHolder.setText(R.id.tv_collect, item.getFavoriteCount() + "");

        // A null or non-"T" flag falls to the unliked icon; setting an icon in both branches
        // clears whatever a recycled row showed before.
        if ("T".equals(item.getIsLiked())) {
            DrawableHelper.setTextDrawable(context, R.mipmap.icon_sv_prise, (TextView) baseViewHolder.getView(R.id.tv_prise));
        } else {
            DrawableHelper.setTextDrawable(context, R.mipmap.icon_sv_unprise, (TextView) baseViewHolder.getView(R.id.tv_prise));
        }
        if ("T".equals(item.getIsFavorited())) {
            DrawableHelper.setTextDrawable(context, R.mipmap.icon_collect_sv_list, (TextView) baseViewHolder.getView(R.id.tv_collect));
        } else {
            DrawableHelper.setTextDrawable(context, R.mipmap.icon_uncollect_sv_list, (TextView) baseViewHolder.getView(R.id.tv_collect));
        }

        // setGone(id, true) shows the view and false removes it from layout, so only items
        // carrying a link object display the shopping row with its title.
        if (item.getLinkObj() != null) {
            baseViewHolder.setText(R.id.tv_shopping, item.getLinkObj().getTitle());
            baseViewHolder.setGone(R.id.tv_shopping_layout,true);
        }else {
            baseViewHolder.setGone(R.id.tv_shopping_layout,false);
        }

        // The comment block and arrow are re-shown when present because a recycled row may have
        // hidden them; when absent, setGone collapses their space.
        if (item.getLatestComment() != null) {
            baseViewHolder.setVisible(R.id.layout_comment,true);
            baseViewHolder.setVisible(R.id.layout_arrow,true);
            Glide.with(context).load(item.getLatestComment().getHeadImgUrl()).into((CircleImageView) baseViewHolder.getView(R.id.iv_head));
            baseViewHolder.setText(R.id.tv_name, item.getLatestComment().getNickname());
            baseViewHolder.setText(R.id.tv_content_comment, item.getLatestComment().getContent());
            baseViewHolder.setText(R.id.tv_prise_comment, item.getLatestComment().getLikeCount() + "");
            if ("T".equals(item.getLatestComment().getIsLiked())) {
                DrawableHelper.setTextDrawable(context, R.mipmap.icon_sv_prise, (TextView) baseViewHolder.getView(R.id.tv_prise_comment));
            } else {
                DrawableHelper.setTextDrawable(context, R.mipmap.icon_sv_unprise, (TextView) baseViewHolder.getView(R.id.tv_prise_comment));
            }
        }else {
            baseViewHolder.setGone(R.id.layout_comment,false);
            baseViewHolder.setGone(R.id.layout_arrow,false);
        }

    }

    private SvPlayer player;

    /**
     * Sets the same fixed options on every bind, with the full-screen animation turned off, so
     * values left on a recycled player are overwritten; it requires convert to have assigned the
     * field first.
     */
    public void setupPlayer() {
        player.setRotateWithSystem(false);
        player.setRotateViewAuto(false);
        player.setAutoFullWithSize(false);
        player.setShowFullAnimation(false);
        player.setShowPauseCover(true);
        player.setDismissControlTime(0);
        player.setSeekRatio(5);
        player.setShrinkImageRes(R.drawable.video_shrink);
        player.setEnlargeImageRes(R.drawable.video_enlarge);
        player.setThumbPlay(true);
        player.setReleaseWhenLossAudio(false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size() > 0 && REFRESH_PAYLOAD.equals(payloads.get(0))) {
            // The adapter position is shifted by the header count before indexing the data. If no item is
            // found, the row is left unchanged.
            SvSearchModel.SvContent.ShortVideo item = getItem(position - getHeaderLayoutCount());
            if (item == null) {
                return;
            }
            // The player, cover, tag, title and shopping row are not touched on this path, so
            // playback is not restarted by a counter refresh.
            holder.setText(R.id.tv_share, item.getShareCount() + "");
            holder.setText(R.id.tv_comment, item.getCommentCount() + "");
            holder.setText(R.id.tv_prise, item.getLikeCount() + "");
            holder.setText(R.id.tv_collect, item.getFavoriteCount() + "");

            if ("T".equals(item.getIsLiked())) {
                DrawableHelper.setTextDrawable(context, R.mipmap.icon_sv_prise, (TextView) holder.getView(R.id.tv_prise));
            } else {
                DrawableHelper.setTextDrawable(context, R.mipmap.icon_sv_unprise, (TextView) holder.getView(R.id.tv_prise));
            }
            if ("T".equals(item.getIsFavorited())) {
                DrawableHelper.setTextDrawable(context, R.mipmap.icon_collect_sv_list, (TextView) holder.getView(R.id.tv_collect));
            } else {
                DrawableHelper.setTextDrawable(context, R.mipmap.icon_uncollect_sv_list, (TextView) holder.getView(R.id.tv_collect));
            }

            // Only comment contents are refreshed; whether the comment block is visible stays as
            // the last full bind set it.
            if (item.getLatestComment() != null) {
                Glide.with(context).load(item.getLatestComment().getHeadImgUrl()).into((CircleImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_name, item.getLatestComment().getNickname());
                holder.setText(R.id.tv_content_comment, item.getLatestComment().getContent());
                holder.setText(R.id.tv_prise_comment, item.getLatestComment().getLikeCount() + "");
                if ("T".equals(item.getLatestComment().getIsLiked())) {
                    DrawableHelper.setTextDrawable(context, R.mipmap.icon_sv_prise, (TextView) holder.getView(R.id.tv_prise_comment));
                } else {
                    DrawableHelper.setTextDrawable(context, R.mipmap.icon_sv_unprise, (TextView) holder.getView(R.id.tv_prise_comment));
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Resizes the stored player: exactly "LANDSCAPE" yields screen width minus 40dp by 9/16 of
     * that, any other non-null value a 200dp-wide box 16/9 tall. A null orientation cannot pass
     * the equals call, and the cast needs LinearLayout params.
     */
    public void applyOrientation(String orientation) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) player.getLayoutParams();
        if (orientation.equals("LANDSCAPE")) {
            // Example at density 2 with screenWidth 720: width 720 - 80 = 640, height 640 * 9 / 16
            // = 360.
            params.width = VC_TalkAPP.screenWidth - dpToPx(context, 40f);
            params.height = (VC_TalkAPP.screenWidth - dpToPx(context, 40f)) * 9 / 16;
        } else {
            // At density 2: width 400, height 400 * 16 / 9 = 711, truncated from 711.1 by integer
            // division.
            params.width = dpToPx(context, 200f);
            params.height = dpToPx(context, 200f) * 16 / 9;
        }
        player.setLayoutParams(params);
    }

}
