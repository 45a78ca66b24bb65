/*
 * Feeds a picker grid of selected local media followed by an add tile. getItemCount appends the
 * add tile while the list holds fewer than maxCount items, and getItemViewType treats the position
 * equal to the list size as that tile. Tapping the tile calls OnAddPhotoClickListener. A picture
 * tile shows a delete control, which removes its item from the shared list and reports the index;
 * tapping the picture reports its position, both through OnPhotoItemClickListener.
 */
package com.melmevex.shaqiudaxue.activity.helpback.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melmevex.shaqiudaxue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片数量并列表，最大数量由外部设置
 */

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Empty until setMediaList is called; after that it is the caller's own list, so deletions
     * made here also change the caller's list.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Defaults to 4 and can be changed through setMaxCount; it only decides whether the add tile
     * is shown.
     */
    private int maxCount = 4;
    private Activity activity;
    /**
     * Receives both picture taps and delete notifications.
     */
    protected OnPhotoItemClickListener itemClickListener;
    private OnAddPhotoClickListener addClickListener;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * 上传按钮添加事件
     */
    public interface OnAddPhotoClickListener {
        void onAddClick();
    }

    public GridImageAdapter(Activity mContext,OnAddPhotoClickListener addClickListener) {
        this.activity = mContext;
        this.addClickListener = addClickListener;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; they differ only in what onBindViewHolder puts
        // into it.
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        //根据position位置判断是要显示添加按钮还是图片
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }
    /**
     * Swaps the list reference without notifying, so the grid changes only after the caller calls
     * a notify method.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,  final int position) {
        //itemView 的节点类型
        if (getItemViewType(position) == TYPE_ADD) {
            //如果是添加按钮，点击获取数据
            holder.imageView.setImageResource(R.mipmap.addimg_3x);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addClickListener.onAddClick();
                }
            });
            //添加按钮不显示‘删除图片’按钮
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            //如果是图片，调用以下方法
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the delete is clicked rather than taken from the
                    // position captured at bind time.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        // The item is removed before the notify and the callback, so the listener
                        // sees the shorter list; deleting index 1 of [a, b, c] leaves [a, c] and
                        // reports 1.
                        mediaList.remove(index);
                        notifyDataSetChanged();
                        // This call needs itemClickListener to have been set through
                        // setOnItemClickListener before any delete.
                        itemClickListener.onItemDelete(index);
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            String mimeType = media.getMimeType();
            // Chooses the source path. A cut and uncompressed item uses the cut path, and any
            // other uncompressed item uses the original path, since the condition below reduces to
            // not compressed. A compressed item uses the compressed path, even when it was also
            // cut.
            String picturePath = "";
            if (media.isCut() && !media.isCompressed()) {
                picturePath = media.getCutPath();
            } else {
                if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                    picturePath = media.getPath();
                } else {
                    picturePath = media.getCompressPath();
                }
            }
            media.isCompressed();
            // Glide loads the tile only when the picture library reports an image mime type.
            if (PictureMimeType.isHasImage(mimeType)) {
                // centerCrop fills the tile, the placeholder color shows while loading, ALL caches
                // both the source and the transformed result, and thumbnail(0.1f) shows a
                // tenth-size version first.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.c_f9f9)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                //使用Glide加载第三方库加载图片设置
                Glide.with(holder.itemView.getContext())
                        .load(picturePath)
                        .thumbnail(0.1f)
                        .apply(options)
                        .into(holder.imageView);
            }
            //item的点击事件
            if (itemClickListener != null ){
                // The tap listener is attached only if a listener exists at bind time; a listener
                // set later applies from the next rebind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition,v);

                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        //如果添加的图片列表小于设置的最大值，就显示添加按钮，反之则不显示
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout deleteLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.fiv);
            deleteLayout  = (LinearLayout)itemView.findViewById(R.id.ll_del);
        }
    }
    public void setOnItemClickListener(OnPhotoItemClickListener listener){
        itemClickListener = listener;
    }
    public interface OnPhotoItemClickListener{
        void onItemClick(int position, View v);
        void onItemDelete(int position);
    }
    /**
     * 判断当前的位置是不是添加按钮
     */

    private boolean isAddPosition(int position) {
        // True only for the index one past the last media item, which exists only while
        // getItemCount adds the tile.
        return position == mediaList.size();
    }
    /**
     * 设置图片的最大显示数
     */
    public void setMaxCount(int maxCount) {
        // Sends no notify, so the new limit shows at the next getItemCount after the grid is
        // refreshed.
        this.maxCount = maxCount;
    }

}
