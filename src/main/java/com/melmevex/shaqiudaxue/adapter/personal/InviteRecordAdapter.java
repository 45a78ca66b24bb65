/*
 * Fills invite-record rows. The record type picks a label and the reward wording, and the invitee
 * name and creation time are written on every row.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.InviteRecordModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteRecordModel.DataBean.InviteRecordListBean, BaseViewHolder> {

    private int inviteType;

    public InviteRecordAdapter(int layoutResId, int inviteType) {
        super(layoutResId);
        this.inviteType = inviteType;
    }


    @Override
    protected void convert(BaseViewHolder helper, InviteRecordModel.DataBean.InviteRecordListBean item) {
        // Only types 1 to 4 have a label; any other type sets none.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_invite_type, "注册");
                break;
            case 2:
                helper.setText(R.id.tv_invite_type, "成为PEPC会员");
                break;
            case 3:
                helper.setText(R.id.tv_invite_type, "成为星河书院大会员");
                break;
            case 4:
                helper.setText(R.id.tv_invite_type, "领取体验课");
                break;
        }
        helper.setText(R.id.tv_invitees, "成功邀请好友【" + item.getRegisterName() + "】");
        // Types 2, 3 and 4 use the wording where both sides get coins, while type 1 and any other
        // type get the coupon wording; inviteMoney fills in the amount either way.
        if (item.getType() == 2 || item.getType() == 3 || item.getType() == 4) {
            helper.setText(R.id.tv_invite_reward, "你和好友均获得" + item.getInviteMoney() + "云杉币");
        } else {
            helper.setText(R.id.tv_invite_reward, "获得" + item.getInviteMoney() + "元邀请奖励券1张");
        }
        // The creation time is parsed with pattern yyyy-MM-dd HH:mm:ss and printed again with a
        // newline in the pattern, so the date and the time sit on two lines.
        Date date = TimeUtils.string2Date(item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        String time = TimeUtils.millis2String(date.getTime(), new SimpleDateFormat("yyyy-MM-dd\nHH:mm:ss"));
        helper.setText(R.id.tv_time, time);
    }

}
