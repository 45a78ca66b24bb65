/*
 * Displays a small focusable popup with day, week and month options and forwards each tap to one
 * OnItemClickListener method. The layout is inflated in the constructor, while the listener is
 * supplied separately through setListener.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melmevex.shaqiudaxue.R;

/**
 * @Description 选择时间
 */
public class SelectDatePopupWindow extends PopupWindow {

    private Context mContext;
    private OnItemClickListener mListener;

    public SelectDatePopupWindow(Context context) {
        super(null, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;

        setTouchable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);

        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_date, null);
        setContentView(contentView);

        // The listener is read when a click happens, so setListener has to be called before the
        // popup is shown. None of these click handlers dismisses the popup itself.
        contentView.findViewById(R.id.tv_day).setOnClickListener(v -> mListener.onSelectDayClicked());
        contentView.findViewById(R.id.tv_week).setOnClickListener(v -> mListener.onSelectWeekClicked());
        contentView.findViewById(R.id.tv_month).setOnClickListener(v -> mListener.onSelectMonthClicked());
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onSelectDayClicked();

        void onSelectWeekClicked();

        void onSelectMonthClicked();
    }
}
