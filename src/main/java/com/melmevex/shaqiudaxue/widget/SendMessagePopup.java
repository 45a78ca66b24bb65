/*
 * Wraps an inflated LivePushMessageLayout in a full-width popup anchored to the bottom of the
 * screen. The input field and message listener are reached only by delegating to that layout.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.melmevex.shaqiudaxue.R;

public class SendMessagePopup extends PopupWindow {

    private LivePushMessageLayout messageLayout;
    private View contentView;

    public SendMessagePopup(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true); // 设置PopupWindow可触摸
        setFocusable(true);
        // The popup is focusable but not outside-touchable, so touches outside it do not close it.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));

        contentView = LayoutInflater.from(context).inflate(R.layout.sub_send_message, null);
        initViews();

        this.setContentView(contentView);
    }

    private void initViews() {
        messageLayout = contentView.findViewById(R.id.fl_send);
    }


    /**
     * Both this and setListener reach messageLayout, which the constructor finds in initViews, so
     * they work right after construction.
     */
    public EditText getInputEditText() {
        return messageLayout.getInputView();
    }


    public void setListener(LivePushMessageLayout.MessageListener listener) {
        messageLayout.setListener(listener);
    }

    /**
     * With Gravity.BOTTOM the y offset is measured up from the bottom edge, so a height of 300
     * places the popup 300 px above the bottom.
     */
    public void showAtBottom(int height) {
        showAtLocation(contentView, Gravity.BOTTOM, 0, height);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
