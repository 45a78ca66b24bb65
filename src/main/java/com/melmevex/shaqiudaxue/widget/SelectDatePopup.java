/*
 * Shows a focusable, wrap-sized popup with three options (day, week, month). Each option click is
 * forwarded to the matching DateSelectListener method. The popup neither stores the choice nor
 * dismisses itself, so the listener decides what happens next.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melmevex.shaqiudaxue.R;

public class SelectDatePopup extends PopupWindow {

    private Context context;
    private DateSelectListener listener;

    public SelectDatePopup(Context context) {
        // The content view is null at first and is set in initViews. The final true makes the
        // popup focusable.
        super(null, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;

        setTouchable(true);
        setOutsideTouchable(true);
        // With clipping off, the popup may be placed partly outside the screen bounds instead of
        // being moved to fit.
        setClippingEnabled(false);

        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_date, null);
        setContentView(view);

        view.findViewById(R.id.tv_day).setOnClickListener(v -> onDayClick(v));
        view.findViewById(R.id.tv_week).setOnClickListener(v -> onWeekClick(v));
        view.findViewById(R.id.tv_month).setOnClickListener(v -> onMonthClick(v));
    }

    /**
     * These handlers call listener with no null check, so setListener must be called before the
     * popup can be clicked.
     */
    private void onDayClick(View v) {
        listener.onDaySelected();
    }

    private void onWeekClick(View v) {
        listener.onWeekSelected();
    }

    private void onMonthClick(View v) {
        listener.onMonthSelected();
    }


    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }


    public interface DateSelectListener {
        void onDaySelected();

        void onWeekSelected();

        void onMonthSelected();
    }
}
