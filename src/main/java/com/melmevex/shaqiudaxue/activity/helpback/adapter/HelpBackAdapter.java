/*
 * Binds each feedback entry in the list: the question text and time, a marker shown unless
 * replyFlag is 1, and a latest-reply block shown only when a non-empty latest reply exists.
 */
package com.melmevex.shaqiudaxue.activity.helpback.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.helpback.HelpBackModel;

public class HelpBackAdapter extends BaseQuickAdapter<HelpBackModel.DataBean, BaseViewHolder> {
      private final Activity activity;
    public HelpBackAdapter(Activity activity) {
        super(R.layout.item_help_back);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBackModel.DataBean item) {
    helper.setText(R.id.item_help_back_title,"问："+item.getContent());
    helper.setText(R.id.item_help_back_time,"提问时间："+item.getCreateTime());
    helper.setVisible(R.id.item_help_back_new,item.getReplyFlag() != 1);
        LinearLayout mlatelyLayout = helper.getView(R.id.item_help_back_lately);
      // Both branches set the visibility because rows are recycled, and GONE collapses the block
      // so rows without a reply take no extra space.
      if (item.getLatelyReply() != null && !item.getLatelyReply().isEmpty()){
          mlatelyLayout.setVisibility(View.VISIBLE);
          helper.setText(R.id.item_help_back_lately_replay,"客服回复："+item.getLatelyReply());
      }else { mlatelyLayout.setVisibility(View.GONE);}

    }
}
