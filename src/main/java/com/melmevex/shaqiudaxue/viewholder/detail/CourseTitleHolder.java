/*
 * Holds a course-title row's view for a RecyclerView; the constructor runs ButterKnife binding on
 * it, and no data is set here.
 */
package com.melmevex.shaqiudaxue.viewholder.detail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class CourseTitleHolder extends RecyclerView.ViewHolder {

    private Context context;

    public CourseTitleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
