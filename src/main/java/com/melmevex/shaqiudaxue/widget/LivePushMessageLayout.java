/*
 * A message bar for a live room: an input box, an image-picker button and a send button, inflated
 * from a layout and wired to this class as focus, text and click listener. The input box shows a
 * send icon on its left only while unfocused and empty. Each text change shows the send button
 * with a transition when the text is non-empty and hides it when empty. Clicks and text changes go
 * to the MessageListener when one is set; sending passes the trimmed text and then clears the box,
 * which through the same text callback hides the send button again.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melmevex.shaqiudaxue.R;

/**
 * 直播间消息输入布局
 */
public class LivePushMessageLayout extends FrameLayout implements
        TextWatcher, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * When null, clicks do nothing and text changes only update the icon and the send button.
     */
    private MessageListener listener;

    private Drawable sendIcon;
    /**
     * Set by onFocusChange and read by onTextChanged.
     */
    private boolean focused;

    private EditText inputView;      /*消息输入框*/
    private ImageView selectImageView;      /*选择图片按钮*/
    private Button sendButton;      /*发送消息按钮*/

    public LivePushMessageLayout(Context context) {
        this(context, null);
    }

    public LivePushMessageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePushMessageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attach set to true, inflate returns this layout, so the lookups search the newly
        // inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.sub_live_push_send_message, this, true);
        inputView = view.findViewById(R.id.et_msg);
        selectImageView = view.findViewById(R.id.iv_select_img);
        sendButton = view.findViewById(R.id.btn_send_msg);

        inputView.setOnFocusChangeListener(this);
        inputView.addTextChangedListener(this);
        selectImageView.setOnClickListener(this);
        sendButton.setOnClickListener(this);


        sendIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_em_send_gray);
        sendIcon.setBounds(0, 0, sendIcon.getIntrinsicWidth(), sendIcon.getIntrinsicHeight());
        // The send button's starting visibility comes from the layout file, not from this method.
        setLeftIconVisible(true);
    }

    private void setLeftIconVisible(boolean isVisible) {
        inputView.setCompoundDrawablesWithIntrinsicBounds(isVisible ? sendIcon : null, inputView.getCompoundDrawables()[1], inputView.getCompoundDrawables()[2], inputView.getCompoundDrawables()[3]);
    }

    /**
     * 设置发送消息按钮是否显示
     */
    private void setSendMsgButtonVisible(boolean isVisible) {
        // The transition is inflated on every call but started only when the visibility actually
        // changes, so typing more characters does not replay it.
        Transition transition = TransitionInflater.from(getContext()).inflateTransition(R.transition.em_send_msg_btn_transition);
        int visibility = isVisible ? VISIBLE : GONE;
        if (visibility != sendButton.getVisibility()) {
            TransitionManager.beginDelayedTransition(this, transition);
            sendButton.setVisibility(visibility);

            // Disabled while hidden so it cannot send.
            sendButton.setEnabled(visibility == VISIBLE);
        }
    }


    public EditText getInputView() {
        return inputView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_send_msg:
                // The box is cleared only when a listener got the text; clearing fires
                // onTextChanged with empty text, which hides the send button.
                if (listener != null) {
                    listener.sendMessage(inputView.getText().toString().trim());
                    //发送消息后清空输入框数据
                    inputView.setText("");
                }
                break;
            case R.id.iv_select_img:
                if (listener != null) {
                    listener.onSelectImage();
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        if (hasFocus) {
            setLeftIconVisible(false);
        } else {
            setLeftIconVisible(inputView.getText().length() == 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!focused) {
            setLeftIconVisible(s.length() == 0);
        }

        // Any length above zero shows the button, including text of only spaces, which trim then
        // turns into an empty message.
        setSendMsgButtonVisible(s.length() > 0);

        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选择图片按钮是否可见
     */
    public void setSelectImageVisible(int visible) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        selectImageView.setVisibility(visible);
    }

    /**
     * sendMessage receives the already trimmed text; onTextChanged gets the same arguments as
     * TextWatcher.onTextChanged.
     */
    public interface MessageListener {
        /**
         * 发送消息
         */
        void sendMessage(String message);

        /**
         * 输入框文字变化
         */
        void onTextChanged(CharSequence s, int start, int before, int count);

        /**
         * 选择图片
         */
        void onSelectImage();
    }
}
