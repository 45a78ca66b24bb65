/*
 * Shows a prompt with an icon, a title and up to two buttons, all set through chained setters that
 * return the dialog. The negative button can be removed from the layout, leaving a single-action
 * prompt.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;

public class PromptTwoDialog extends Dialog {
    private Context context;
    private TextView titleView;
    private ImageView promptIcon;
    private Button positiveButton;
    private Button negativeButton;

    public PromptTwoDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_prompt_two, null);
        titleView = view.findViewById(R.id.tv_title);
        // iv_prompt keeps whatever image the layout defines until setPromptIcon is called.
        promptIcon = view.findViewById(R.id.iv_prompt);
        positiveButton = view.findViewById(R.id.btn_positive);
        negativeButton = view.findViewById(R.id.btn_negative);
        setContentView(view);
    }

    public PromptTwoDialog setPromptIcon(@DrawableRes int res) {
        // Takes a drawable resource id, not a bitmap or URL.
        promptIcon.setImageResource(res);
        return this;
    }

    public PromptTwoDialog hideNegativeButton() {
        // GONE frees the button's space in the layout, unlike INVISIBLE; nothing here shows it
        // again.
        negativeButton.setVisibility(View.GONE);
        return this;
    }

    public PromptTwoDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        // Listeners replace earlier ones and do not dismiss the dialog themselves.
        negativeButton.setOnClickListener(listener);
        return this;
    }

    public PromptTwoDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
        return this;
    }

    public PromptTwoDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    public PromptTwoDialog setTitleTextAndColor(String text, @ColorInt int color) {
        // The color is a packed ARGB int rather than a color resource id.
        titleView.setText(text);
        titleView.setTextColor(color);
        return this;
    }

}
