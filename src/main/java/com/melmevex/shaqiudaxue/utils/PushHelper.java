/*
 * Registers the logged-in user with Umeng push: the user id is set as an alias of type "自有Id", and
 * tags derived from the user type are added. Both calls report only through log lines in their
 * callbacks. Nothing happens when no user is logged in.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.List;

public class PushHelper {

    /**
     * Maps userType to tag names. 0 gives registered and non-member tags, 2 gives paid and
     * non-member tags, and 1 gives the all-members tag plus one tag per VIP entry name. Any other
     * value yields an empty array.
     */
    private static String[] buildUserTags(Context context, int userType) {
        List<String> tags = new ArrayList<>();
        if (userType == 0) {
            tags.add("注册用户");
            tags.add("非会员");
        } else if (userType == 2) {
            tags.add("付费用户");
            tags.add("非会员");
        } else if (userType == 1) {
            tags.add("全部会员");
            // The VIP list is read from stored user data; a null or empty list leaves only the
            // all-members tag.
            List<UserDataModel.DataBean.VipDataBean> vipData = UserUtils.getUserData(context).getVipData();
            if (vipData != null && !vipData.isEmpty())
                for (UserDataModel.DataBean.VipDataBean vipDataBean : vipData) {
                    tags.add(vipDataBean.getName());
                }
        }
        return tags.toArray(new String[tags.size()]);
    }

    public static void initPush(Context context) {
        if (!UserUtils.isLoggedIn(context)) {
            return;
        }
        int userType = UserUtils.getUserType(context);
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setAlias(String.valueOf(UserUtils.getUserId(context)), "自有Id", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean success, String message) {
                com.blankj.utilcode.util.LogUtils.d(success + "vvvv 设置别名 " + message);
            }
        });
        String[] tags = buildUserTags(context, userType);
        pushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean success, ITagManager.Result result) {
                com.blankj.utilcode.util.LogUtils.d(success + "vvvvv :" + result.toString());
            }
        }, tags);
    }
}
