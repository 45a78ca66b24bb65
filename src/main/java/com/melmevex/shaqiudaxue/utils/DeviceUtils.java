/*
 * Collects device identifiers for the app. getDeviceInfoJson uses hasPermission to decide whether
 * the telephony id may be read, then falls back to the network MAC and the Android ID.
 * getDeviceImei reads an IMEI or MEID by a route chosen per API level. Each route passes its
 * candidates to pickLargerId, so dual-SIM devices give one answer.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class DeviceUtils {
    /**
     * From API 23, Context.checkSelfPermission is invoked through reflection, and any failure
     * there yields false. Older releases grant at install, so PackageManager is asked about this
     * app's own package.
     */
    public static boolean hasPermission(Context context, String permissionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class contextClass = Class.forName("android.content.Context");
                Method checkSelfPermissionMethod = contextClass.getMethod("checkSelfPermission", new Class[]{String.class});
                int permissionResult = ((Integer) checkSelfPermissionMethod.invoke(context, new Object[]{permissionName})).intValue();
                return permissionResult == PackageManager.PERMISSION_GRANTED;
            } catch (Exception ex) {
                return false;
            }
        } else {
            int permissionResult = context.getPackageManager().checkPermission(permissionName, context.getPackageName());
            return permissionResult == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Returns JSON with "mac" and "device_id", or null if anything throws, including when neither
     * wlan0 nor eth0 has an address file.
     */
    public static String getDeviceInfoJson(Context context) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = hasPermission(context, "android.permission.READ_PHONE_STATE") ? tm.getDeviceId() : null;

            FileReader fstream;
            try {
                // eth0 is tried only when the wlan0 file is missing; the MAC is the first line
                // read from whichever file opened.
                fstream = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException notFound) {
                fstream = new FileReader("/sys/class/net/eth0/address");
            }

            String wlan = null;
            BufferedReader in = null;

            try {
                in = new BufferedReader(fstream, 1024);
                wlan = in.readLine();
            } catch (IOException ignored) {
                ;
            } finally {
                try {
                    fstream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

            }

            json.put("mac", wlan);
            // device_id falls back from the telephony id to the MAC, then to ANDROID_ID; isEmpty
            // treats null and "" alike.
            if (TextUtils.isEmpty(imei)) {
                imei = wlan;
            }

            if (TextUtils.isEmpty(imei)) {
                imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", imei);
            return json.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * isImei chooses IMEI over MEID; the result is the chosen id, or "" when no candidate is
     * found.
     */
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public static String getDeviceImei(boolean isImei) {
        TelephonyManager mTelephonyManager = getTelephonyManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isImei ? pickLargerId(mTelephonyManager.getImei(0), mTelephonyManager.getImei(1)) : pickLargerId(mTelephonyManager.getMeid(0), mTelephonyManager.getMeid(1));
        } else {
            Class c;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 to 25 a system property is tried first. It may hold two
                // comma-separated values, so "A,B" gives the larger of A and B, while any other
                // count returns the first value.
                String property = isImei ? getSystemProperty("ril.gsm.imei") : getSystemProperty("ril.cdma.meid");
                if (!TextUtils.isEmpty(property)) {
                    String[] ids = property.split(",");
                    if (ids.length == 2) {
                        return pickLargerId(ids[0], ids[1]);
                    }

                    return ids[0];
                }

                String deviceId = mTelephonyManager.getDeviceId();
                String backupDeviceId = "";

                try {
                    c = mTelephonyManager.getClass();
                    Method getDeviceIdMethod = c.getMethod("getDeviceId", new Class[]{Integer.TYPE});
                    // The getDeviceId(int) overload is passed 1 for an IMEI and 2 for a MEID; if
                    // the call fails, the backup stays "".
                    backupDeviceId = (String) getDeviceIdMethod.invoke(mTelephonyManager, new Object[]{Integer.valueOf(isImei ? 1 : 2)});
                } catch (NoSuchMethodException ex) {
                    ex.printStackTrace();
                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                } catch (InvocationTargetException ex) {
                    ex.printStackTrace();
                }

                String DevIdShort;
                // An IMEI must have at least 15 characters and a MEID exactly 14, so an id of the
                // wrong kind is blanked. A null backup passes through, and pickLargerId treats it
                // as empty.
                if (isImei) {
                    DevIdShort = deviceId != null && deviceId.length() < 15 ? "" : deviceId;
                    backupDeviceId = backupDeviceId == null || backupDeviceId.length() >= 15 ? backupDeviceId : "";
                    deviceId = DevIdShort;
                } else {
                    DevIdShort = deviceId != null && deviceId.length() != 14 ? "" : deviceId;
                    backupDeviceId = backupDeviceId == null || backupDeviceId.length() == 14 ? backupDeviceId : "";
                    deviceId = DevIdShort;
                }

                return pickLargerId(deviceId, backupDeviceId);
            } else {
                String deviceId = mTelephonyManager.getDeviceId();
                if (isImei) {
                    return deviceId != null && deviceId.length() >= 15 ? deviceId : "";
                } else {
                    return deviceId != null && deviceId.length() == 14 ? deviceId : "";
                }
            }
        }
    }

    /**
     * Returns the lexicographically greater id, the non-empty one if only one is set, or "" if
     * both are empty; "35..." against "86..." gives "86...".
     */
    private static String pickLargerId(String id1, String id2) {
        boolean isid1Empty = TextUtils.isEmpty(id1);
        boolean isid2Empty = TextUtils.isEmpty(id2);
        if (isid1Empty && isid2Empty) {
            return "";
        } else if (!isid1Empty && !isid2Empty) {
            return id1.compareTo(id2) <= 0 ? id2 : id1;
        } else {
            return !isid1Empty ? id1 : id2;
        }
    }

    /**
     * A missing property or any reflection failure gives "".
     */
    private static String getSystemProperty(String key) {
        try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getMethod("get", new Class[]{String.class, String.class});
            Object result = getMethod.invoke(systemProperties, new Object[]{key, ""});
            return (String) result;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Takes the application from Utils.getApp(), so getDeviceImei needs no Context argument.
     */
    private static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
