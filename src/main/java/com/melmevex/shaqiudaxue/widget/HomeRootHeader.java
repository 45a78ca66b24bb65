/*
 * Header backdrop whose image view works in one of two modes chosen by configure. In transparent
 * mode a loaded picture fades by alpha; otherwise the view's background acts as a solid colour
 * block. Only tab or page position 0 gets the effect, and other positions reset it.
 * transparentMode starts false, so until configure runs, every method takes the colour path.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class HomeRootHeader extends FrameLayout {
    private ImageView headerImage;
    private View shadowView;
    private boolean transparentMode;
    private Context context;


    public HomeRootHeader(@NonNull Context context) {
        this(context, null);
    }

    public HomeRootHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRootHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with attachToRoot false and then calling addView keeps the layout params
        // generated for this FrameLayout while adding the root explicitly.
        View root = LayoutInflater.from(context).inflate(R.layout.home_root_header, this, false);
        addView(root);

        headerImage = root.findViewById(R.id.iv_header);
        shadowView = root.findViewById(R.id.shadow);
    }

    /**
     * Ignored in transparent mode and for any tab other than 0.
     */
    public void updateHeaderColor(int currentTabPos, int newColor) {
        if (!transparentMode && currentTabPos == 0) {
            headerImage.setBackgroundColor(newColor);
        }
    }

    /**
     * For tabs other than 0, transparent mode hides the image with alpha 0, while colour mode
     * paints it WHITE.
     */
    public void updateHeaderAlpha(int currentTabPos, float alpha, int oldColor) {
        if (transparentMode) {
            if (currentTabPos == 0) {
                headerImage.setAlpha(alpha);
            } else {
                headerImage.setAlpha(0f);
            }
        } else {
            if (currentTabPos == 0) {
                headerImage.setBackgroundColor(oldColor);
            } else {
                headerImage.setBackgroundColor(Color.WHITE);
            }
        }
    }

    /**
     * An alpha outside 0 to 1, for example 1.2, leaves the previous alpha unchanged. In colour
     * mode, positions other than 0 get TRANSPARENT, not the WHITE used by updateHeaderAlpha.
     */
    public void applyScrollEffect(int position, int color, float alpha) {
        if (transparentMode) {
            if (position == 0) {
                if (alpha >= 0 && alpha <= 1) {
                    headerImage.setAlpha(alpha);
                }
            } else {
                headerImage.setAlpha(0f);
            }
        } else {
            if (position == 0) {
                headerImage.setBackgroundColor(color);
            } else {
                headerImage.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Both views are made visible on every call. The picture is loaded only in transparent mode,
     * so colour mode shows only the background colour.
     */
    public void configure(boolean isTransparentMode, String pictureUrl) {
        this.transparentMode = isTransparentMode;
        headerImage.setVisibility(VISIBLE);
        shadowView.setVisibility(VISIBLE);
        if (isTransparentMode) {
            ImageLoader.loadImageSimple(context, pictureUrl, headerImage);
        }

    }


}
