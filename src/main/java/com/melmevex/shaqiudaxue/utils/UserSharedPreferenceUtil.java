/*
 * Persists one serialized UserDataModel under USER_INFO in the "userInfo" preferences file and
 * also caches it in s_User. getUser touches storage only while the cache is empty, and putUser
 * writes storage first, then the cache. DeleteUser blanks both, so the next getUser reloads from
 * the blanked entry.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmevex.shaqiudaxue.model.personal.UserDataModel;

import java.io.IOException;
import java.io.StreamCorruptedException;

public class UserSharedPreferenceUtil {
    /**
     * 用户对象，单例模式，减轻读取sharedPreferences的压力
     */
    private static UserDataModel s_User;
    private static SharedPreferences msp;
    public static final String USERINFO = "USER_INFO";
    public static SharedPreferences getInstance(Context context) {
        if (msp == null) {
            synchronized (UserSharedPreferenceUtil.class) {
                if (msp == null) {
                    // The context passed on the first call creates the preferences object;
                    // contexts passed on later calls are ignored.
                    msp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                }
            }

        }
        return msp;
    }

    public static void putUser(Context c, UserDataModel user) {
        SharedPreferences.Editor editor = getInstance(c).edit();
        // If serialization throws, this empty value is stored while s_User still receives the
        // user. Memory and storage then disagree until the cache is cleared.
        String string = "";
        try {
            string = SerializableUtils.serialize(user);
        } catch (IOException e) {
            e.printStackTrace();
        }
        editor.putString(USERINFO, string);
        // commit writes synchronously, so the stored value is in place before the cache is
        // updated.
        editor.commit();

        s_User = user;
    }

    public static UserDataModel getUser(Context c) {
        if (s_User == null) {
            // The empty model stays cached if deserialize returns null or throws an IOException,
            // and readers then see a logged-out user.
            s_User = new UserDataModel();

            String string = getInstance(c).getString(USERINFO, "");
            try {
                Object object = SerializableUtils.deserialize(string);
                if( null != object){
                    s_User = (UserDataModel)object;
                }
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return s_User;
    }

    public static synchronized void DeleteUser() {
        // Uses msp directly, so an earlier getInstance call must already have set it.
        SharedPreferences.Editor editor = msp.edit();
        editor.putString(USERINFO, "");
        editor.commit();
        s_User = null;
    }

}
