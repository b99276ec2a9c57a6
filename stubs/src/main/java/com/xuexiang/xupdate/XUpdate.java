/*
 * STAND-IN for XUpdate (com.xuexiang.xupdate.XUpdate), the app's update checker.
 * Why a stand-in: the library is not served here. A small working replacement: the global settings
 * (request parameters, GET or POST, the app's IUpdateHttpService) and newBuild, whose update() asks
 * that service for the version information and, when there is a new version, offers to download it
 * (see UpdateManager).
 */
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private static boolean logEnabled = true;

    Application context;
    final Map<String, Object> params = new TreeMap<>();
    boolean isGet;
    boolean isWifiOnly;
    boolean isAutoMode;
    IUpdateHttpService httpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    /** Whether the update flow logs what it does. */
    public static void debug(boolean enabled) {
        logEnabled = enabled;
    }

    static void log(String message) {
        if (logEnabled) System.out.println("XUpdate: " + message);
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        this.isWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        this.isAutoMode = isAutoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public void init(Application application) {
        context = application;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
