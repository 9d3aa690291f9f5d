/*
 * Produces an identifier for this install and keeps it in the default shared preferences, so it is
 * computed only once and then reused. getUniqueId reads the stored value and calls computeUniqueId
 * only when that value is missing or empty, then commits the new value. computeUniqueId joins four
 * device sources with the current time and a seeded random number, hashes the result with MD5 and
 * renders it as uppercase hex. Each source method is protected, so a subclass can replace any one
 * of them. generateUniqueResId is a separate static counter that does not depend on the instance.
 */
package com.peltadex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class IdUtils {

    /**
     * Created lazily on the first getInstance call and returned on every later call.
     */
    private static IdUtils instance;
    private static final String KEY_INSTALL_ID = "install_id";
    private static int sUniqueIntId;
    /**
     * Next value generateUniqueResId hands out; it starts at 1 and stays within 1 to 0x00FFFFFF.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    private static final String TAG = "vidapp.IdUtils";
    public static IdUtils getInstance() {
        if(instance == null) {
            instance = new IdUtils();
        }
        return instance;
    }

    public String getUniqueId(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String id = prefs.getString(KEY_INSTALL_ID, null);
        // Both a missing key (null) and a stored empty string lead to a fresh id, which is then
        // persisted under KEY_INSTALL_ID.
        if(StringUtils.isEmpty(id)) {
            id = computeUniqueId(context);
            IOUtils.commit(prefs.edit().putString(KEY_INSTALL_ID, id), "uniqueId");
        }
        return id;
    }

    protected String computeUniqueId(Context context) {
        // A null source becomes an empty string, so an unavailable source adds nothing to the
        // concatenation instead of the text "null".
        String imei = StringUtils.emptyIfNull(getImei(context));
        String deviceIdFromBuild = StringUtils.emptyIfNull(computeDeviceIdFromBuild());
        String wlanMac = StringUtils.emptyIfNull(getWlanMac(context));
        String unreliableId = StringUtils.emptyIfNull(getUnreliableId(context));

        // The timestamp and random value make ids from devices with identical hardware sources
        // differ.
        long timeInMillis = System.currentTimeMillis();
        long nextLong = new Random(timeInMillis).nextLong();

        String concatenatedId = "" + imei + deviceIdFromBuild + wlanMac + unreliableId
                + timeInMillis + nextLong;

        byte[] md5Data = concatenatedId.getBytes();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(md5Data, 0, md5Data.length);
            md5Data = md5.digest();
        } catch (Exception e) {
            L.e(TAG, "Unable to create digest of uniqueId", e);
        }

        String uniqueId = "";
        for (byte byt : md5Data) {
            // Masking with 0xFF maps a negative byte into 0 to 255, so -1 becomes 255 and renders
            // as "ff" rather than a sign-extended value.
            int i = byt & 0x00FF;

            // Values up to 0x0F give one hex digit, so a leading zero keeps two digits per byte;
            // 10 becomes "0a", and a 16-byte MD5 digest always yields 32 characters.
            if (i <= 0x0F) {
                uniqueId += "0";
            }

            uniqueId += Integer.toHexString(i);
        }

        return StringUtils.toUsUpperCase(uniqueId);
    }

    protected String getWlanMac(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String wlanMac = null;

        if (wm != null) {
            WifiInfo wi = wm.getConnectionInfo();
            if (wi != null) {
                wlanMac = wi.getMacAddress();
            }
        }
        return wlanMac;
    }

    protected String getUnreliableId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    protected String computeDeviceIdFromBuild() {
        return Build.BOARD + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
    }

    protected String getImei(Context context) {
        String imeiId = null;
        // Any Throwable, such as a refused permission, is swallowed, and the method returns null.
        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (TelephonyMgr != null) {
                imeiId = TelephonyMgr.getDeviceId();
            }
        } catch (Throwable t) {

        }
        return imeiId;
    }

    /**
     * Returns the current value and advances the counter in a compare-and-set loop; if another
     * thread changes the value between get and compareAndSet, the loop retries. When the counter
     * holds 0x00FFFFFF, that value is returned and the counter resets to 1.
     */
    public static int generateUniqueResId() {
        for (;;) {
            final int result = sNextGeneratedId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
}
