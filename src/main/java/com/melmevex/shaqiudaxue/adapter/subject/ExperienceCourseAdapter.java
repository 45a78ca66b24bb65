/*
 * Binds ExperienceCourseDataModel.DataBean items through ExperienceCourseViewHolder into
 * item_all_course, the same row layout AllCourseAdapter uses.
 */
package com.melmevex.shaqiudaxue.adapter.subject;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.ExperienceCourseDataModel;
import com.melmevex.shaqiudaxue.viewholder.subject.chil.ExperienceCourseViewHolder;

public class ExperienceCourseAdapter extends RecyclerArrayAdapter<ExperienceCourseDataModel.DataBean> {
    private int displayType;

    public ExperienceCourseAdapter(Context context) {
        super(context);
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The inherited binding runs before the holder receives its data.
        super.OnBindViewHolder(holder, position);
        // Every holder made in OnCreateViewHolder is an ExperienceCourseViewHolder, so every row
        // takes this path.
        if(holder instanceof ExperienceCourseViewHolder){
            // Uses the library holder's generic setData hook rather than a course-specific bind
            // method, so the row contents depend on how ExperienceCourseViewHolder implements
            // setData.
            holder.setData(getItem(position));
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored; every row gets the same holder and layout.
        return new ExperienceCourseViewHolder(parent,R.layout.item_all_course);
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }
}
