/*
 * STAND-IN for ARouter's Postcard (com.alibaba.android.arouter.facade.Postcard).
 * Why a stand-in: the real ARouter runtime finds routes by scanning the installed APK's dex files
 * for generated classes; under Robolectric there is no dex. This Postcard carries the path and the
 * extras the app puts on it (only the with* methods the app calls) and hands itself to the
 * stand-in route table (com.alibaba.android.arouter.core.RouteRegistry) on navigation().
 */
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.core.RouteRegistry;

public final class Postcard {

    private final String path;
    private Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The extras given to the Activity's Intent, or the Fragment's arguments. */
    public Bundle getExtras() {
        return extras;
    }

    /** Uses {@code bundle} as the extras (ignored when null). */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras = bundle;
        }
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /** Same as navigation(null): the application context is used. */
    public Object navigation() {
        return navigation(null);
    }

    /**
     * Provider route: the shared instance. Activity route: starts it and returns null. Fragment
     * route (androidx): a new instance with the extras as arguments. Unknown path: null.
     */
    public Object navigation(Context context) {
        return RouteRegistry.navigate(this, context);
    }

    @Override
    public String toString() {
        return "Postcard{path='" + path + "', extras=" + extras + '}';
    }
}
