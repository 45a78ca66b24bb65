/*
 * An icon-and-title item view that reads its sizes, title colors, title text and icon background
 * from styled attributes and switches between a selected and an unselected look. select() and
 * deselect() set the title color and the icon, and select() also starts a scale animation that
 * this view receives as its own update listener. Icons come from resource ids or from URLs. A URL
 * setter keeps the URL as a fallback and fills the drawable once the bitmap arrives.
 * refreshState() reapplies whichever state was set last.
 */
package com.melmevex.shaqiudaxue.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class MainTabItemView extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {
    private String title;

    private float titleSize;
    private ImageView iconView;
    private Drawable iconBackground;
    private float iconWidth;
    private float iconHeight;
    private float iconSize;
    public int selectedColor;
    public int unselectedColor;
    private TextView titleView;
    /**
     * Set only by select() and deselect(). refreshState() reads it to pick a state, and
     * onAnimationUpdate() reads it so that scale updates only apply while selected.
     */
    private boolean selected;
    private Context context;
    private ValueAnimator scaleAnimator;
    private boolean festival;
    /**
     * 选中的图标
     */
    private Drawable selectedDrawable;
    /**
     * 未选中的图标
     */
    private Drawable unselectedDrawable;

    public MainTabItemView(@NonNull Context context) {
        this(context, null);
    }

    public MainTabItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @SuppressLint("Recycle")
    public MainTabItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainTabItemView);
        // Both colors default to the same orange, so with no attributes set the title color does
        // not change between states.
        selectedColor = a.getColor(R.styleable.MainTabItemView_tabTitleSelectedColor, context.getColor(R.color.cl_orange_ff9));
        unselectedColor = a.getColor(R.styleable.MainTabItemView_tabTitleUnselectedColor, context.getColor(R.color.cl_orange_ff9));
        // With no attributes, iconHeight is 0 and width equals iconSize (both 22dp), so
        // updateIconSize() gives a 22dp square.
        titleSize = a.getDimension(R.styleable.MainTabItemView_tabTitleSize, SizeUtils.sp2px(10));
        iconSize = a.getDimension(R.styleable.MainTabItemView_tabIconSize, SizeUtils.dp2px(22));
        iconHeight = a.getDimension(R.styleable.MainTabItemView_tabIconHeight, SizeUtils.dp2px(0));
        iconWidth = a.getDimension(R.styleable.MainTabItemView_tabIconWidth, SizeUtils.dp2px(22));
        title = a.getString(R.styleable.MainTabItemView_tabTitle);
        iconBackground = a.getDrawable(R.styleable.MainTabItemView_tabIconBackground);
        a.recycle();
        initView();
    }

    /**
     * Used only when the matching drawable is still null, for example before the bitmap callback
     * has run.
     */
    private String selectedIconUrl;
    private String unselectedIconUrl;

    private void initView() {
        //选中借用属性动画实现图标缩放动画
        scaleAnimator = ValueAnimator.ofFloat(0.1f, 1.2f, 0.9f, 1.0f);
        // The keyframes grow the icon from 0.1 past full size to 1.2, dip it to 0.9 and settle it
        // at 1.0 over 500 ms.
        scaleAnimator.setDuration(500);
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.addUpdateListener(this);
        // The view is inflated with attachToRoot false and then added by hand, so the layout's
        // root becomes this view's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_view, this, false);
        addView(view);
        titleView = view.findViewById(R.id.tv_name);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        iconView = view.findViewById(R.id.iv_tab);
        // This call needs iconView assigned and the LayoutParams that inflation gave it, so it
        // must follow findViewById.
        updateIconSize();
        if (iconBackground != null) {
            iconView.setBackground(iconBackground);
        }

    }

    public void prepareAnimator(int states, float iconAmplification) {

        // Only states == 1 replaces scaleAnimator with a new one of the same keyframes, duration
        // and interpolator. Any other value keeps the current animator.
        if (((states == 1))) {
            //选中借用属性动画实现图标缩放动画
            scaleAnimator = ValueAnimator.ofFloat(0.1f, 1.2f, 0.9f, 1.0f);
            scaleAnimator.setDuration(500);
            scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimator.addUpdateListener(this);
        }
    }

    /**
     * 更新图标大小
     */
    public void updateIconSize() {

        ViewGroup.LayoutParams iconLp = iconView.getLayoutParams();

        // Each side takes the larger of its own size and iconSize, so iconSize acts as a minimum.
        // A 30dp width with a 22dp iconSize gives 30dp, and a 0 height gives 22dp.
        iconLp.width = (int) Math.max(iconWidth,iconSize);
        iconLp.height = (int) Math.max(iconHeight,iconSize);

        iconView.setLayoutParams(iconLp);
    }

    /**
     * 触发选中
     */
    public void select() {
        // The flag is set before start() so that onAnimationUpdate() accepts the frames of this
        // run.
        selected = true;
        titleView.setTextColor(selectedColor);
        if (selectedDrawable != null) {
            iconView.setImageDrawable(selectedDrawable);
        } else {
            ImageLoader.loadImageSimple(context, selectedIconUrl, iconView);
        }
        scaleAnimator.start();
    }

    /**
     * 触发未选中
     */
    public void deselect() {
        selected = false;
        titleView.setTextColor(unselectedColor);
        if (unselectedDrawable != null) {
            iconView.setImageDrawable(unselectedDrawable);
        } else {
            ImageLoader.loadImageSimple(context, unselectedIconUrl, iconView);
        }
        // The scale is reset by hand because once selected is false, onAnimationUpdate() ignores
        // frames. An animation cut short would otherwise leave a partial scale.
        iconView.setScaleX(1);
        iconView.setScaleY(1);
    }

    /**
     * 根据当前状态刷新
     */
    public void refreshState() {
        if (selected) {
            // The selected path restarts the scale animation as well as reapplying the color and
            // icon.
            select();
        } else {
            deselect();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (selected) {
            // The pivot is set to the middle of the measured size, using integer division, so the
            // icon scales around its center.
            iconView.setPivotY(iconView.getMeasuredHeight() / 2);
            iconView.setPivotX(iconView.getMeasuredWidth() / 2);
            // The cast holds because the animator was built with ofFloat.
            iconView.setScaleX((Float) animation.getAnimatedValue());
            iconView.setScaleY((Float) animation.getAnimatedValue());
        }
    }

    public void setTabSelectedIcon(int icon) {
        selectedDrawable = ContextCompat.getDrawable(context, icon);
    }

    public void setTabSelectedIcon(String icon) {
        selectedIconUrl = icon;
        // On success the drawable is stored. On failure it stays unchanged, so select() keeps
        // using the URL. Returning false leaves Glide's normal target handling in place.
        ImageLoader.loadBitmap(context, icon, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {

                // Nothing is shown here; the drawable takes effect on the next select() or
                // refreshState().
                selectedDrawable = new BitmapDrawable(context.getResources(), resource);
                return false;
            }
        });
    }

    public void setTabUnSelectedIcon(int icon) {
        unselectedDrawable = ContextCompat.getDrawable(context, icon);
    }

    public void setTabUnSelectedIcon(String icon) {
        unselectedIconUrl = icon;
        ImageLoader.loadBitmap(context, icon, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {

                unselectedDrawable = new BitmapDrawable(context.getResources(), resource);
                return false;
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);

    }

    public void setTitleSelectColor(int color) {

        selectedColor = color;
        // The color is painted at once, whatever the current state. The next select() or
        // deselect() then applies the matching stored color.
        titleView.setTextColor(color);

    }

    public void setTitleUnSelectColor(int color) {

        unselectedColor = color;
        titleView.setTextColor(color);

    }


    public void setTitleVisble(int gone) {

        // Only the value 2 hides the title; no value shows it again.
        if (gone == 2) {
            titleView.setVisibility(GONE);
        }

    }

    public void setFestival(boolean festival) {
        this.festival = festival;
    }

    public void setIconSize(int size) {
        ViewGroup.LayoutParams iconLp = iconView.getLayoutParams();
        // The size is in dp and is applied to both sides. The iconWidth, iconHeight and iconSize
        // fields are left alone, so a later updateIconSize() returns to those sizes.
        iconLp.width = SizeUtils.dp2px(size);
        iconLp.height = SizeUtils.dp2px(size);
        iconView.setLayoutParams(iconLp);
    }


}
