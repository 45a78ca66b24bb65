/*
 * Adapter for a course list with one row per course and a single footer row after them. A course
 * whose publish time is still in the future gets the upcoming layout, and other courses get the
 * standard one. getItemViewType picks the layout from the position and the clock, and
 * onBindViewHolder makes the same clock test to choose which holder class to bind through. The
 * footer text depends on isAll, which setDataList resets and setAll sets.
 */
package com.melmevex.shaqiudaxue.adapter.course;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.listener.OnItemClickListener;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.viewholder.course.CourseForenoticeViewHolder;
import com.melmevex.shaqiudaxue.viewholder.course.CourseOneViewHolder;

import java.util.List;

public class RecyclerViewCourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setDataList is called. While null the adapter reports zero rows, with no footer.
     */
    private List<HomeAllDataModel.DataBean.ListBean> dataList = null;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private boolean isAll;
    private Context context;
    private static final String TAG = "RecyclerViewCourAdapter";

    /**
     * Type for courses not yet published. It shares CourseForenoticeViewHolder with the footer
     * type.
     */
    private static final int HEARDER_VIEW = 100;
    private static final int TYPE_FOOLVIEW = 200;

    /**
     * true switches the footer from the loading text to the end-of-list text.
     */
    public void setAll(boolean all) {
        isAll = all;
        notifyDataSetChanged();
    }

    public RecyclerViewCourAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setDataList(List<HomeAllDataModel.DataBean.ListBean> Datas) {
        dataList = Datas;
        // A new list always starts with the loading footer.
        isAll = false;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (HEARDER_VIEW == viewType) {
            return new CourseForenoticeViewHolder(mInflater.inflate(R.layout.item_header_course, parent, false));
        } else if (viewType == TYPE_FOOLVIEW) {
            return new CourseForenoticeViewHolder(mInflater.inflate(R.layout.item_footview, parent, false));
        } else {
            return new CourseOneViewHolder(mInflater.inflate(R.layout.item_course_one, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (this.getItemViewType(position) == TYPE_FOOLVIEW) {
            if (isAll) {
                ((TextView) holder.itemView.findViewById(R.id.textview_footview)).setText("已经到底了，我也是有底线的 ！");
            } else {
                ((TextView) holder.itemView.findViewById(R.id.textview_footview)).setText("加载中...");
            }
        } else {
            // The cast follows the same isForenotice test that getItemViewType used to choose the
            // holder class.
            if (isForenotice(dataList.get(position).getPublishTime())) {
                ((CourseForenoticeViewHolder) holder).bindData(dataList.get(position), context);
            } else
                ((CourseOneViewHolder) holder).bindData(dataList.get(position), context, mListener);
            // The position is read when the click happens, not captured here, so it stays right
            // after rows move. The footer gets no click listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                    }
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        Log.e(TAG, "getItemCount: " + ((dataList != null) ? (dataList.size() + 1) : 0));
        // One extra row for the footer. For example, 5 courses give 6 rows: positions 0 to 4 are
        // courses and 5 is the footer.
        return (dataList != null) ? (dataList.size() + 1) : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. Other rows get the upcoming type if not yet
        // published, and otherwise the default type 0.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOLVIEW;
        } else if (isForenotice(dataList.get(position).getPublishTime())) {
            return HEARDER_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }


    private boolean isForenotice(long publishTime) {
        long currentTime = System.currentTimeMillis();
        // publishTime is compared with System.currentTimeMillis, so it is milliseconds since the
        // epoch. A time equal to now already counts as published.
        return currentTime < publishTime;
    }


}
