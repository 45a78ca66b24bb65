/*
 * Binds the ITEM_INFO home-feed cell: a header image plus a ViewFlipper of up to five article
 * pages, each with a title, a digest and an optional title colour. convert loads the image,
 * rebuilds the pages from the cell's data list and wires two taps. The image opens
 * ArticleListActivity. The flipper opens the detail page of whichever page it is showing. Each
 * page is tagged with its index in the list, and openArticle reads that tag back to look the item
 * up again, so the tagging and the lookup must stay in step.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.ArticleDetailActivity;
import com.melmevex.shaqiudaxue.activity.home.ArticleListActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

public class ArticleProvider extends HomeItemProvider {
    public ArticleProvider(int position) {
        super(position);
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_INFO;
    }

    @Override
    public int layout() {
        return R.layout.item_home_article;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable HomeDataModel.DataBean.HomePageBean data, int position) {
        ImageLoader.loadImageSimple(mContext, data.getPicture(), baseViewHolder.getView(R.id.iv_article));
        addArticleSubViews(baseViewHolder, data.getDataList());
        // One listener sits on the flipper rather than on each page, and the page to open is found
        // at tap time from the flipper's current child.
        baseViewHolder.getView(R.id.view_flipper).setOnClickListener(v -> onFlipperClick(data, v));

        baseViewHolder.getView(R.id.iv_article).setOnClickListener(v -> openArticleList(v));

        // Logged on every bind, so it fires again each time the cell is rebound while scrolling.
        AnalyticsUtil.onEvent("Event115");
    }

    private void addArticleSubViews(@NonNull BaseViewHolder baseViewHolder, List<HomeDataModel.DataBean.HomePageBean.DataListBean> list) {
        ((ViewFlipper) baseViewHolder.getView(R.id.view_flipper)).removeAllViews();
        // The flipper is emptied before this check, so a rebound holder never keeps pages from an
        // earlier item, even when the list is null.
        if (list == null) {
            return;
        }
        // At most five pages are built: a list of 8 items yields pages tagged 0 to 4, and a list
        // of 3 yields pages 0 to 2.
        int len = Math.min(list.size(), 5);
        for (int i = 0; i < len; i++) {
            HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean = list.get(i);
            @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_home_article_sub, null);
            TextView title = inflate.findViewById(R.id.tv_title);
            TextView subtitle = inflate.findViewById(R.id.tv_subtitle);
            title.setText(dataListBean.getTitle());
            subtitle.setText(dataListBean.getDigest());
            // An empty colour keeps the layout's default. Any other value must be a form
            // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
            if (!StringUtils.isEmpty(dataListBean.getTitleColour()))
                title.setTextColor(Color.parseColor(dataListBean.getTitleColour()));
            // The boxed index is what openArticle casts back to int to find the item.
            inflate.setTag(i);
            ((ViewFlipper) baseViewHolder.getView(R.id.view_flipper)).addView(inflate);
        }
    }

    private void onFlipperClick(HomeDataModel.DataBean.HomePageBean data, View v) {
        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = data.getDataList();
        openArticle(v, dataList);
    }

    private void openArticle(View v, List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList) {
        ViewFlipper flipper = (ViewFlipper) v;
        View currentView = flipper.getCurrentView();
        if (currentView == null) {
            return;
        }
        // The tag is the page's index from addArticleSubViews, and both that method and this
        // lookup read data.getDataList().
        int position = (int) currentView.getTag();
        HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean = dataList.get(position);
        ArticleDetailActivity.start((Activity) mContext, dataListBean.getId());
        AnalyticsUtil.onEvent("Event116");
    }

    private void openArticleList(View v) {
        Intent intent = new Intent(mContext, ArticleListActivity.class);
        mContext.startActivity(intent);
    }
}
