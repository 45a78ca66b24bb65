/*
 * Shows a RecyclerView list of menu entries with one highlighted row and reports row taps to a
 * listener. setData replaces the list and starts an empty per-position selection map.
 * setSelectedPosition moves the highlight by marking the new index, unmarking the previous one and
 * redrawing. onBindViewHolder reads that map to pick each row's background, text colour and
 * weight, then sets the label from getAppName. Taps go through dispatchItemClick to the single
 * listener set with setOnItemClickListener.
 */
package com.melmevex.shaqiudaxue.adapter.system;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.system.MenuListModel;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.MenuListViewHolder> {
    private List<MenuListModel.DataBean> dataList;
    /**
     * Selection flags by position; positions never put read as false, so every row starts
     * unselected.
     */
    private SparseBooleanArray checkedStates;
    /**
     * -1 means no row has been highlighted yet.
     */
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    @Override
    public MenuListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu_list, parent, false);
        return new MenuListViewHolder(itemView);
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void dispatchItemClick(int position, MenuListViewHolder holder, View view) {
        if (listener != null) {
            listener.onItemClick(position, view, holder);
        }
    }

    public void setData(List<MenuListModel.DataBean> data) {
        this.dataList = data;
        // data must be non-null because size() is read here; the old flags are dropped together
        // with the old list.
        checkedStates = new SparseBooleanArray(data.size());
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // Ignored before setData has run and when the index is already selected; e.g. moving from
        // 2 to 5 sets 5 true, sets 2 false and records 5 as selected.
        if (null != checkedStates && position != selectedPosition) {
            checkedStates.put(position, true);
            if (selectedPosition > -1) {
                checkedStates.put(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    @Override
    public void onBindViewHolder(MenuListViewHolder holder, final int position) {
        // 判断该位置是否被选中
        if (!checkedStates.get(position)) {
            // 未选中状态
            holder.itemView.setBackgroundResource(R.color.gray_F7F);
            holder.tvLevel.setTextColor(Color.parseColor("#666666")); // 未选中时的文字颜色
            // setFlags replaces all paint flags, which clears a bold flag left over when a holder
            // that showed the selected row is reused.
            holder.tvLevel.getPaint().setFlags(Paint.LINEAR_TEXT_FLAG); // 普通字重
            // Anti-aliasing is set again because the setFlags call above cleared it.
            holder.tvLevel.getPaint().setAntiAlias(true); // 抗锯齿
        } else {
            // 选中状态
            holder.itemView.setBackgroundResource(R.color.bg_white);
            holder.tvLevel.setTextColor(Color.parseColor("#FF962F")); // 选中时的文字颜色
            holder.tvLevel.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG); // 加粗
            holder.tvLevel.getPaint().setAntiAlias(true); // 抗锯齿
        }

        // 设置点击监听器
        holder.itemView.setOnClickListener(view -> {
            // The position passed on is the one captured when this row was bound.
            dispatchItemClick(position, holder, view);
        });

        // 绑定数据
        holder.bindLabel(dataList.get(position).getAppName());
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v, RecyclerView.ViewHolder holder);
    }


    public class MenuListViewHolder extends RecyclerView.ViewHolder {
        private static final String SEPARATOR = "-";
        @BindView(R.id.tv_level)
        TextView tvLevel;

        public MenuListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 替换并设置标签文本。
         * - 第一个 `-` 位于开头之后时，将其替换为 `\n` 并设置
         * - 否则直接设置
         */
        public void bindLabel(String text) {
            // Only the first dash is replaced, and a dash at index 0 is kept; e.g. "A-B-C" becomes
            // "A\nB-C", while "-A" and "" are set unchanged.
            int separatorIndex = text.indexOf(SEPARATOR);
            if (separatorIndex > 0) {
                // 截取分隔符前后的字符串并重新拼接
                String firstPart = text.substring(0, separatorIndex);
                String secondPart = text.substring(separatorIndex + 1); // +1 to skip the '-'
                String modifiedText = firstPart + "\n" + secondPart;
                tvLevel.setText(modifiedText);
            } else {
                // 无分隔符，直接设置文本
                tvLevel.setText(text);
            }
        }
    }
}
