/*
 * Shows a list of hot courses in the item_search_result row layout when a search yields nothing.
 * setHotList swaps in the list and redraws every row, and onCreateViewHolder inflates a row whose
 * views NoResultViewHolder looks up once. onBindViewHolder then fills that holder from the
 * matching hot-list entry and wires a click that reports the row view and position to the listener
 * set through setOnItemClickListener.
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

public class SearchNoResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeAllDataModel.DataBean.HotListBean> hotList;
    /**
     * Optional; clicks are ignored while it is null, so it may be set before or after data
     * arrives.
     */
    private OnItemClickListener listener;

    public SearchNoResultAdapter(Context context) {
        this.context = context;
    }

    public void setHotList(List<HomeAllDataModel.DataBean.HotListBean> hotList) {
        this.hotList = hotList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list means nothing has been set yet, so zero rows are shown instead of throwing.
        return hotList != null ? hotList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a NoResultViewHolder.
        NoResultViewHolder h = (NoResultViewHolder) holder;
        h.bind(hotList.get(position));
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result,
                parent, false);
        return new NoResultViewHolder(view);
    }

    class NoResultViewHolder extends RecyclerView.ViewHolder {
        TextView title, speaker, time;
        ImageView image;

        public NoResultViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_search_item);
            speaker = (TextView) itemView.findViewById(R.id.name_search_item);
            time = (TextView) itemView.findViewById(R.id.time_search_item);
            image = (ImageView) itemView.findViewById(R.id.imageView_search_item);
        }

        public void bind(HomeAllDataModel.DataBean.HotListBean hl) {
            if (hl != null) {
                title.setText(hl.getCourseName());
                // An empty duration or exactly "0:00" counts as no duration; INVISIBLE rather than
                // GONE keeps the label's space, so the row layout does not shift.
                if (StringUtils.isEmpty(hl.getVideoTime())
                        || ("0:00").equals(hl.getVideoTime())) {
                    time.setVisibility(View.INVISIBLE);
                } else {
                    time.setText(hl.getVideoTime());
                    // recycled views may have been hidden by an earlier item
                    time.setVisibility(View.VISIBLE);
                }
                // The speaker is set whatever the duration, unlike SearchResultAdapter, which
                // hides it together with the time.
                speaker.setText(hl.getSpeaker());

                // Glide is bound to the adapter's context, so the request follows that context's
                // lifecycle.
                String smallPicUrl = hl.getSmallPicUrl();
                Glide.with(context)
                        .load(smallPicUrl)
                        .into(image);
            }
        }
    }
}
