/*
 * Shows subject courses as a list with one footer row after them. The setData methods all lead
 * into setDataAndMode, which stores the list, one picture URL shared by every row and a display
 * mode, clears the loading flag and redraws; setLoadingMore changes only the footer's state.
 * getItemViewType marks the last position as the footer, and onCreateViewHolder picks the row
 * layout by that type. onBindViewHolder either passes the loading flag to FootViewHolder or binds
 * a course into SubjectViewHolder and wires its click to the listener.
 */
package com.melmevex.shaqiudaxue.adapter.subject;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.contract.OnItemClickListener;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.viewholder.FootViewHolder;

import java.util.List;

public class RecyclerViewSubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;//普通Item
    private static final int TYPE_FOOTER = 1;//底部FootView

    /**
     * One URL for the whole list; each course row shows it in imgSmall when it is non-empty.
     */
    private String smallPicUrl;
    private List<HomeAllDataModel.DataBean.ListBean> dataList = null;
    private OnItemClickListener itemClickListener = null;
    /**
     * Passed to the footer when it binds; new data resets it to false.
     */
    private boolean loadingMore;
    private Context context;
    private LayoutInflater inflater;
    private int displayMode;

    public RecyclerViewSubjectAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        notifyDataSetChanged();
    }

    public void setDataList(List<HomeAllDataModel.DataBean.ListBean> dataList) {
        // Plain data with no shared small picture and display mode 0.
        setDataWithPicUrl(dataList, null);
    }

    public void setDataWithPicUrl(List<HomeAllDataModel.DataBean.ListBean> dataList, String picUrl) {
        setDataAndMode(dataList, picUrl, 0);
    }

    public void setDataAndMode(List<HomeAllDataModel.DataBean.ListBean> dataList, String picUrl, int displayMode) {
        this.dataList = dataList;
        this.smallPicUrl = picUrl;
        // Fresh data clears the loading flag, so the footer binds with false until setLoadingMore
        // is called again.
        loadingMore = false;
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: 3 courses give 4 rows with the footer at position 3, and
        // an empty list gives only the footer; a null list gives no rows, not even a footer.
        return dataList != null ? dataList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 3 of 4 gives 3 + 1 == 4, the footer; every earlier position is a course.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Footer rows get no click listener; only course rows in the other branch do.
        if (getItemViewType(position) == TYPE_FOOTER) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.setFooterState(loadingMore);

        } else {
            SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
            // The footer position never reaches this branch, so dataList.get stays within bounds.
            subjectViewHolder.bindItem(dataList.get(position), displayMode);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick2(holder.itemView, position);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_FOOTER) {
            viewHolder = new FootViewHolder(inflater.inflate(R.layout.item_footview, parent, false));
        } else {
            viewHolder = new SubjectViewHolder(inflater.inflate(R.layout.item_recyclerview_subject, parent, false));

        }
        return viewHolder;
    }


    class SubjectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.courseName_subject_item)
        TextView courseName;
        @BindView(R.id.speaker_subject_item)
        TextView speaker;
        @BindView(R.id.iamgeView_subject_item)
        ImageView imgBig;
        @BindView(R.id.img_small_subject_item)
        ImageView imgSmall;


        private int position;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(HomeAllDataModel.DataBean.ListBean li, int position) {

            // The cast needs imgBig to sit directly in a RelativeLayout in
            // item_recyclerview_subject.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imgBig.getLayoutParams();
            // The height follows VC_TalkAPP.screenWidth in a 375:186 ratio; multiplying first
            // keeps precision in integer math, so a width of 1080 gives 200880 / 375 = 535.
            lp.height = VC_TalkAPP.screenWidth * 186 / 375;
            imgBig.setLayoutParams(lp);

            speaker.setText(li.getSpeaker() + "  " + li.getSpeakerIntro());
            courseName.setText(li.getCourseName());

            String bigPicUrl = li.getBigPicUrl();
            Glide.with(context)
                    .load(bigPicUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(imgBig);

            // With no shared URL the small image is not loaded at all.
            if (!TextUtils.isEmpty(smallPicUrl)) {
                Glide.with(context)
                        .load(smallPicUrl)
                        .into(imgSmall);
            }

        }
    }
}
