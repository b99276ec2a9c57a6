/*
 * STAND-IN for ARouter's entry point (com.alibaba.android.arouter.launcher.ARouter).
 * Why a stand-in: the real runtime finds routes by scanning the installed APK's dex files for the
 * classes its annotation processor generated; under Robolectric there is no dex and no generated
 * classes. At init() this stand-in finds the app's compiled classes itself (see
 * com.alibaba.android.arouter.core.RouteRegistry) and maps every @Route path to its class.
 * Only the members the app calls are here.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.RouteRegistry;
import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {

    private static final ARouter INSTANCE = new ARouter();

    private ARouter() {
    }

    /** Finds the app's @Route classes (once per class loader) and remembers the application. */
    public static void init(Application application) {
        RouteRegistry.init(application);
    }

    /** Like the real one, fails when init() has not run. */
    public static ARouter getInstance() {
        if (!RouteRegistry.isInitialized()) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    /** Turns on the stand-in's log lines (tag "ARouter::"). */
    public static void openLog() {
        RouteRegistry.setLogEnabled(true);
    }

    /** Debug mode: unknown paths are logged as warnings (they are always returned as null). */
    public static void openDebug() {
        RouteRegistry.setDebug(true);
    }

    /** Finds the provider that implements service, as the real navigation(Class) does. */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        return (T) RouteRegistry.provider(service);
    }

    public Postcard build(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid! (empty path)");
        }
        return new Postcard(path);
    }
}
