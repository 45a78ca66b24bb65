/*
 * Registers the logged-in user with Umeng push: the user id becomes an alias, and tags chosen from
 * the user type are added. Nothing is sent when no user is logged in. Both callbacks only log the
 * outcome.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 友盟 设置别名和标签
 */
public class UmengAliasTagUtils {


    public static void setUmmengAliasAndTag(Context context) {
        if (!UserInfoUtils.userIsLogin(context))
            return;
        int userType = UserInfoUtils.getUserType(context);
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // The alias is the numeric user id as text, under the alias type "自有Id".
        mPushAgent.setAlias(String.valueOf(UserInfoUtils.getUserId(context)), "自有Id", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean success, String message) {
                LogUtils.e(success + "vvvv 设置别名 " + message);
            }
        });
        String[] tags = getUsetTags(context, userType);
        mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean success, ITagManager.Result result) {
                LogUtils.e(success + "vvvvv :" + result.toString());
            }
        }, tags);
    }

    /**
     * 根据用户类型获取标签
     */
    private static String[] getUsetTags(Context context, int userType) {
        // Types 0 and 2 get two fixed tags each, and type 1 gets a member tag plus the name of
        // each VIP entry. Any other type yields an empty array.
        List<String> list = new ArrayList<>();
        if (userType == 0) {
            list.add("注册用户");
            list.add("非会员");
        } else if (userType == 2) {
            list.add("付费用户");
            list.add("非会员");
        } else if (userType == 1) {
            list.add("全部会员");
            // Null or empty VIP data leaves just the member tag.
            List<UserDataModel.DataBean.VipDataBean> vipData = UserInfoUtils.getUserData(context).getVipData();
            if (vipData != null && !vipData.isEmpty()) {
                for (UserDataModel.DataBean.VipDataBean vipDatum : vipData) {
                    list.add(vipDatum.getName());
                }
            }
        }
        return list.toArray(new String[list.size()]);
    }
}
