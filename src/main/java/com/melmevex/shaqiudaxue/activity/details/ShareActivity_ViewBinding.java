/*
 * Connects ShareActivity's fields to views found by id under a source view, and routes taps on
 * three views to the activity's single onClick. The constructor fills eight activity fields and
 * attaches a debouncing listener to each clickable view. It keeps those views in its own fields so
 * that unbind can detach the listeners later. unbind clears the activity fields and the listeners,
 * and it may be called only once: a second call throws because the activity reference is already
 * null.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.sflin.csstextview.CSSTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 绑定 ShareActivity 中所有通过 ButterKnife 注入的视图和点击方法。
 */
public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * 被绑定的 Activity。
     */
    private ShareActivity activity;

    // 被注册的视图方法_tv_share_wx
    private View shareWxTv;
    // 被注册的视图方法_tv_share_wx_cricle
    private View shareWxCircleTv;
    // 被注册的视图方法_iv_close
    private View closeIv;

    /**
     * 以 Activity 的 DecorView 为源视图构造绑定。
     *
     * @param activity 需要绑定视图的 Activity。
     */
    @UiThread
    public ShareActivity_ViewBinding(ShareActivity activity)
    {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // whole view tree can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * 从指定的源视图中查找并绑定视图。
     *
     * @param source 查找视图所用的源视图。
     */
    @UiThread
    public ShareActivity_ViewBinding(ShareActivity activity, View source)
    {
        this.activity = activity;
        // Each lookup is required: findRequiredViewAsType throws, naming the field, when the id is
        // absent or the view is of another class, so layout ids and field types must stay in step.
        activity.avatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarIv'", CircleImageView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        activity.todayTv = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'todayTv'", CSSTextView.class);
        activity.singleLogestTv = Utils.findRequiredViewAsType(source, R.id.tv_longest_single, "field 'singleLogestTv'", CSSTextView.class);
        activity.weekTv = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'weekTv'", CSSTextView.class);
        activity.dayWeekTv = Utils.findRequiredViewAsType(source, R.id.tv_day_week, "field 'dayWeekTv'", CSSTextView.class);
        activity.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        View view;
        // Plain findRequiredView is enough because only a listener is attached here; the view is
        // kept so unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onClick'");
        shareWxTv = view;
        // DebouncingOnClickListener drops rapid repeat taps. All three views call the same onClick
        // and pass along the view that was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)
            {
                activity.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_wx_cricle, "method 'onClick'");
        shareWxCircleTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)
            {
                activity.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView)
            {
                activity.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ShareActivity target = activity;
        // The stored reference doubles as a bound flag: it is nulled right below, so a repeated
        // unbind throws here instead of touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.avatarIv = null;
        target.recyclerView = null;
        target.nameTv = null;
        target.todayTv = null;
        target.singleLogestTv = null;
        target.weekTv = null;
        target.dayWeekTv = null;
        target.container = null;

        // Removing each listener drops the anonymous class that captured the activity, so the
        // views no longer hold it after unbind.
        shareWxTv.setOnClickListener(null);
        shareWxTv = null;
        shareWxCircleTv.setOnClickListener(null);
        shareWxCircleTv = null;
        closeIv.setOnClickListener(null);
        closeIv = null;
    }
}
