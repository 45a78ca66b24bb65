/*
 * Binds PackingCourseDetailActivity's annotated fields and its click handler:
 * ButterKnife.bind(activity) finds this class by its name and runs the one-argument constructor.
 * Every view is looked up as required, so a missing id or a wrong type throws with the field named
 * in the message. The back, share and collect views forward their clicks to onViewClicked through
 * debouncing listeners, and unbind undoes all of this once.
 */
package com.melmevex.shaqiudaxue.activity.home.pack;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public class PackingCourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is null after unbind, which is how a second unbind is detected.
     */
    private PackingCourseDetailActivity target;
/**
 * Kept so unbind can remove their click listeners.
 */
private View backClickView;
private View shareClickView ;
private View collectClickView ;
    @UiThread
    public PackingCourseDetailActivity_ViewBinding(PackingCourseDetailActivity target) {
        // Uses the decor view as the root so every view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PackingCourseDetailActivity_ViewBinding(final PackingCourseDetailActivity target, View source) {
        this.target = target;

        target.mVagueImage = Utils.findRequiredViewAsType(source, R.id.vague_image_packing_course, "field 'mVagueImage'", ImageView.class);
        target.mPackImage = Utils.findRequiredViewAsType(source, R.id.image_packing_course, "field 'mPackImage'", RoundedImageView.class);
        target.mPackTitleText = Utils.findRequiredViewAsType(source, R.id.textview_pack_title, "field 'mPackTitleText'", TextView.class);
        target.mPackCourseCount = Utils.findRequiredViewAsType(source, R.id.pack_course_count, "field 'mPackCourseCount'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mEasyRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyrecyclerview_packing_course_activity, "field 'mEasyRecyclerView'", EasyRecyclerView.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        // The back view is both a field and a click source, so it is found once and then cast.
        View viewClick = Utils.findRequiredView(source, R.id.back_iamgeview, "field 'mBackImage' and method 'onViewClicked'");
        target.mBackImage = Utils.castView(viewClick, R.id.back_iamgeview, "field 'mBackImage'", ImageView.class);
        backClickView = viewClick;
        // The debouncing listener drops clicks that arrive before the main thread re-enables it,
        // so a fast double tap calls onViewClicked once.
        viewClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View viewClick1 = Utils.findRequiredView(source, R.id.share_iamge_packing_course, "field 'mShareImage' and method 'onViewClicked'");
        target.mShareImage = Utils.castView(viewClick1, R.id.share_iamge_packing_course, "field 'mShareImage'", ImageView.class);
        shareClickView = viewClick1;
        viewClick1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.textview_toolbar_title, "field 'mToolBarTitle'", TextView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
        View viewClick2 = Utils.findRequiredView(source, R.id.collection_iamge_packing_course, "field 'mCollection' and method 'onViewClicked'");
        target.mCollection = Utils.castView(viewClick2, R.id.collection_iamge_packing_course, "field 'mCollection'", ImageView.class);
        collectClickView = viewClick2;
        viewClick2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PackingCourseDetailActivity target = this.target;
        // Throws if called twice. The target is cleared first, so this binding no longer holds the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVagueImage = null;
        target.mPackImage = null;
        target.mPackTitleText = null;
        target.mPackCourseCount = null;
        target.mToolBar = null;
        target.mEasyRecyclerView = null;
        target.mAppBar = null;
        target.mBackImage = null;
        target.mShareImage = null;
        target.mToolBarTitle = null;
        target.toolbarLayout = null;
        target.mCollection = null;

        // Listeners are removed so the views no longer reach the activity through the captured
        // target.
        backClickView.setOnClickListener(null);
        backClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        collectClickView.setOnClickListener(null);
        collectClickView = null;
    }
}
