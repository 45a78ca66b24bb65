/*
 * Shows downloaded courses as swipeable rows, one per ParentTaskModel. Each row's details come
 * from the first TasksManagerModel in its group: media type, whether it can be watched, VIP badge,
 * name and cover; the count shows how many tasks the group holds. Taps on the content, select icon
 * and delete button go to a DownloadingRecyclerViewAdapter.ItemActionListener with the row's
 * current position. The caller applies changes through setData, removeItem and clear. The editable
 * and allSelected flags control the select icons, and every setter rebinds all rows.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.content.Context;
import android.text.TextUtils;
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
import com.melmevex.shaqiudaxue.download.ParentTaskModel;
import com.melmevex.shaqiudaxue.download.TasksManagerModel;
import com.melmevex.shaqiudaxue.utils.FileSizeUtils;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DownloadedCacheAdpter extends BaseDownloadAdapter<DownloadedCacheAdpter.DownloadedViewHolder> {

    /**
     * setData copies the given elements into this list, so later changes to the caller's list do
     * not reach the adapter.
     */
    private List<ParentTaskModel> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private DownloadingRecyclerViewAdapter.ItemActionListener itemListener;
    private boolean editable = false;
    /**
     * When true, every row shows the selected drawable while in edit mode.
     */
    private boolean allSelected = false;

    public DownloadedCacheAdpter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is given view type 0; other positions use the base class's type.
        if (position == 0) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(DownloadedViewHolder holder, int position) {
        ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true);
        holder.bind(position);

        // Listeners read getAdapterPosition at click time, so they report the current position
        // even after rows were removed.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClicked(holder.itemView, holder.getAdapterPosition());
                }
            }
        });

        holder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onSelectClicked(v, holder.getAdapterPosition());
                }
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onDeleteClicked(holder.getAdapterPosition());
                }
            }
        });


    }

    @Override
    public DownloadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadedViewHolder(inflater.inflate(R.layout.item_downloaded_recycler, parent, false));
    }

    public void clear() {
        if (dataList == null) {
            return;
        }
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * The position must be within the list, or remove throws IndexOutOfBoundsException. All rows
     * are then rebound.
     */
    public void removeItem(int position) {
        if (dataList == null) {
            return;
        }

        dataList.remove(position);
        notifyDataSetChanged();
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the current rows stay.
     */
    public void setData(List<ParentTaskModel> dataList) {
        if (dataList == null) {
            return;
        }
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();

    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public DownloadingRecyclerViewAdapter.ItemActionListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(DownloadingRecyclerViewAdapter.ItemActionListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * 已下载列表item
     */
    class DownloadedViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;

        TextView nameText, sizeText, countText;
        ImageView coverImage, selectIcon,typeIcon,enableIcon,vipIcon;
        Button deleteButton;

        public DownloadedViewHolder(View itemView) {
            super(itemView);
            countText = (TextView) itemView.findViewById(R.id.tv_videonum);
            contentLayout = itemView.findViewById(R.id.content_swipeMenuLayout_downloaded_item);//内容区域
            deleteButton = itemView.findViewById(R.id.deteleBtn); //删除按钮
            coverImage = itemView.findViewById(R.id.videoImg_downloaded_item);//封面图片
            nameText = itemView.findViewById(R.id.videoName_downloaded_item);//视频名称
            sizeText = itemView.findViewById(R.id.videoSize_downloaded_item);//视频大小
            selectIcon = itemView.findViewById(R.id.selected_delete_downloaded_item);//未编辑、已选中、未选中
            typeIcon = (ImageView) itemView.findViewById(R.id.download_type);//是否是视频，不是就是音频
            enableIcon = (ImageView) itemView.findViewById(R.id.iv_enable);//是否可观看
            vipIcon = (ImageView) itemView.findViewById(R.id.iv_type);//vip类型图标
        }

        private void bind(int position) {
            final ParentTaskModel parentTaskModel = dataList.get(position);
            countText.setVisibility(View.VISIBLE);
            // The count is the number of tasks in this course group.
            countText.setText(parentTaskModel.getTasksManagerModels().size()+"");
            //视频文件大小
            try {
                // Long.parseLong throws NumberFormatException for null or non-numeric text, and
                // either case leaves the size blank.
                sizeText.setText(FileSizeUtils.formatSize(Long.parseLong(parentTaskModel.getVideoSize())));
            } catch (NumberFormatException e) {
                sizeText.setText("");
            }
            // Icons, name, cover and the select state are set only when a size is present and the
            // group has at least one task; the first task speaks for the whole group.
            if (parentTaskModel.getVideoSize() != null && parentTaskModel.getTasksManagerModels().size() > 0) {
                TasksManagerModel tasksModel = parentTaskModel.getTasksManagerModels().get(0);

                //视频或音频类型
                if (tasksModel.getDownloadType() == DetailsDownloadAdapter.MODE_VIDEO) {
                    typeIcon.setImageResource(R.drawable.ic_video);
                } else {
                    typeIcon.setImageResource(R.drawable.ic_audio);
                }
                //是否可看
                enableIcon.setImageResource(tasksModel.getSee() ? R.mipmap.icon_able_overdue : R.mipmap.icon_unable_overdue);

                //VIP类型.
                if (Objects.equals("PEPC", tasksModel.getVipType())){
                    vipIcon.setImageResource(R.mipmap.icon_pepc);
                    vipIcon.setVisibility(View.VISIBLE);
                }else if (Objects.equals("STUDENT", tasksModel.getVipType())){
                    vipIcon.setImageResource(R.mipmap.icon_bvip);
                    vipIcon.setVisibility(View.VISIBLE);
                }else {
                    vipIcon.setVisibility(View.GONE);
                }

                //课程名称，为空时显示默认文字
                nameText.setText(TextUtils.isEmpty(tasksModel.getCourseName()) ? "视频" : tasksModel.getCourseName());

                //封面图
                String coverUrl = tasksModel.getimgUrl();
                Glide.with(context).load(coverUrl).into(coverImage);

                //是否可编辑
                if (editable) {
                    //显示选择图标
                    selectIcon.setVisibility(View.VISIBLE);


                    if (allSelected) {
                        selectIcon.setImageResource(R.drawable.icon_pay_press);
                        // The tag records which drawable is shown, matching the tagging used for
                        // the status icon.
                        selectIcon.setTag(R.drawable.icon_pay_press);
                    } else {
                        selectIcon.setImageResource(R.mipmap.icon_pay_marquee_normal);
                        selectIcon.setTag(R.mipmap.icon_pay_marquee_normal);
                    }


                } else {
                    // Leaving edit mode clears allSelected, so rows start unselected the next time
                    // edit mode opens, unless setAllSelected(true) is called again.
                    allSelected = false;
                    selectIcon.setVisibility(View.GONE);//隐藏选择图标
                }
            }



        }


    }
}
