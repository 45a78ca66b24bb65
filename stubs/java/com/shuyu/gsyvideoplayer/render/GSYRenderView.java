// Stand-in for GSYVideoPlayer's GSYRenderView: the TextureView a player draws the video on, sized by GSYVideoType.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.view.TextureView;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class GSYRenderView extends TextureView {
    private int videoWidth, videoHeight;

    public GSYRenderView(Context context) { super(context); }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    /** Called when playback (re)starts: the size is measured again for the current show type. */
    public void onResume() { requestLayout(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        int type = GSYVideoType.getShowType();
        float ratio = type == GSYVideoType.SCREEN_TYPE_16_9 ? 16f / 9 : type == GSYVideoType.SCREEN_TYPE_4_3 ? 4f / 3
                : type == GSYVideoType.SCREEN_TYPE_18_9 ? 2f : videoHeight > 0 ? (float) videoWidth / videoHeight : 0;
        if (type != GSYVideoType.SCREEN_MATCH_FULL && ratio > 0 && width > 0 && height > 0) {
            // Fit inside the container, or cover it (and be clipped) for SCREEN_TYPE_FULL.
            boolean containerWider = (float) width / height > ratio;
            if (containerWider != (type == GSYVideoType.SCREEN_TYPE_FULL)) width = (int) (height * ratio);
            else height = (int) (width / ratio);
        }
        setMeasuredDimension(width, height);
    }
}
