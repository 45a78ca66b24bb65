/*
 * BaseQuickAdapter for a course's episode list. Each row shows a two-digit number, title and
 * duration, highlights the row at selectedPosition, and shows a trial or lock icon unless the
 * course is paid. setPaid and setSelectedPosition redraw all rows.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

import java.util.List;

public class VideoAnthologyAdapter extends BaseQuickAdapter<DetailsDataModel.DataBean.VideoListBean, BaseViewHolder> {

    private int selectedPosition;
    private boolean paid;

    public VideoAnthologyAdapter(int layoutResId, @Nullable List<DetailsDataModel.DataBean.VideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsDataModel.DataBean.VideoListBean item) {
        helper.setText(R.id.tv_name, String.format("%02d", helper.getAdapterPosition() + 1) + "." + item.getTitle());
        helper.setText(R.id.tv_time, item.getVideoTime());

        boolean selected = selectedPosition == helper.getAdapterPosition();
        helper.getView(R.id.tv_time).setSelected(selected);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setSelected(selected);
        // Only the selected title scrolls as a marquee, which TextView runs only when the view is
        // selected or focused; other titles end in an ellipsis.
        tvName.setEllipsize(selected ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        tvName.setFocusableInTouchMode(selected);
        tvName.setFocusable(selected);

        // When unpaid, setting 2 or any trial seconds shows the trial icon, e.g. setting 1 with 30
        // seconds; otherwise the lock shows. Paid hides both.
        boolean show = item.getTrySeeSetting() == 2 || item.getTrySeeSeconds() > 0;
        helper.setVisible(R.id.iv_try_see, !paid && show);
        helper.setVisible(R.id.iv_lock, !paid && !show);
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
