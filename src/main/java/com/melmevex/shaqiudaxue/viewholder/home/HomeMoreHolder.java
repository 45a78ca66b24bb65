/*
 * Footer row for paged home-page loading that shows at most one of three state views: loading,
 * failed or end of list. convert maps a status constant to visibilities, and setLoadErrorViewClick
 * lets the owner attach a retry action to the failure view.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevex.shaqiudaxue.R;

public class HomeMoreHolder extends RecyclerView.ViewHolder {

    /**
     * Status codes accepted by convert; DEFAULT hides all three views.
     */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    @BindView(R.id.load_more_loading_view)
    View loadMoreLoadingView;
    @BindView(R.id.load_more_load_fail_view)
    View loadErrorView;
    @BindView(R.id.load_more_load_end_view)
    View loadMoreEndView;

    public HomeMoreHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void convert(int status) {
        switch (status) {
            case STATUS_DEFAULT:
                setViewVisible(loadMoreLoadingView, false);
                setViewVisible(loadErrorView, false);
                setViewVisible(loadMoreEndView, false);
                break;
            case STATUS_LOADING:
                setViewVisible(loadMoreLoadingView, true);
                setViewVisible(loadErrorView, false);
                setViewVisible(loadMoreEndView, false);
                break;
            case STATUS_FAIL:
                setViewVisible(loadMoreLoadingView, false);
                setViewVisible(loadErrorView, true);
                setViewVisible(loadMoreEndView, false);
                break;
            case STATUS_END:
                setViewVisible(loadMoreLoadingView, false);
                setViewVisible(loadErrorView, false);
                setViewVisible(loadMoreEndView, true);
                break;
            // An unknown status changes nothing and keeps the previous state.
            default:
                break;
        }
    }

    private void setViewVisible(View view, boolean visible) {
        // Hidden views use GONE, so they take no space and the one visible view sits alone.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLoadErrorViewClick(View.OnClickListener listener) {
        // Only the failure view gets a listener, and it stays across convert calls because convert
        // changes visibility only.
        loadErrorView.setOnClickListener(listener);
    }
}
