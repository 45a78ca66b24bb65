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
import butterknife.c.c_2;
import butterknife.c.g_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.RippleProgressBar;

/**
 * Wires the LearnActivity fields and the clicks on four views. Each listener forwards to
 * target.onViewClick, which switches on the view id.
 */
public class LearnActivity_ViewBinding implements Unbinder {
    private LearnActivity target;

    private View viewShowInstruction;
    private View viewLogin;
    private View viewDownload;
    private View viewBack;

    @UiThread
    public LearnActivity_ViewBinding(LearnActivity target) {
        // Uses the window's decor view as the root to search for ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LearnActivity_ViewBinding(final LearnActivity target, View source) {
        this.target = target;

        target.tvLearningIndex =g_2.f(source, R.id.tv_learning_index, "field 'tvLearningIndex'", TextView.class);
        target.ivLearningIndex =g_2.f(source, R.id.iv_learning_index, "field 'ivLearningIndex'", ImageView.class);
        target.ivLearnUpper =g_2.f(source, R.id.iv_learn_upper_bg, "field 'ivLearnUpper'", ImageView.class);
        target.learningIndexProgress =g_2.f(source, R.id.learning_index_progress, "field 'learningIndexProgress'", RippleProgressBar.class);
        target.rvLearn =g_2.f(source, R.id.recycler_view, "field 'rvLearn'", RecyclerView.class);
        target.swipeRefresh =g_2.f(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.appBar =g_2.f(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.collapsingToolbarLayout =g_2.f(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.noLogin =g_2.f(source, R.id.ll_no_login, "field 'noLogin'", LinearLayout.class);
        target.learnContent =g_2.f(source, R.id.learn_content, "field 'learnContent'", CoordinatorLayout.class);
        target.viewLoading =g_2.f(source, R.id.view_loading, "field 'viewLoading'", LinearLayout.class);
        target.tvLearningIndexValue =g_2.f(source, R.id.tv_learning_index_value, "field 'tvLearningIndexValue'", TextView.class);
       // This view is both a bound field and a click target, so it is looked up once and then cast
       // to ImageView.
       View showInstruction = g_2.e(source, R.id.iv_show_instruction, "field 'ivShowInstruction' and method 'onViewClick'");
        target.ivShowInstruction =g_2.c(showInstruction, R.id.iv_show_instruction, "field 'ivShowInstruction'", ImageView.class);
        // Views with listeners are kept in fields so unbind can detach them.
        this.viewShowInstruction = showInstruction;
        showInstruction.setOnClickListener(new c_2() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
        target.subLearningIndex =g_2.f(source, R.id.sub_learn_learning_index, "field 'subLearningIndex'", ConstraintLayout.class);
       View login = g_2.e(source, R.id.btn_login, "method 'onViewClick'");
        this.viewLogin = login;
        login.setOnClickListener(new c_2() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
       View download = g_2.e(source, R.id.iv_download, "method 'onViewClick'");
        this.viewDownload = download;
        download.setOnClickListener(new c_2() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
       View back = g_2.e(source, R.id.iv_back, "method 'onViewClick'");
        this.viewBack = back;
        back.setOnClickListener(new c_2() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so any later call fails at the check above.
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


        // Removing the listeners drops the anonymous classes that hold the activity.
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
