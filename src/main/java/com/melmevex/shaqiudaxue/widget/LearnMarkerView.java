package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.melmevex.shaqiudaxue.R;

import f.b.a.a.g.d_2;
import f.b.a.a.n.g_2;
import f.b.a.a.n.k_2;

/**
 * Chart marker that shows the highlighted entry's value as whole minutes.
 */
public class LearnMarkerView extends MarkerView {
    private final TextView contentView;

    public LearnMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = findViewById(R.id.tv_content);
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void a(Entry e, d_2 highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
            contentView.setText(k_2.o(ce.p(), 0, true) + "分钟");
        } else {
            contentView.setText(k_2.o(e.c(), 0, true) + "分钟");
        }

        // Text is set before delegating, so the superclass works with the new content.
        super.a(e, highlight);
    }

    @Override
    public g_2 getOffset() {

        // Shifting half the width left and the full height up puts the marker's bottom centre on
        // the highlighted point.
        return new g_2(-(getWidth() / 2), -getHeight());
    }
}
