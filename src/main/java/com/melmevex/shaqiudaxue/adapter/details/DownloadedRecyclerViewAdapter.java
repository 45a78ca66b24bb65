/*
 * Shows finished downloads as swipeable rows. setModels copies a list of TasksManagerModel into
 * the adapter's own list. Each bind fills a row with a type icon, title, formatted size and a
 * Glide-loaded thumbnail. Taps on the row body, the select box and the swipe delete button are
 * passed to an ItemActionListener borrowed from DownloadingRecyclerViewAdapter. The editMode and
 * allSelected flags are shared by all rows, and each of their setters calls notifyDataSetChanged,
 * so every visible row is redrawn.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseDownloadAdapter;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.utils.FileSizeUtils;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class DownloadedRecyclerViewAdapter extends BaseDownloadAdapter<DownloadedRecyclerViewAdapter.DownloadedViewHolder> {

    private LayoutInflater inflater;
    /**
     * Owned by the adapter: setModels replaces its contents instead of keeping the caller's list,
     * so later changes to the caller's list do not show until setModels runs again.
     */
    private List<TasksManagerModel> models = new ArrayList<>();

    private DownloadingRecyclerViewAdapter.ItemActionListener itemActionListener;
    /**
     * Both flags apply to every row at once; a single row's selection is held by its select view's
     * icon and tag, not here.
     */
    private boolean editMode = false;
    private boolean allSelected = false;

    public DownloadedRecyclerViewAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always reports view type 0 and the rest defer to the base class;
        // onCreateViewHolder ignores viewType, so every row uses the same layout.
        if (position == 0) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    public DownloadingRecyclerViewAdapter.ItemActionListener getItemActionListener() {
        return itemActionListener;
    }

    @Override
    public void onBindViewHolder(final DownloadedViewHolder holder, int position) {
        // The cast relies on item_downloaded_video having a SwipeMenuLayout root; the swipe
        // settings are reapplied on each bind because the view may be recycled.
        SwipeMenuLayout itemView = (SwipeMenuLayout) holder.itemView;
        itemView.setIos(false).setLeftSwipe(true);
        holder.bind(position);

        // Listeners are reset on every bind and read getAdapterPosition() at click time, so a row
        // shifted by removeItem reports its current position; during a pending layout that value
        // can be RecyclerView.NO_POSITION (-1).
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.onItemClicked(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
        holder.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.onSelectClicked(v, holder.getAdapterPosition());
                }
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.onDeleteClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public DownloadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_downloaded_video, parent, false);
        return new DownloadedViewHolder(view);
    }

    public void removeItem(int pos) {
        if (models == null) return;
        // ArrayList.remove throws IndexOutOfBoundsException when pos is outside 0..size-1; after
        // the full refresh the rows below move up by one.
        models.remove(pos);
        notifyDataSetChanged();
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        notifyDataSetChanged();
    }

    public void setModels(List<TasksManagerModel> items) {
        // A null list is ignored and keeps the current rows; an empty list clears them.
        if (items == null) return;
        models.clear();
        models.addAll(items);
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setItemActionListener(DownloadingRecyclerViewAdapter.ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    class DownloadedViewHolder extends RecyclerView.ViewHolder {

        TextView videoNumText,titleText;
        TextView sizeText;
        ImageView thumbImage;
        Button deleteButton;
        ImageView typeIcon;
        ImageView selectView;
        LinearLayout contentLayout;

        public DownloadedViewHolder(View itemView) {
            super(itemView);
            videoNumText = (TextView) itemView.findViewById(R.id.tv_videonum);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.content_swipeMenuLayout_downloaded_item);
            deleteButton = (Button) itemView.findViewById(R.id.deteleBtn);
            thumbImage = (ImageView) itemView.findViewById(R.id.videoImg_downloaded_item);
            titleText = (TextView) itemView.findViewById(R.id.videoName_downloaded_item);
            sizeText = (TextView) itemView.findViewById(R.id.videoSize_downloaded_item);
            selectView = (ImageView) itemView.findViewById(R.id.selected_delete_downloaded_item);
            typeIcon = itemView.findViewById(R.id.download_type);
        }

        private void bind(int position) {

            videoNumText.setVisibility(View.INVISIBLE);
            TasksManagerModel model = models.get(position);
            if(model.getDownloadType()==DetailsDownloadAdapter.MODE_VIDEO){
                typeIcon.setImageResource(R.drawable.ic_video);
            }else{
                typeIcon.setImageResource(R.drawable.ic_audio);
            }

            titleText.setText(model.getVideoTitle());
            // The stored size goes through FileSizeUtils.parseSize and then formatSize, so the row
            // shows the reformatted value of whatever the model holds.
            sizeText.setText(FileSizeUtils.formatSize(FileSizeUtils.parseSize(model.getVideoSize())));

            String imgUrl = model.getimgUrl();
            Glide.with(context).load(imgUrl).into(thumbImage);

            if (editMode) {
                selectView.setVisibility(View.VISIBLE);
                if (allSelected){
                    // The tag mirrors the icon's resource id so the row's selected state can be
                    // read back from the view.
                    selectView.setImageResource(R.drawable.icon_pay_press);
                    selectView.setTag(R.drawable.icon_pay_press);
                }else {
                    selectView.setImageResource(R.mipmap.icon_pay_marquee_normal);
                    selectView.setTag(R.mipmap.icon_pay_marquee_normal);
                }
            } else {
                // Binding any row outside edit mode clears the shared select-all flag, so edit
                // mode is entered again with every box unselected.
                allSelected = false;
                selectView.setVisibility(View.GONE);
            }
        }
    }
}
