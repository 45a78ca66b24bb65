/*
 * Shows coupons in a RecyclerView and marks one as selected. Every row's holder receives the whole
 * selectedPosition and decides for itself how to show it, so setSelectedPosition rebinds all rows
 * to update both the old and the new mark. Row clicks are reported through onItemClick2 with the
 * row's current adapter position.
 */
package com.melmevex.shaqiudaxue.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.contract.OnItemClickListener;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;
import com.melmevex.shaqiudaxue.viewholder.home.coupon.CouponSelectViewHolder;

import java.util.List;

public class CouponSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private OnItemClickListener itemClickListener;
    private List<CouponDataModel.DataBean> data;

    /**
     * Defaults to 0 until setSelectedPosition is called; each holder gets it unchanged through
     * bindSelected.
     */
    private int selectedPosition;

    /**
     * Does not notify the adapter, so the new list shows only after a later notifyDataSetChanged
     * or setSelectedPosition.
     */
    public void setData(List<CouponDataModel.DataBean> data) {
        this.data = data;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setData.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Checked at bind time, so a listener set later reaches only rows bound after that; the
        // handler reads the field when clicked.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, so it stays
                    // correct after rows move.
                    itemClickListener.onItemClick2(holder.itemView, holder.getAdapterPosition());
                }
            });
        }

        ((CouponSelectViewHolder) holder).bindSelected(data.get(position),selectedPosition);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponSelectViewHolder(parent, R.layout.item_coupon_select);
    }
}
