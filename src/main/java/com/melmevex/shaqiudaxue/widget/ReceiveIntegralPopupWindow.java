/*
 * Builds a focusable popup that shows a claimed-points message and does all its setup in the
 * constructor, so the caller only has to show it. The message is the given title, two spaces and
 * 积分, followed by "+" and the points count, and only the "+N" part is tinted orange.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;

/**
 * @Description 领取积分弹窗
 */
public class ReceiveIntegralPopupWindow extends PopupWindow {

    private Context mContext;

    @SuppressLint("SetTextI18n")
    public ReceiveIntegralPopupWindow(Context context, String title, int integral) {
        super(context);
        mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // The transparent drawable means only the inflated layout is visible in the popup window.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_integral_claim, null);
        TextView tvIntegralClaim = contentView.findViewById(R.id.tv_integral);
        String customerIntegral = title + "  积分";
        SpannableString spannableString = new SpannableString(customerIntegral + "+" + integral);
        // Example: title "Sign-in" with integral 5 gives "Sign-in  积分+5". The span starts at the
        // length of "Sign-in  积分" and runs to the end of the string, so only "+5" is coloured.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cl_orange_ff9)), customerIntegral.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvIntegralClaim.setText(spannableString);

        setAnimationStyle(R.style.mHomeDialogAnmi);
        setContentView(contentView);
    }
}
