/*
 * Shows a list of ordinary rewards plus one separately displayed special reward, all supplied from
 * outside through setRewardData. Each incoming reward with type 1 goes into rewardList, which the
 * adapter displays. Any other type becomes specialReward and fills the fixed title, reward and
 * button views. Claims from either place are passed to the hosting RankActivity's claimReward. The
 * adapter holds the same rewardList instance, so a refresh must clear and refill that list in
 * place and then notify the adapter.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.RankActivity;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.model.rankreward.RankModel;
import com.melmevex.shaqiudaxue.utils.HuaweiUtil;

import java.util.ArrayList;
import java.util.List;

public class RewardFragment extends BaseFragment {

    public static RewardFragment newInstance() {
        return new RewardFragment();
    }

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.tv_reason)
    TextView reasonTv;

    @BindView(R.id.tv_reward)
    TextView rewardTv;

    /**
     * Stays null until the first setRewardData call, which is what tells that call to set up the
     * RecyclerView instead of just refreshing it.
     */
    RewardAdapter rewardAdapter;
    /**
     * The adapter is given this exact instance, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    List<RankModel.RankData.Reward> rewardList = new ArrayList<>();
    /**
     * Holds the last entry whose type is not 1. For types [1, 2, 1, 3] the list gets the two
     * type-1 entries and this field ends up as the type-3 entry. It is only overwritten here,
     * never cleared.
     */
    RankModel.RankData.Reward specialReward;

    @Override
    public void setupViews() {
        super.setupViews();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        // Both layouts must contain recyclerview, tv_title, tv_reason and tv_reward, because the
        // view binding requires all four ids.
        if(HuaweiUtil.isHarmonyOs()){
            return R.layout.fragment_reward_harmony;

        }
        return R.layout.fragment_reward;
    }

    /**
     * Needs the views already bound and a RankActivity host, since both click paths cast
     * getActivity() to it.
     */
    public void setRewardData(List<RankModel.RankData.Reward> rewardList) {
        if (rewardAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setHasFixedSize(true);
            // Splits the input: type 1 entries go to the list, and every other entry replaces
            // specialReward.
            for (int i = 0; i < rewardList.size(); i++) {
                if(rewardList.get(i).getType() == 1){
                    this.rewardList.add(rewardList.get(i));
                }else {
                    specialReward = rewardList.get(i);
                }
            }
            rewardAdapter = new RewardAdapter(this.rewardList);
            rewardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes this.rewardList directly, because that list is the
                    // adapter's data.
                    switch (view.getId()) {
                        case R.id.tv_get:
                            ((RankActivity) getActivity()).claimReward(RewardFragment.this.rewardList.get(position));
                            break;
                    }


                }
            });
            mRecyclerView.setAdapter(rewardAdapter);
        } else {
            // Clearing first keeps rows from the previous call from staying in the list or
            // appearing twice.
            this.rewardList.clear();
            for (int i = 0; i < rewardList.size(); i++) {
                if(rewardList.get(i).getType() == 1){
                    this.rewardList.add(rewardList.get(i));
                }else {
                    specialReward = rewardList.get(i);
                }
            }
            // A full refresh is needed because the list was rebuilt in place, with no per-item
            // change events.
            rewardAdapter.notifyDataSetChanged();
        }

        // With no special reward, the fixed views keep their layout defaults and get no click
        // listener.
        if (specialReward == null) {
            return;
        }
        rewardTv.setText(specialReward.getRewardContentTxt());
        titleTv.setText(specialReward.getCompletionConditionTypeTxt());
        // Button type 1 or 4 shows the text from the data and is disabled. Type 2 is enabled and
        // shows the claim label. Type 3 is disabled and shows the already-claimed label. Any other
        // value leaves reasonTv as it was.
        if(specialReward.getButtonType() == 1){
            reasonTv.setText(specialReward.getButtonTxt());
            reasonTv.setEnabled(false);
            reasonTv.setBackgroundResource(R.drawable.bg_reward_special);
        }else if(specialReward.getButtonType() == 2){
            reasonTv.setEnabled(true);
            reasonTv.setBackgroundResource(R.drawable.bg_reward_special);
            reasonTv.setText("领取");
        }else if(specialReward.getButtonType() == 3){
            reasonTv.setText("已领取");
            reasonTv.setEnabled(false);
            reasonTv.setBackgroundResource(R.drawable.bg_reward_special);
        }else if(specialReward.getButtonType() == 4){
            reasonTv.setText(specialReward.getButtonTxt());
            reasonTv.setEnabled(false);
            reasonTv.setBackgroundResource(R.drawable.bg_reward_special);
        }

        // Android does not deliver clicks to a disabled view, so only the type 2 state can reach
        // claimReward. The listener reads the specialReward field at click time, so it uses the
        // value from the latest call.
        reasonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RankActivity) getActivity()).claimReward(specialReward);
            }
        });
    }

    /**
     * Binds each ordinary reward row, styling its button, icon and text color from the reward's
     * button type.
     */
    class RewardAdapter extends BaseQuickAdapter<RankModel.RankData.Reward, BaseViewHolder> {

        public RewardAdapter(@Nullable List<RankModel.RankData.Reward> data) {
            super(R.layout.item_reward, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RankModel.RankData.Reward item) {
            // Types 1 and 4 share the expired background and disabled icon. Type 1 shows the text
            // from the data, while type 4 shows a fixed expired label.
            if (item.getButtonType() == 1) {
                helper.getView(R.id.tv_get).setEnabled(false);
                helper.setText(R.id.tv_get, item.getButtonTxt());
                ((TextView) helper.getView(R.id.tv_get)).setBackgroundResource(R.drawable.bg_reward_expire);
                helper.setImageResource(R.id.iv_reward, R.mipmap.icon_reward_unable);
                helper.setTextColor(R.id.tv_get, getContext().getColor(R.color.picture_color_99));
            } else if (item.getButtonType() == 2) {
                helper.getView(R.id.tv_get).setEnabled(true);
                helper.setImageResource(R.id.iv_reward, R.mipmap.icon_reward_enable);
                helper.setText(R.id.tv_get, "领取");
                ((TextView) helper.getView(R.id.tv_get)).setBackground(getActivity().getDrawable(R.drawable.bg_reward_unget));
                helper.setTextColor(R.id.tv_get, getContext().getColor(R.color.bg_white));
            } else if (item.getButtonType() == 3) {
                helper.getView(R.id.tv_get).setEnabled(false);
                helper.setText(R.id.tv_get, "已领取");
                ((TextView) helper.getView(R.id.tv_get)).setBackgroundResource(R.drawable.bg_reward_unable);
                helper.setImageResource(R.id.iv_reward, R.mipmap.icon_reward_unable);
                helper.setTextColor(R.id.tv_get, getContext().getColor(R.color.color_orange_rank));
            } else if (item.getButtonType() == 4) {
                helper.getView(R.id.tv_get).setEnabled(false);
                helper.setText(R.id.tv_get, "已过期");
                ((TextView) helper.getView(R.id.tv_get)).setBackgroundResource(R.drawable.bg_reward_expire);
                helper.setImageResource(R.id.iv_reward, R.mipmap.icon_reward_unable);
                helper.setTextColor(R.id.tv_get, getContext().getColor(R.color.picture_color_99));
            }

            // Registers tv_get for child clicks, which go to the listener set in setRewardData.
            helper.addOnClickListener(R.id.tv_get);
            helper.setText(R.id.tv_title, item.getCompletionConditionTypeTxt());
            helper.setText(R.id.tv_reward, item.getRewardContentTxt());

        }
    }
}
