/*
 * STAND-IN for the ShuZiLianMeng device-id SDK's DUHelper (cn.shuzilm.core.DUHelper).
 * Why a stand-in: the real SDK is a closed binary that fingerprints the device and asks its
 * vendor's server for an id; neither is available here. This plain stand-in keeps only the two
 * members the app calls, under the names the app calls them by, and gives out a stable device id:
 * a random UUID made on first use and kept in the app's SharedPreferences ("shuzilm_du").
 */
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DUHelper {

    private static final String PREFS = "shuzilm_du";
    private static final String KEY_ID = "du_id";

    private DUHelper() {
    }

    /** SDK start-up with the product's api key: makes sure the device id exists. */
    public static void A(Context context, String apiKey) {
        deviceId(context);
    }

    /** The device id (the same on every call for this app's data); channel/message are unused. */
    public static String w(Context context, String channel, String message) {
        return deviceId(context);
    }

    private static synchronized String deviceId(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }
}
