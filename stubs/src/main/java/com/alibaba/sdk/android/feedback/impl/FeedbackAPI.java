/*
 * STAND-IN for Alibaba's feedback SDK entry (com.alibaba.sdk.android.feedback.impl.FeedbackAPI).
 * Why a stand-in: the SDK and its feedback service can't be had. A small working replacement: it keeps
 * the user's nick and the extra information the app sets, and openFeedbackActivity opens
 * FeedbackActivity, which sends the user's text with them to the replacement server (POST /feedback
 * on the host named by the setting api.host).
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

public final class FeedbackAPI {
    static Context context;
    static String userNick = "";
    static JSONObject appExtInfo = new JSONObject();
    static int backIcon;

    private FeedbackAPI() { }

    public static void init(Application application, String appKey, String appSecret) {
        context = application;
    }

    public static void setUserNick(String nick) {
        userNick = nick == null ? "" : nick;
    }

    public static void setBackIcon(int resId) {
        backIcon = resId;
    }

    public static void setAppExtInfo(JSONObject extInfo) {
        appExtInfo = extInfo == null ? new JSONObject() : extInfo;
    }

    public static void openFeedbackActivity() {
        if (context == null) throw new IllegalStateException("FeedbackAPI.init was not called");
        context.startActivity(new Intent(context, FeedbackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
