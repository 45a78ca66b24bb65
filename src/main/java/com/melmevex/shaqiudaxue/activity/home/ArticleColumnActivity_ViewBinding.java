/*
 * Connects ArticleColumnActivity to its layout. The constructor finds each required view by id
 * under the source view, or under the window's decor view when only the activity is given, and
 * stores it in the activity's package-private field. The back and share icons also get debouncing
 * click listeners that call the activity's onViewClick. unbind nulls every stored field, removes
 * both listeners and throws if it runs a second time.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.ArticleColumnPlayer;

public class ArticleColumnActivity_ViewBinding implements Unbinder {
    private ArticleColumnActivity target;

    /**
     * Kept so unbind can remove the click listeners.
     */
    private View backView;
    private View shareView;

    @UiThread
    public ArticleColumnActivity_ViewBinding(ArticleColumnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleColumnActivity_ViewBinding(final ArticleColumnActivity target, View source) {
        this.target = target;

        View view;
        target.mPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mPlayer'", ArticleColumnPlayer.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
        target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
        target.collapsingLayout = Utils.findRequiredView(source, R.id.collapsing_layout, "field 'collapsingLayout'");
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        // One lookup serves both the ivBack field and the click wiring; the message names both in
        // case the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleColumnActivity target = this.target;
        // A cleared target means unbind already ran; a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlayer = null;
        target.mRecyclerView = null;
        target.mWebView = null;
        target.tvTitle = null;
        target.ivCourse = null;
        target.mContainer = null;
        target.mLoadingView = null;
        target.collapsingLayout = null;
        target.mScrollView = null;
        target.mAppBar = null;
        target.ivBack = null;
        target.ivShare = null;

        // Clearing the listeners ends the views' references to the activity held through the
        // anonymous listeners.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
