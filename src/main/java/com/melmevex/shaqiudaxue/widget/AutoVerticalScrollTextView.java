/*
 * Builds single-line text views and swaps text with a vertical slide instead of a fade. The
 * incoming text moves one view height into place while the outgoing text moves one height away in
 * the same direction. Both animations are built once and kept, so resetAnim can reinstate them.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * @Description: 实现垂直上下滚动TextView
 */

public class AutoVerticalScrollTextView extends TextSwitcher implements
        ViewSwitcher.ViewFactory {
    private Context context;
    /**
     * Held so resetAnim can compare against, and restore, the animations set in initAnim.
     */
    private VerticalScrollAnimation inAnim,outAnim;
    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }
    public AutoVerticalScrollTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initAnim();
    }
    // 动画参数设定
    private void initAnim() {
        // The factory must be set before any text is shown, since the switcher builds its child
        // views through makeView.
        setFactory(this);
        inAnim = getVerticalScrollAnimation(true,true);
        outAnim = getVerticalScrollAnimation(false,true);
        setInAnimation(inAnim);
        setOutAnimation(outAnim);
    }
    /**
     * 900 ms, accelerating, with fill-after off so no offset lingers once the swap ends.
     */
    private VerticalScrollAnimation getVerticalScrollAnimation(boolean isEnter,boolean isDown){
        VerticalScrollAnimation anim = new VerticalScrollAnimation(isEnter,isDown);
        anim.setDuration(900);
        anim.setFillAfter(false);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }
    /**
     * Compares by reference and reinstates only an animation a caller has replaced.
     */
    public void resetAnim(){
        if(getInAnimation() != inAnim)
            setInAnimation(inAnim);
        if( getOutAnimation() != outAnim)
            setOutAnimation(outAnim);
    }

    @Override
    public View makeView() {
        // Called by the switcher for each of its child views; setTextSize(14) is in sp.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(14);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#333333"));
        return textView;
    }

    class VerticalScrollAnimation extends Animation {
        private final boolean isEnter;
        private final boolean isDown;
        private float pivotX;
        private float pivotY;
        private Camera camera;
        public VerticalScrollAnimation(boolean isEnter,boolean isDown) {
            this.isEnter = isEnter;
            this.isDown = isDown;
        }
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float x = pivotX;
            float y = pivotY;
            Camera camera = this.camera;
            int way=isDown?1:-1;
            Matrix matrix = t.getMatrix();
            camera.save();
            if(isEnter)
                camera.translate(0.0f, way*pivotY * (interpolatedTime - 1.0F), 0.0f);
            else
                camera.translate(0.0f, way*pivotY * interpolatedTime, 0.0f);
            camera.getMatrix(matrix);
            camera.restore();
            // Wraps the camera matrix so it applies relative to the pivot point.
            matrix.preTranslate(-x, -y);
            matrix.postTranslate(x, y);
        }

        @Override
        public void initialize(int width, int height, int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            this.camera = new Camera();
            // getHeight and getWidth here resolve to the enclosing switcher, not the animation's
            // own size arguments, so the slide distance is the switcher's height.
            this.pivotY = getHeight();
            this.pivotX = getWidth();
        }
    }
}
