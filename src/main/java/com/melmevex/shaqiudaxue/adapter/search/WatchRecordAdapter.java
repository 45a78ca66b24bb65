/*
 * Fills a ListView-style list of recent watch records, each row showing course name, speaker and a
 * progress line with the episode watched, the minutes watched and the total episodes. getView
 * reuses the convertView when one is given and keeps its looked-up views in a
 * WatchRecordViewHolder stored as the view's tag, so the findViewById lookups run once per
 * inflated row.
 */
package com.melmevex.shaqiudaxue.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.search.WatchRecordModel;

import java.util.List;

/**
 * 搜索最近学习记录的适配器
 */

public class WatchRecordAdapter extends BaseAdapter {
    private List<WatchRecordModel> records;
    private LayoutInflater inflater;

    public WatchRecordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Turns a millisecond count into whole minutes by truncating, then raises zero to one: 150,000
     * gives 2, and 30,000 gives 0, which becomes 1.
     */
    private int formatMinutes(int mills) {
        int minutes = mills / 60 / 1000;
        if (minutes == 0) {
            minutes = 1;
        }
        return minutes;
    }

    public void setRecords(List<WatchRecordModel> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero rows until setRecords supplies a list; the list widget asks getItem and getView
        // only for positions below this count.
        return this.records != null ? this.records.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return this.records.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids do not stay with a record when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WatchRecordViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_recentlearning_search,
                    viewGroup, false);
            holder = new WatchRecordViewHolder();
            holder.cover = (ImageView) view.findViewById(R.id.iv_search_recent);
            holder.title = (TextView) view.findViewById(R.id.title_search_recent);
            holder.name = (TextView) view.findViewById(R.id.name_search_recent);
            holder.info = (TextView) view.findViewById(R.id.info_search_recent);
            view.setTag(holder);
        } else {
            holder = (WatchRecordViewHolder) view.getTag();
        }

        WatchRecordModel m = this.records.get(i);
        holder.title.setText(m.getCourseName());
        holder.name.setText(m.getSpeaker());
        holder.info.setText("第" + m.getWatchEpisode() + "集 已观看 "
                + formatMinutes(m.getWatchTime()) + "分钟/共" + m.getCourseEpisode() + "集");

        return view;
    }

    static class WatchRecordViewHolder {
        ImageView cover;
        TextView title, name, info;
    }
}
