/*
 * Binds subject courses into item_recyclerview_subject rows through SubjectCourseListViewHolder,
 * giving each the item plus a subject title and a display type shared by the whole list.
 */
package com.melmevex.shaqiudaxue.adapter.subject;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseRecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.viewholder.subject.chil.SubjectCourseListViewHolder;

public class SubjectCourseListAdapter extends BaseRecyclerArrayAdapter {

    private int displayType;

    private String subjectTitle;

    public SubjectCourseListAdapter(Context context) {
        super(context);
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        super.OnBindViewHolder(holder, position);
        // Runs the inherited binding first, then the course-specific one.
        if(holder instanceof SubjectCourseListViewHolder){
            ((SubjectCourseListViewHolder) holder).bindCourse(getItem(position),subjectTitle,displayType);
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectCourseListViewHolder(parent, R.layout.item_recyclerview_subject);
    }

    /**
     * Sets both shared values without refreshing, so call it before data is added, or rebind
     * afterward, for rows to pick them up.
     */
    public void setSubjectInfo(String subjectTitle,int displayType) {
        this.subjectTitle = subjectTitle;
        this.displayType = displayType;
    }
}
