/*
 * Wraps the chat input layout in a full-width popup that is shown at the bottom of the screen with
 * a vertical offset. The constructor inflates the layout and finds the message layout inside it.
 * Send-listener and input-view calls are then delegated to that message layout.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.melmevex.shaqiudaxue.R;

/**
 * 发送聊天消息布局
 */
public class SendMessagePopupWindow extends PopupWindow {


    private View mContentView;


    private LivePushMessageLayout mMegLayout;

    public SendMessagePopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        // The popup is focusable but not outside-touchable, so taps outside it do not dismiss it;
        // it stays up until dismiss() runs.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));

        mContentView = LayoutInflater.from(context).inflate(R.layout.sub_send_message, null);
        // initView needs mContentView to be inflated already, because it looks up the message
        // layout inside it.
        initView();

        setContentView(mContentView);
    }

    private void initView() {
        mMegLayout = mContentView.findViewById(R.id.fl_send);

    }

    /**
     * Delegates to the inner message layout, so it can be used as soon as the constructor returns,
     * even before the popup is shown.
     */
    public void setSendListener(LivePushMessageLayout.MessageListener listener) {
        mMegLayout.setListener(listener);
    }

    /**
     * 展示布局
     */
    public void showSendMsgLayout(int yOffset) {
        // yOffset is the offset from the bottom edge. The content view serves only as the anchor whose
        // window token is used.
        showAtLocation(mContentView, Gravity.BOTTOM, 0, yOffset);
    }

    /**
     * Gives callers the text field of the inner message layout.
     */
    public EditText getInputView() {
        return mMegLayout.getInputView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Log.e("vvvvvv", "dismiss:  1 ");
    }
}
