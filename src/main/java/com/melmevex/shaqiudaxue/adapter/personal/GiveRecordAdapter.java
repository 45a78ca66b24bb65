/*
 * Shows invitation records: the invitee, the reward earned, whether it is active, and the creation
 * time. Types 2, 3 and 4 word the reward in 星币; any other type words it as a coupon worth
 * inviteMoney. Status 0 is drawn dark with an orange reward. Any other status is drawn pale with a
 * status icon shown, and clicks on that icon are registered for the host.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.InviteRecordModel;

import java.text.SimpleDateFormat;

public class GiveRecordAdapter extends BaseQuickAdapter<InviteRecordModel.DataBean.InviteRecordListBean, BaseViewHolder> {
    /**
     * The caller supplies this Context, and it is used for every colour lookup.
     * Context.getColor(int) needs API level 23 or higher.
     */
    Context context;
    public GiveRecordAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecordModel.DataBean.InviteRecordListBean item) {
        helper.setText(R.id.tv_invitees, "成功邀请【" + item.getRegisterName() + "】");

        // For types 2 to 4 this text is replaced below when the status is not 0.
        if (item.getType() != 2 && item.getType() != 3 && item.getType() !=4) {
            helper.setText(R.id.tv_invite_reward, "获得" + item.getInviteMoney() + "元邀请奖励券1张");
        } else {
            helper.setText(R.id.tv_invite_reward, "获得" + item.getInviteMoney() + "星币");
        }

        if (item.getStatus() != 0) {
            helper.setText(R.id.tv_invite_type, "观看体验课（待激活）");
            helper.setTextColor(R.id.tv_invite_type,context.getColor(R.color.tv_ddd));
            helper.setTextColor(R.id.tv_invite_reward,context.getColor(R.color.tv_ddd));
            helper.setTextColor(R.id.tv_invitees,context.getColor(R.color.tv_ddd));
            helper.setGone(R.id.iv_status, true);
            // A pending coin reward of 20 reads "好友激活后可获得20星币".
            if (item.getType() == 2 || item.getType() == 3 || item.getType() ==4) {
                helper.setText(R.id.tv_invite_reward, "好友激活后可获得" + item.getInviteMoney() + "星币");
            }
        } else {
            helper.setText(R.id.tv_invite_type, "观看体验课");
            helper.setTextColor(R.id.tv_invitees,context.getColor(R.color.tv_gray_333));
            helper.setTextColor(R.id.tv_invite_type,context.getColor(R.color.tv_gray_333));
            helper.setTextColor(R.id.tv_invite_reward,context.getColor(R.color.tv_orange_ff));
            // Both branches set the icon's visibility and all three colours, so a recycled row
            // does not keep the other state.
            helper.setGone(R.id.iv_status, false);

        }

        // Parses createTime with the pattern "yyyy-MM-dd HH:mm:ss" and prints it back with the
        // date and time on two lines. New formatters are built on every bind.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(TimeUtils.string2Date(item.getCreateTime(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).getTime(), new SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss")));
        helper.addOnClickListener(R.id.iv_status);
    }
}
