/*
 * Binds course rows into the item_all_course layout through AllCourseViewHolder, passing each item
 * along with the stored display type.
 */
package com.melmevex.shaqiudaxue.adapter.subject;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseRecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.viewholder.subject.chil.AllCourseViewHolder;

public class AllCourseAdapter extends BaseRecyclerArrayAdapter {

    /**
     * Defaults to 0; setDisplayType does not refresh, so rows already bound keep the old value
     * until they are rebound.
     */
    private int displayType;

    public AllCourseAdapter(Context context) {
        super(context);
    }


    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The base binding runs first, then the holder gets its item and the display type.
        super.OnBindViewHolder(holder, position);
        if(holder instanceof AllCourseViewHolder){
            ((AllCourseViewHolder) holder).bindCourse(getItem(position),displayType);
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllCourseViewHolder(parent,R.layout.item_all_course);
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }
}
