/*
 * Shows a home-page article block: a header picture that opens the article list, and a ViewFlipper
 * that cycles through up to five article titles. bindData stores the context and article list,
 * loads the picture when a URL is given, and rebuilds the flipper's pages. Each page carries its
 * list index as a tag, which the click handler reads to open the article currently on screen.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.ArticleDetailActivity;
import com.melmevex.shaqiudaxue.activity.home.ArticleListActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;

import java.util.List;

public class HomeArticleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_article)
    ImageView mIvArticle;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    /**
     * Set in bindData and read again on click, so it must match the flipper's current pages.
     */
    private List<HomeDataModel.DataBean.HomePageBean.ArticleJsonBean> articleList;
    private Context mContext;

    public HomeArticleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean bean) {
        mContext = context;
        articleList = bean.getArticleJson();
        String picUrl = bean.getPicture();
        if (!StringUtils.isEmpty(picUrl)){
            GlideUtils.loadImage(context,bean.getPicture(),0,mIvArticle);
        }
        initViewFlipperDatas();
    }

    private void initViewFlipperDatas() {
        // Clearing first stops pages from a previous bind from piling up.
        viewFlipper.removeAllViews();
        // At most five pages are built. For a list of eight, only indexes 0 to 4 appear.
        for (int i = 0,size = Math.min(articleList.size(),5); i < size; i++) {
            HomeDataModel.DataBean.HomePageBean.ArticleJsonBean articleJsonBean = articleList.get(i);
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_home_article_sub, null);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            TextView tvSubTitle = itemView.findViewById(R.id.tv_subtitle);

            tvTitle.setText(articleJsonBean.getTitle());
            tvSubTitle.setText(articleJsonBean.getDigest());
            // The title colour is set only when one is given. Each page is freshly inflated, so a
            // colour from an earlier bind does not carry over.
            if (!StringUtils.isEmpty(articleJsonBean.getTitleColour())) {
                tvTitle.setTextColor(Color.parseColor(articleJsonBean.getTitleColour()));
            }

            // The index tag links the page back to articleList when the flipper is tapped.
            itemView.setTag(i);
            viewFlipper.addView(itemView);
        }
    }

    @OnClick({R.id.iv_article, R.id.view_flipper})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_article:
                mContext.startActivity(new Intent(mContext, ArticleListActivity.class));
                break;
            case R.id.view_flipper:
                gotoArticleDetailActivity();
                break;
        }
    }

    private void gotoArticleDetailActivity() {
        // The page now showing supplies the index. The context is cast to Activity to start the
        // detail screen.
        int pos = (int) viewFlipper.getCurrentView().getTag();
        HomeDataModel.DataBean.HomePageBean.ArticleJsonBean articleJsonBean = articleList.get(pos);
        ArticleDetailActivity.start((Activity) mContext,articleJsonBean.getId());
    }
}
