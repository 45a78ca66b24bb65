/*
 * Reads and updates the signed-in user's profile held by UserDataStore. Each getter reloads the
 * stored model and unwraps its data. When either is missing it returns a fallback: 0 for the id,
 * -1 for the type, an empty list, null or false. A missing profile therefore means logged out.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel.DataBean;

import java.util.ArrayList;
import java.util.List;

public class UserUtils {
    private static UserUtils instance;

    private static UserUtils getInstance() {
        if (instance == null) {
            synchronized (UserUtils.class) {
                return new UserUtils();
            }
        }
        return instance;
    }

    /**
     * Returns null when no model is stored or the model holds no data; callers treat null as
     * logged out.
     */
    public static DataBean getUserData(Context context) {
        UserDataModel userData = UserDataStore.loadUserData(context);
        if (userData == null) return null;
        DataBean dataBean = userData.getData();
        if (dataBean == null) return null;
        return dataBean;
    }

    /**
     * 保存用户数据
     */
    public static void saveUserData(Context context,DataBean data){
        // Needs a stored model to exist: the loaded model has only its data part replaced and is
        // then written back with its other fields unchanged.
        UserDataModel storeData = UserDataStore.loadUserData(context);
        storeData.setData(data);
        UserDataStore.storeUserData(context,storeData);
    }

    /*
     * 获取用户id
     */
    public static int getUserId(Context context) {
        DataBean userData = getUserData(context);
        if (userData == null) return 0;
        return userData.getId();
    }

    public static int getCustomerId(Context context) {
        return getUserId(context);
    }

    /*
     * 获取用户身份
     */
    public static int getUserType(Context context){
        DataBean userData = getUserData(context);
        if(userData ==null){
            return -1;
        }
        return userData.getType();
    }

    /*
     * 设置用户身份
     */
    public static void setUserType(Context context,int type){
        // Does nothing when logged out; otherwise the change is written back through saveUserData.
        DataBean userData = getUserData(context);
        if(userData == null){
            return;
        }
        userData.setType(type);
        saveUserData(context,userData);
    }

    /**
     * 获得会员类型列表
     */
    public static List<Integer> getVipClassifyIds(Context context) {
        List<Integer> list = new ArrayList<>();
        DataBean userData = getUserData(context);
        if (userData == null) return list;
        List<DataBean.VipDataBean> vipData = userData.getVipData();
        if (vipData == null) return list;
        // Adds one entry per VIP record in stored order, so duplicates remain if two records share
        // a classify id.
        for (DataBean.VipDataBean vipDatum : vipData) {
            list.add(vipDatum.getVipClassifyId());
        }
        return list;
    }

    /**
     * 获取会员名字
     */
    public static String getVipName(Context context) {
        DataBean userData = getUserData(context);
        if (userData == null) return null;
        return userData.getVipName();
    }

    /*
     * 是否登录
     */
    public static boolean isLoggedIn(Context context) {
        return getUserData(context) != null;
    }

    /**
     * isLogin, like getCustomerId above, simply forwards to another method.
     */
    public static boolean isLogin(Context context) {
        return isLoggedIn(context);
    }
}
