/*
 * RecyclerView adapter listing a course's videos as numbered titles with durations, highlighting
 * the row at selectedPosition. Taps go to the optional OnItemClickListener through onItemClick2,
 * with the row view and its bound position. The adapter does not move the highlight itself, so the
 * caller calls setSelectedPosition, which redraws every row. setVideoList stores the list and
 * redraws; a null list gives zero rows.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.contract.OnItemClickListener;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewXuanJiDetails extends RecyclerView.Adapter<RecyclerViewXuanJiDetails.VideoViewHolder> {

    private Context context;
    private LayoutInflater inflater;
   /**
    * Defaults to 0, so the first video is highlighted until setSelectedPosition is called.
    */
   private int selectedPosition = 0;
    private List<DetailsDataModel.DataBean.VideoListBean> videoList = new ArrayList<>();

    private OnItemClickListener listener;

    public RecyclerViewXuanJiDetails(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_xuanji_details,parent,false);
        return new VideoViewHolder(view);
    }



    class VideoViewHolder extends RecyclerView.ViewHolder{
        TextView title,time;
        public VideoViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_xuanji_details);
            time = itemView.findViewById(R.id.time_xuanji_deatils);
        }
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {
        // The selected row's title and time take one fixed ARGB color, and all other rows take
        // another.
        if (position == selectedPosition){
            holder.title.setTextColor( -12505245);
            holder.time.setTextColor( -12505245);
        }else {
            holder.title.setTextColor(-6710887);
            holder.time.setTextColor(-6710887);
        }
        // The prefix is the one-based index, padded to two digits. Row 0 reads "01.", row 9 reads "10.".
        holder.title.setText((position + 1 < 10 ? "0" : "") + (position + 1) + "." + videoList.get(position).getTitle());
        holder.time.setText(videoList.get(position).getVideoTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    // position is the value captured at bind time, not re-read on click.
                    listener.onItemClick2(holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (videoList != null){
            return videoList.size();
        }
        return 0;
    }

    public void setVideoList(List<DetailsDataModel.DataBean.VideoListBean> videoList) {
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
