/*
 * ListView adapter for saved search keywords, each row showing the keyword and a delete icon.
 * Tapping delete removes rows with that searchKey from the searchHistory table through
 * LocalDbHelper, then removes the entry from the in-memory list and redraws. The list passed to
 * setSearchRecords is kept as is and changed in place, so it must support remove, and
 * getSearchRecords returns the shortened list.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.LocalDbHelper;

import java.util.List;

public class SearchRecordAdapter extends BaseAdapter {

    private Context context;
    private List<String> searchRecords = null;

    public SearchRecordAdapter(Context context){
        this.context = context;
    }

    public List<String> getSearchRecords() {
        return searchRecords;
    }

    public void setSearchRecords(List<String> searchRecords) {
        this.searchRecords = searchRecords;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (searchRecords != null) {
            return searchRecords.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return searchRecords.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        SearchRecordViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new SearchRecordViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_search_record, null);
            holder.textView = view.findViewById(R.id.textView_item_searchRecord);
            holder.deleteButton = view.findViewById(R.id.imageView_item_searchRecord);
            view.setTag(holder);
        } else {
            holder = (SearchRecordViewHolder) convertView.getTag();
            view = convertView;
        }
        final String record = searchRecords.get(i);
        holder.textView.setText(record);
        // A new listener on each bind captures this row's keyword and index; after a removal
        // notifyDataSetChanged rebinds, so later rows get their shifted indices.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    LocalDbHelper.getInstance(context).delete("searchHistory", "searchKey=?", new String[]{record});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                searchRecords.remove(i);
                notifyDataSetChanged();
            }
        });
        return view;
    }

    static class SearchRecordViewHolder{
        TextView textView;
        ImageView deleteButton;
    }
}
