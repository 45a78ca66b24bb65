/*
 * Connects LearnActivity's annotated fields and its click handler to the layout. The constructor
 * finds each view by id in the source view, casts it and assigns it to the activity field, then
 * gives four clickable views debouncing listeners that call onViewClick. It keeps those four views
 * so unbind can detach their listeners. unbind sets every field it filled back to null and can run
 * only once.
 */
package com.melmevex.shaqiudaxue.activity.personal;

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

public class LearnActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private LearnActivity target;

    /**
     * Kept only so that unbind can remove the click listeners.
     */
    private View viewShowInstruction;
    private View viewLogin;
    private View viewDownload;
    private View viewBack;

    @UiThread
    public LearnActivity_ViewBinding(LearnActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LearnActivity_ViewBinding(final LearnActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing, quoting the description string, so a layout
        // without one of these views fails at bind time rather than later.
        target.tvLearningIndex =Utils.findRequiredViewAsType(source, R.id.tv_learning_index, "field 'tvLearningIndex'", TextView.class);
        target.ivLearningIndex =Utils.findRequiredViewAsType(source, R.id.iv_learning_index, "field 'ivLearningIndex'", ImageView.class);
        target.ivLearnUpper =Utils.findRequiredViewAsType(source, R.id.iv_learn_upper_bg, "field 'ivLearnUpper'", ImageView.class);
        target.learningIndexProgress =Utils.findRequiredViewAsType(source, R.id.learning_index_progress, "field 'learningIndexProgress'", RippleProgressBar.class);
        target.rvLearn =Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvLearn'", RecyclerView.class);
        target.swipeRefresh =Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.appBar =Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.collapsingToolbarLayout =Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.noLogin =Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'noLogin'", LinearLayout.class);
        target.learnContent =Utils.findRequiredViewAsType(source, R.id.learn_content, "field 'learnContent'", CoordinatorLayout.class);
        target.viewLoading =Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'viewLoading'", LinearLayout.class);
        target.tvLearningIndexValue =Utils.findRequiredViewAsType(source, R.id.tv_learning_index_value, "field 'tvLearningIndexValue'", TextView.class);
       // This view is both stored as a field and wired to the click handler, so it goes through
       // findRequiredView and then castView.
       View showInstruction = Utils.findRequiredView(source, R.id.iv_show_instruction, "field 'ivShowInstruction' and method 'onViewClick'");
        target.ivShowInstruction =Utils.castView(showInstruction, R.id.iv_show_instruction, "field 'ivShowInstruction'", ImageView.class);
        this.viewShowInstruction = showInstruction;
        // DebouncingOnClickListener drops clicks that arrive in quick succession; all four
        // listeners pass the view to onViewClick, which switches on its id.
        showInstruction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.subLearningIndex =Utils.findRequiredViewAsType(source, R.id.sub_learn_learning_index, "field 'subLearningIndex'", ConstraintLayout.class);
       View login = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClick'");
        this.viewLogin = login;
        login.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
       View download = Utils.findRequiredView(source, R.id.iv_download, "method 'onViewClick'");
        this.viewDownload = download;
        download.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
       View back = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        this.viewBack = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are reset, so a later call hits the check above.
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


        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        viewShowInstruction.setOnClickListener(null);
        viewShowInstruction = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
