/*
 * Reads and updates the signed-in user through the model cached by UserSharedPreferenceUtil. A
 * user counts as logged in exactly when that model's data is non-null. The getters return fixed
 * fallbacks when signed out: id 0, type -1, a null VIP name and an empty VIP list.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

import com.melmevex.shaqiudaxue.model.personal.UserDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * User类相关的读取值的都能在这里方便拿取 ，可扩展
 */

public class UserInfoUtils {

    private static UserInfoUtils userInfoUtils;

    private static UserInfoUtils getInstance() {
        if (userInfoUtils == null) {
            synchronized (UserInfoUtils.class) {
                return new UserInfoUtils();
            }
        }
        return userInfoUtils;
    }

    /*------------------------***User***----------------------------**/

    public static boolean userIsLogin(Context context) {
        return getUserData(context) != null;
    }

    /**
     * 获取对象
     */
    public static UserDataModel.DataBean getUserData(Context context) {
        // When nothing is stored or reading fails, getUser yields an empty model rather than null,
        // so the logged-out state shows up as a null getData result.
        UserDataModel userDataModel = UserSharedPreferenceUtil.getUser(context);
        UserDataModel.DataBean data = userDataModel.getData();
        if (data != null) {

            return data;
        }
        return null;
    }

    public static int getUserId(Context context) {
        UserDataModel.DataBean userData = getUserData(context);
        return userData == null ? 0 : userData.getId();
    }

    public static int getUserType(Context context) {
        UserDataModel.DataBean userData = getUserData(context);
        return userData == null ? -1 : userData.getType();
    }

    public static String getVipName(Context context) {
        UserDataModel.DataBean userData = getUserData(context);
        return userData == null ? null : userData.getVipName();
    }

    /**
     * Returns a new list each call, never null, with one id per VIP record in stored order;
     * duplicate ids are kept.
     */
    public static List<Integer> getVipIdByUserVipData(Context context) {
        List<Integer> userSubjectIds = new ArrayList<>();
        UserDataModel.DataBean userData = getUserData(context);
        if (userData == null) return userSubjectIds;
        List<UserDataModel.DataBean.VipDataBean> vipData = userData.getVipData();
        if (vipData == null) {
            return userSubjectIds;
        }
        for (UserDataModel.DataBean.VipDataBean vipDatum : vipData) {
            userSubjectIds.add(vipDatum.getVipClassifyId());
        }
        return userSubjectIds;
    }

    /**
     * 更新用户信息，刷新SharedPreferences缓存
     */
    public static void updateUserInfo(Context context, UserDataModel.DataBean userData) {
        // The data inside the cached model is replaced and the whole model is written back.
        // Passing null here makes userIsLogin false afterwards.
        UserDataModel userDataModel = UserSharedPreferenceUtil.getUser(context);
        userDataModel.setData(userData);
        UserSharedPreferenceUtil.putUser(context, userDataModel);
    }

    /**
     * Does nothing when signed out, so it cannot create a user record.
     */
    public static void updateUserType(Context context, int type) {
        UserDataModel.DataBean userData = getUserData(context);
        if (userData == null) return;
        userData.setType(type);
        updateUserInfo(context, userData);
    }
}
