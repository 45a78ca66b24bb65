/*
 * Lists search-result courses in the item_search_result row layout. setList replaces the list and
 * redraws every row. onCreateViewHolder inflates a row, and SearchResultViewHolder looks up its
 * title, speaker, time and image views once. onBindViewHolder then fills the holder from the entry
 * at that position and sets a click that passes the row view and position to the listener, if one
 * is registered.
 */
package com.melmevex.shaqiudaxue.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.contract.OnItemClickListener;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;

import java.util.List;

/**
 * 搜索结果的适配器
 */

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeAllDataModel.DataBean.ListBean> list;
    private OnItemClickListener listener;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null turns clicks off.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }

    /**
     * The list is held by reference, so changes made to it later only show after another call or a
     * refresh.
     */
    public void setList(List<HomeAllDataModel.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list has been set.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, which only makes SearchResultViewHolder.
        SearchResultViewHolder h = (SearchResultViewHolder) holder;
        h.bind(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick2(holder.itemView, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_search_result,
                        parent, false);
        return new SearchResultViewHolder(view);
    }

    class SearchResultViewHolder extends RecyclerView.ViewHolder {
        TextView title, speaker, time;
        ImageView image;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_search_item);
            speaker = (TextView) itemView.findViewById(R.id.name_search_item);
            time = (TextView) itemView.findViewById(R.id.time_search_item);
            image = (ImageView) itemView.findViewById(R.id.imageView_search_item);
        }

        public void bind(HomeAllDataModel.DataBean.ListBean li) {
            if (li != null) {
                title.setText(li.getCourseName());
                // A missing duration, either empty or the literal "0:00", hides both the time and
                // the speaker; INVISIBLE keeps their space so rows stay the same height.
                if (StringUtils.isEmpty(li.getVideoTime())
                        || ("0:00").equals(li.getVideoTime())) {
                    time.setVisibility(View.INVISIBLE);
                    speaker.setVisibility(View.INVISIBLE);
                } else {
                    time.setText(li.getVideoTime());
                    speaker.setText(li.getSpeaker());
                    // recycled views may have been hidden by an earlier item
                    time.setVisibility(View.VISIBLE);
                    speaker.setVisibility(View.VISIBLE);
                }
                // The thumbnail loads for every non-null entry, whether or not a duration is
                // shown.
                String smallPicUrl = li.getSmallPicUrl();
                Glide.with(context)
                        .load(smallPicUrl)
                        .into(image);
            }
        }
    }
}
