/*
 * Binds each common-question title as HTML into a single TextView row, with HtmlLinkHandler as the
 * tag handler given the activity and the view's current text colors.
 */
package com.melmevex.shaqiudaxue.activity.helpback.adapter;

import android.app.Activity;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.helpback.weight.HtmlLinkHandler;
import com.melmevex.shaqiudaxue.model.helpback.CommonQuesModel;

public class CommonQuesAdapter extends BaseQuickAdapter<CommonQuesModel.DataBean, BaseViewHolder> {

    private Activity activity;

    public CommonQuesAdapter(Activity activity){
        super(R.layout.item_common_ques);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonQuesModel.DataBean item) {
        TextView textView = helper.getView(R.id.item_common_ques_tv);
        // Every "span" substring is renamed to "myspan" before parsing, so those tags reach the
        // tag handler, which receives tags Html does not handle itself. Text that contains "span"
        // outside a tag is renamed too, and because no image getter is passed, img tags load no
        // image.
        textView.setText(Html.fromHtml(item.getTitle().replace("span","myspan"), null,
                new HtmlLinkHandler(activity,textView.getTextColors())));
    }
}
