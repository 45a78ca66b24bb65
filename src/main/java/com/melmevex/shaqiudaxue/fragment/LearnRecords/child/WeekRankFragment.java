/*
 * Shows a weekly ranking list. setRankData rebuilds rankList with the user's own ranking at
 * position 0, followed by the general ranking, then creates or refreshes the adapter. The adapter
 * styles rows by layout position: row 0 is highlighted as the user's own row, rows 1 to 3 get
 * medal icons and colors, and later rows show plain rank text. resetStyle restores the default
 * look before each bind, because rows are recycled.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.model.rankreward.RankModel;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class WeekRankFragment extends BaseFragment {

    public static WeekRankFragment newInstance() {
        return new WeekRankFragment();
    }

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Stays null until the first setRankData call creates it.
     */
    RankAdapter rankAdapter;

    /**
     * Shared with the adapter, so it is cleared and refilled in place instead of being replaced.
     */
    List<RankModel.RankData.Rank> rankList = new ArrayList<>();

    @Override
    public void setupViews() {
        super.setupViews();
        String userId = UserUtils.getUserId(getContext()) + "";
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weekrank;
    }

    /**
     * Needs the views already bound, since the first call configures mRecyclerView.
     */
    public void setRankData(RankModel.RankData rankData) {
        rankList.clear();
        // The user's own entry goes first, so the ranking starts at position 1. With five ranked
        // entries the list holds six rows, and positions 1 to 3 are the top three.
        rankList.add(rankData.getMyRanking());
        rankList.addAll(rankData.getRanking());

        if (rankAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setHasFixedSize(true);
            rankAdapter = new RankAdapter(this.rankList);
            mRecyclerView.setAdapter(rankAdapter);
        } else {
            rankAdapter.notifyDataSetChanged();
        }
    }

    class RankAdapter extends BaseQuickAdapter<RankModel.RankData.Rank, BaseViewHolder> {

        public RankAdapter(@Nullable List<RankModel.RankData.Rank> data) {
            super(R.layout.item_rank, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RankModel.RankData.Rank item) {
            resetStyle((TextView) helper.getView(R.id.tv_rank));
            resetStyle((TextView) helper.getView(R.id.tv_name));
            resetStyle((TextView) helper.getView(R.id.tv_time));
            // Positions 1 to 3 hide the rank number and show a medal icon instead, with bold text
            // in a color for each place.
            if (helper.getLayoutPosition() > 0 && helper.getLayoutPosition() < 4) {
                helper.setVisible(R.id.iv_rank, true);
                helper.setVisible(R.id.tv_rank, false);
                switch (helper.getLayoutPosition()) {
                    case 1:
                        ((TextView) helper.getView(R.id.tv_name)).setTypeface(Typeface.DEFAULT_BOLD);
                        ((TextView) helper.getView(R.id.tv_time)).setTypeface(Typeface.DEFAULT_BOLD);
                        helper.setImageResource(R.id.iv_rank, R.mipmap.icon_gold_rank);
                        helper.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_orange_rank));
                        helper.setTextColor(R.id.tv_time, getContext().getColor(R.color.color_orange_rank));
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_rank, R.mipmap.icon_sliver_rank);
                        ((TextView) helper.getView(R.id.tv_name)).setTypeface(Typeface.DEFAULT_BOLD);
                        ((TextView) helper.getView(R.id.tv_time)).setTypeface(Typeface.DEFAULT_BOLD);
                        helper.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_orange_rank_second));
                        helper.setTextColor(R.id.tv_time, getContext().getColor(R.color.color_orange_rank_second));
                        break;
                    case 3:
                        helper.setImageResource(R.id.iv_rank, R.mipmap.icon_third_rank);
                        ((TextView) helper.getView(R.id.tv_name)).setTypeface(Typeface.DEFAULT_BOLD);
                        ((TextView) helper.getView(R.id.tv_time)).setTypeface(Typeface.DEFAULT_BOLD);
                        helper.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_orange_rank_third));
                        helper.setTextColor(R.id.tv_time, getContext().getColor(R.color.color_orange_rank_third));
                        break;
                }
            } else if (helper.getLayoutPosition() == 0) {
                helper.setVisible(R.id.iv_rank, false);
                helper.setVisible(R.id.tv_rank, true);
                helper.setText(R.id.tv_rank, item.getRowNumDesc());
                ((TextView) helper.getView(R.id.tv_rank)).setTypeface(Typeface.DEFAULT_BOLD);
                ((TextView) helper.getView(R.id.tv_name)).setTypeface(Typeface.DEFAULT_BOLD);
                ((TextView) helper.getView(R.id.tv_time)).setTypeface(Typeface.DEFAULT_BOLD);
                helper.setTextColor(R.id.tv_rank, getContext().getColor(R.color.color_orange_rank_zero));
                helper.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_orange_rank_zero));
                helper.setTextColor(R.id.tv_time, getContext().getColor(R.color.color_orange_rank_zero));
            } else {
                helper.setVisible(R.id.iv_rank, false);
                helper.setVisible(R.id.tv_rank, true);
                helper.setText(R.id.tv_rank, item.getRowNumDesc());
            }
            helper.setText(R.id.tv_name, item.getCustomerName());
            helper.setText(R.id.tv_time, item.getMinutesDesc());

        }

        /**
         * The first call caches the view's original ColorStateList in its tag. Later calls restore
         * that color and a normal typeface, so bold text and medal colors from an earlier row do
         * not carry over to a recycled view.
         */
        private void resetStyle(TextView view) {
            if (view.getTag() == null) {
                view.setTag(view.getTextColors());
            }
            view.setTypeface(Typeface.DEFAULT);
            view.setTextColor((ColorStateList) view.getTag());
        }
    }
}
