/*
 * Shows a popup with one line of text: the given text, two spaces, a fixed points label, then a
 * plus sign and the score. Only the plus sign and the score are tinted orange. Tapping outside
 * closes it, and the fully transparent background drawable lets the inflated layout's own look
 * show through.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.content.Context;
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
 * 领取积分弹窗
 */
public class IntegralClaimPopup extends PopupWindow {

    private Context context;

    @SuppressLint("SetTextI18n")
    public IntegralClaimPopup(Context context, String text, int score) {
        super(context);
        this.context = context;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_integral_claim, null);
        TextView integralView = view.findViewById(R.id.tv_integral);
        String integral = text + "  积分";
        SpannableString spannableString = new SpannableString(integral + "+" + score);
        // The span starts at the length of the text before the plus sign, so it colours only the
        // plus sign and the score. For text "签到" and score 5, integral is "签到  积分" (6 chars), the
        // full string is "签到  积分+5", and characters 6 to 8 are coloured.
        spannableString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.cl_orange_ff9)), integral.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        integralView.setText(spannableString);

        setAnimationStyle(R.style.mHomeDialogAnmi);
        setContentView(view);
    }
}
