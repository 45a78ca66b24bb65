/*
 * RecyclerView adapter for a row of recommended courses, each shown as an image and a speaker and
 * course caption. setLikeList replaces the list and redraws; a null list gives zero items. The
 * holder binds its views through ButterKnife and fills them in bindData. A tapped row reports its
 * current adapter position to the optional ItemClickListener, and getLikeList lets the caller map
 * that position back to an item.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

import java.util.List;

public class GuessYouLikeAdapter extends RecyclerView.Adapter<GuessYouLikeAdapter.GuessYouLikeViewHolder>{

    private static final String TAG = "GuessYouLikeAdapter";

    private List<DetailsDataModel.DataBean.LikeListBean> likeList;
    private Context context;
    private ItemClickListener listener;

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public GuessYouLikeAdapter(Context context){
        this.context=context;
    }

    public List<DetailsDataModel.DataBean.LikeListBean> getLikeList() {
        return likeList;
    }

    /**
     * Not static, so bindData can reach the adapter's context for Glide.
     */
    class GuessYouLikeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_guess_you_like_item)
        ImageView mImageView;
        @BindView(R.id.speakerinfo_guess_you_like_item)
        TextView mTextView;
        public GuessYouLikeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        private void bindData(DetailsDataModel.DataBean.LikeListBean likeListBean){
            String imageUrl=likeListBean.getSmallPicUrl();
            // A null URL skips the Glide load.
            if (imageUrl!=null){
                Glide.with(context)
                        .load(imageUrl)
                        .into(mImageView);
            }
            // With company X, speaker Y and course Z the caption reads XY: Z; the company is
            // joined to the speaker with no separator and left out when null.
            if (likeListBean.getSpeakCompany()!=null){
                mTextView.setText(likeListBean.getSpeakCompany()+likeListBean.getSpeaker()+": "+likeListBean.getCourseName());
            }else{
                mTextView.setText(likeListBean.getSpeaker()+": "+likeListBean.getCourseName());
            }
        }
    }

    @Override
    public void onBindViewHolder(final GuessYouLikeViewHolder holder, int position) {
        holder.bindData(likeList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    // getAdapterPosition is read at click time, so the reported index follows
                    // later inserts or moves rather than the bound position.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public GuessYouLikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuessYouLikeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guess_you_like_recycler,parent,false));
    }
    public void setLikeList(List<DetailsDataModel.DataBean.LikeListBean> likeList){
        this.likeList=likeList;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return likeList!=null?likeList.size():0;
    }
}
