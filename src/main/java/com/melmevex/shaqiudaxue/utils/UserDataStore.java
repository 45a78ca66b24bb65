package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

import com.melmevex.shaqiudaxue.model.personal.UserDataModel;

/**
 * The logged-in user's data, kept by UserSharedPreferenceUtil, so UserUtils and UserInfoUtils read
 * what is saved here. Loading gives an empty model (no data) when nobody is logged in.
 */
public class UserDataStore {

    public static void save(Context context, UserDataModel model) {
        UserSharedPreferenceUtil.putUser(context, model);
    }

    public static void saveModel(Context context, UserDataModel model) {
        save(context, model);
    }

    public static void saveUser(Context context, UserDataModel model) {
        save(context, model);
    }

    public static void saveUserData(Context context, UserDataModel model) {
        save(context, model);
    }

    public static void saveUserDataModel(Context context, UserDataModel model) {
        save(context, model);
    }

    public static void storeUserData(Context context, UserDataModel model) {
        save(context, model);
    }

    public static UserDataModel loadUserData(Context context) {
        return UserSharedPreferenceUtil.getUser(context);
    }

    public static UserDataModel getModel(Context context) {
        return loadUserData(context);
    }

    public static UserDataModel getUserData(Context context) {
        return loadUserData(context);
    }

    public static UserDataModel getUserDataModel(Context context) {
        return loadUserData(context);
    }

    /** Forgets the saved user (logout). */
    public static void clear() {
        UserSharedPreferenceUtil.DeleteUser();
    }

    public static void reset() {
        clear();
    }
}
