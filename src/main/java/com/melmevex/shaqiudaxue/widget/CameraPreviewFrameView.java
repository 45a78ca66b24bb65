package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The camera preview surface the stream pusher draws into. Screens that push a stream implement
 * PreviewFrameListener for taps (focus) and pinches (zoom) on the preview.
 */
public class CameraPreviewFrameView extends GLSurfaceView {

    public interface PreviewFrameListener {
        boolean onSingleTapUp(MotionEvent e);

        boolean onZoomChanged(float zoomValue);
    }

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
