/*
 * Connects LearnFragment's annotated fields to views in the inflated layout, looked up by id, and
 * routes taps on three of them to onViewClick. Each lookup fails if its id is absent, and the
 * quoted description names the field or method that needed it. unbind clears every bound field and
 * removes the three listeners, and it may run only once per binding.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.RippleProgressBar;

public class LearnFragment_ViewBinding implements Unbinder {
    private LearnFragment target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners.
     */
    private View viewLogin;
    private View viewDownload;
    private View viewShowInstruction;

    @UiThread
    public LearnFragment_ViewBinding(final LearnFragment target, View source) {
        this.target = target;

        View view;
        target.tvLearningIndex = Utils.findRequiredViewAsType(source, R.id.tv_learning_index, "field 'tvLearningIndex'", TextView.class);
        target.ivLearningIndex = Utils.findRequiredViewAsType(source, R.id.iv_learning_index, "field 'ivLearningIndex'", ImageView.class);
        target.ivLearnUpper = Utils.findRequiredViewAsType(source, R.id.iv_learn_upper_bg, "field 'ivLearnUpper'", ImageView.class);
        target.learningIndexProgress = Utils.findRequiredViewAsType(source, R.id.learning_index_progress, "field 'learningIndexProgress'", RippleProgressBar.class);
        target.rvLearn = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvLearn'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.noLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'noLogin'", LinearLayout.class);
        target.learnContent = Utils.findRequiredViewAsType(source, R.id.learn_content, "field 'learnContent'", CoordinatorLayout.class);
        target.viewLoading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'viewLoading'", LinearLayout.class);
        target.tvLearningIndexValue = Utils.findRequiredViewAsType(source, R.id.tv_learning_index_value, "field 'tvLearningIndexValue'", TextView.class);
        // iv_show_instruction is both a bound field and a click source, so it is found once and
        // then cast to ImageView for the field.
        view = Utils.findRequiredView(source, R.id.iv_show_instruction, "field 'ivShowInstruction' and method 'onViewClick'");
        target.ivShowInstruction = Utils.castView(view, R.id.iv_show_instruction, "field 'ivShowInstruction'", ImageView.class);
        viewShowInstruction = view;
        // DebouncingOnClickListener drops repeat taps that come in quickly, so a double tap does
        // not open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.subLearningIndex = Utils.findRequiredViewAsType(source, R.id.sub_learn_learning_index, "field 'subLearningIndex'", ConstraintLayout.class);
        // The login button and the download icon have no field, only a click route, so only their
        // views are kept here.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClick'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_download, "method 'onViewClick'");
        viewDownload = view;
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
        LearnFragment target = this.target;
        // target is cleared before the fields are reset, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLearningIndex = null;
        target.ivLearningIndex = null;
        target.ivLearnUpper = null;
        target.learningIndexProgress = null;
        target.rvLearn = null;
        target.swipeRefresh = null;
        target.appBar = null;
        target.collapsingToolbarLayout = null;
        target.noLogin = null;
        target.learnContent = null;
        target.viewLoading = null;
        target.tvLearningIndexValue = null;
        target.ivShowInstruction = null;
        target.subLearningIndex = null;

        // Listeners are removed so that views outliving the binding no longer call back into the
        // fragment.
        viewShowInstruction.setOnClickListener(null);
        viewShowInstruction = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
    }
}
