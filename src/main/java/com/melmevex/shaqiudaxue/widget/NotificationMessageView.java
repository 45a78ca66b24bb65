/*
 * Inflates its banner layout into itself, starts hidden, and hides again waitTime milliseconds
 * after show is called. The close icon and a tap on the banner both hide it, and the tap also asks
 * a MainHomeActivity host to open the message.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.databinding.NotificationBuiltMassageBinding;

/**
 * In-app banner for the home screen's built message: shown for the wait time, then hidden. A tap
 * opens the message, the close icon hides it.
 */
public class NotificationMessageView extends FrameLayout {
    private final NotificationBuiltMassageBinding binding;
    private long waitTime;
    /**
     * One instance kept so removeCallbacks can cancel the pending timer.
     */
    private final Runnable hideRunnable = this::hide;

    public NotificationMessageView(@NonNull Context context) {
        this(context, null);
    }

    public NotificationMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = NotificationBuiltMassageBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
        binding.ivClose.setOnClickListener(v -> hide());
        binding.getRoot().setOnClickListener(v -> {
            hide();
            // With any other host context, such as a wrapped one, the tap only hides the banner.
            if (getContext() instanceof MainHomeActivity) {
                ((MainHomeActivity) getContext()).openBuiltMessage();
            }
        });
    }

    public void setContent(String title, String text) {
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(text);
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public void show() {
        // Cancels an earlier timer so a second show restarts the full wait; if setWaitTime was
        // never called, waitTime is 0 and the banner hides almost at once.
        removeCallbacks(hideRunnable);
        setVisibility(VISIBLE);
        postDelayed(hideRunnable, waitTime);
    }

    public void hide() {
        removeCallbacks(hideRunnable);
        setVisibility(GONE);
    }
}
