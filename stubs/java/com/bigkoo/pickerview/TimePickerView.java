// Stand-in for Android-PickerView's TimePickerView: a bottom dialog with Cancel and Submit and one
// NumberPicker per date field of its Type; Submit hands the picked Date to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type { ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Calendar fields shown per Type. */
    private static final int[][] FIELDS = {
            {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE},
            {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH}, {Calendar.HOUR_OF_DAY, Calendar.MINUTE},
            {Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE}, {Calendar.YEAR, Calendar.MONTH}};

    private final Builder builder;
    private final Calendar date = Calendar.getInstance();
    private Dialog dialog;

    private TimePickerView(Builder builder) { this.builder = builder; }
    public void setDate(Calendar date) { this.date.setTime(date.getTime()); }

    public void show() {
        Context context = builder.context;
        int[] fields = FIELDS[builder.type.ordinal()];
        NumberPicker[] pickers = new NumberPicker[fields.length];
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < fields.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            int field = fields[i], offset = field == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(field == Calendar.YEAR ? 1900 : date.getActualMinimum(field) + offset);
            picker.setMaxValue(field == Calendar.YEAR ? 2100 : date.getActualMaximum(field) + offset);
            picker.setValue(date.get(field) + offset);
            picker.setWrapSelectorWheel(builder.cyclic);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                // The day is kept within the month picked, e.g. 31 becomes 28 in a February.
                int day = field == Calendar.DAY_OF_MONTH ? newValue : date.get(Calendar.DAY_OF_MONTH);
                date.set(Calendar.DAY_OF_MONTH, 1);
                if (field != Calendar.DAY_OF_MONTH) date.set(field, newValue - offset);
                date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                for (int j = 0; j < fields.length; j++)
                    if (fields[j] == Calendar.DAY_OF_MONTH) pickers[j].setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
            });
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, builder.cancelText, builder.cancelColor), submit = button(context, builder.submitText, builder.submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);
        // The picker always opens here as a platform Dialog at the bottom of the window. The
        // library, unless it is set to dialog mode, adds its view to the activity's decor view, so
        // it opens no dialog window of its own.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) builder.listener.onTimeSelect(date.getTime(), v);
        });
        dialog.show();
    }

    private TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(builder.contentSize);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public boolean isShowing() { return dialog != null && dialog.isShowing(); }
    public void dismiss() { if (isShowing()) dialog.dismiss(); }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.ALL;
        private String cancelText = "取消", submitText = "确定";
        private int cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF, contentSize = 18;
        private boolean cyclic, outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) { this.type = type; return this; }
        public Builder setCancelText(String text) { cancelText = text; return this; }
        public Builder setSubmitText(String text) { submitText = text; return this; }
        public Builder setCancelColor(int color) { cancelColor = color; return this; }
        public Builder setSubmitColor(int color) { submitColor = color; return this; }
        /** Text size (sp) of the buttons; the wheels keep the platform's size. */
        public Builder setContentSize(int size) { contentSize = size; return this; }
        /** The wheels keep the platform's colours. */
        public Builder setTextColorCenter(int color) { return this; }
        public Builder isCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }
        public Builder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }
        /** Labels (year, month...) are not drawn on the wheels here. */
        public Builder isCenterLabel(boolean centerLabel) { return this; }
        public TimePickerView build() { return new TimePickerView(this); }
    }
}
