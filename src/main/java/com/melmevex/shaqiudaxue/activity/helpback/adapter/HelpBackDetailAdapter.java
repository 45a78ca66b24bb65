/*
 * Renders each reply in a feedback thread using the same row layout as the detail screen's
 * question header. convert labels the sender by role, fills in the time and content, and loads up
 * to four rounded pictures. A tap on a picture forwards the reply and its slot index, 0 to 3, to
 * OnReplyPhotoClickListener, which HelpBackDetailActivity turns into a preview index.
 */
package com.melmevex.shaqiudaxue.activity.helpback.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.helpback.HelpBackDetailModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class HelpBackDetailAdapter extends BaseQuickAdapter<HelpBackDetailModel.DataBean.ReplyBean, BaseViewHolder> {
    private final Activity activity;
    /**
     * Set through setReplyClickListener; every picture tap is passed through it.
     */
    private OnReplyPhotoClickListener replyClickListener;

    public HelpBackDetailAdapter(Activity activity) {
        super(R.layout.item_help_back_detaile);
        this.activity = activity;
    }

    private void onPhoto1Click(HelpBackDetailModel.DataBean.ReplyBean item, View v) {
        dispatchPhotoClick(item, 0);
    }

    private void onPhoto2Click(HelpBackDetailModel.DataBean.ReplyBean item, View v) {
        dispatchPhotoClick(item, 1);
    }

    private void onPhoto3Click(HelpBackDetailModel.DataBean.ReplyBean item, View v) {
        dispatchPhotoClick(item, 2);
    }

    private void onPhoto4Click(HelpBackDetailModel.DataBean.ReplyBean item, View v) {
        dispatchPhotoClick(item, 3);
    }

    /**
     * Passes the fixed slot number, not the index among non-empty pictures; the receiver skips the
     * empty slots itself.
     */
    private void dispatchPhotoClick(HelpBackDetailModel.DataBean.ReplyBean item, int position) {
        replyClickListener.onReplyPhotoClick(item, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBackDetailModel.DataBean.ReplyBean item) {
        TextView tvPer = (TextView) helper.getView(R.id.item_help_back_detail_per);
        // Role 1 is shown as the user's own message in dark text; any other value is shown as
        // customer service in orange.
        if (item.getRole() == 1) {
            tvPer.setText("我：");
            tvPer.setTextColor(Color.parseColor("#333333"));
        } else {
            tvPer.setText("客服：");
            tvPer.setTextColor(Color.parseColor("#FF962F"));
        }
        helper.setText(R.id.item_help_back_detail_time, item.getCreateTime());
        helper.setText(R.id.item_help_back_detail_content, item.getContent());
        LinearLayout photoLayout = (LinearLayout) helper.getView(R.id.item_help_back_detail_photo);
        ImageView ivPic1 = (ImageView) helper.getView(R.id.item_help_back_detail_pic1);
        ImageView ivPic2 = (ImageView) helper.getView(R.id.item_help_back_detail_pic2);
        ImageView ivPic3 = (ImageView) helper.getView(R.id.item_help_back_detail_pic3);
        ImageView ivPic4 = (ImageView) helper.getView(R.id.item_help_back_detail_pic4);

        // 几张图片要显示
        if (item.getPic1() != null && !item.getPic1().isEmpty()) {
            photoLayout.setVisibility(View.VISIBLE);


            ImageLoader.loadRoundedCornersImage(activity, item.getPic1(), 5, ivPic1);
            if (item.getPic2() != null && !item.getPic2().isEmpty()) {
                ivPic2.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCornersImage(activity, item.getPic2(), 5, ivPic2);
            } else {
                // The drawable is cleared as well as hidden because a recycled holder may still
                // show a previous reply's picture; INVISIBLE keeps the slot's space, so the other
                // pictures keep their positions.
                ivPic2.setImageDrawable(null);
                ivPic2.setVisibility(View.INVISIBLE);
            }
            if (item.getPic3() != null && !item.getPic3().isEmpty()) {
                ivPic3.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCornersImage(activity, item.getPic3(), 5, ivPic3);
            } else {
                ivPic3.setImageDrawable(null);
                ivPic3.setVisibility(View.INVISIBLE);
            }
            if (item.getPic4() != null && !item.getPic4().isEmpty()) {
                ivPic4.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCornersImage(activity, item.getPic4(), 5, ivPic4);
            } else {
                ivPic4.setImageDrawable(null);
                ivPic4.setVisibility(View.INVISIBLE);
            }

            // Each lambda captures this row's item, and rebinding replaces them, so a tap reports
            // the reply currently bound to the row.
            ivPic1.setOnClickListener(v -> onPhoto1Click(item,v));
            ivPic2.setOnClickListener(v -> onPhoto2Click(item,v));
            ivPic3.setOnClickListener(v -> onPhoto3Click(item,v));
            ivPic4.setOnClickListener(v -> onPhoto4Click(item,v));
        } else {
            photoLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Must be called before any picture can be tapped; HelpBackDetailActivity calls it in
     * initView.
     */
    public void setReplyClickListener(OnReplyPhotoClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    public interface OnReplyPhotoClickListener {
        /**
         * position is the slot number 0 to 3 of the tapped picture, including slots left empty
         * before it.
         */
        void onReplyPhotoClick(HelpBackDetailModel.DataBean.ReplyBean item, int position);
    }
}
