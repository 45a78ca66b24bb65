/*
 * Lists saved search terms, each row with a delete icon. setData supplies the list, and tapping a
 * row's icon removes that term from the "searchHistory" table of the local database and from the
 * in-memory list, then refreshes.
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

public class SearchHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<String> data = null;

    public SearchHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the adapter's own list, the same one that the delete clicks change.
     */
    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data != null)
            return data.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SearchHistoryViewHolder holder;

        if (convertView == null) {
            holder = new SearchHistoryViewHolder();
            // It inflates with no parent, so the row's root layout parameters from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_record, null);
            holder.searchText = convertView.findViewById(R.id.textView_item_searchRecord);
            holder.deleteImageView = convertView.findViewById(R.id.imageView_item_searchRecord);
            convertView.setTag(holder);
        } else {
            holder = (SearchHistoryViewHolder) convertView.getTag();

        }

        String search = data.get(position);
        holder.searchText.setText(search);
        holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A database failure is only logged, and the row is still removed from the list
                // below.
                try {
                    LocalDbHelper.getInstance(context).delete("searchHistory", "searchKey=?", new String[]{search});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // It removes by the position captured at bind time. The notifyDataSetChanged call
                // then rebinds every row, so each listener gets its current position.
                data.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class SearchHistoryViewHolder {
        TextView searchText;
        ImageView deleteImageView;
    }
}
