/*
 * STAND-IN internals of ARouter (no counterpart the app calls; the real runtime's route table is
 * filled from generated classes found by scanning the APK's dex files, which don't exist under
 * Robolectric). This class is the stand-in's route table and navigator, used by
 * launcher.ARouter and facade.Postcard only.
 *
 * Route discovery: the compiled classes of the app are found from the Application's class (the
 * directory of .class files or the jar it was loaded from); every class file whose bytes mention
 * the descriptor of @Route is loaded (without initialising it) through the Application class's
 * loader, which under Robolectric is the sandbox loader, and its @Route path is mapped to it.
 * If that finds nothing (e.g. the Application is a framework or test class), the directories on the
 * loader's class path and on java.class.path are scanned the same way.
 */
package com.alibaba.android.arouter.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Builds one path-to-class table per scanned class loader and keeps one provider instance per
 * class, both read under LOCK after init. The real runtime loads route groups lazily from
 * generated classes; this table is built whole at init by reading class files.
 */
public final class RouteRegistry {

    private static final String TAG = "ARouter::";
    private static final byte[] ROUTE_DESCRIPTOR =
            ("L" + Route.class.getName().replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8);

    private static final Object LOCK = new Object();
    private static volatile Application application;
    private static ClassLoader scannedLoader;
    private static Map<String, Class<?>> routes = Collections.emptyMap();
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();
    private static volatile boolean logEnabled;
    private static volatile boolean debug;

    private RouteRegistry() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isInitialized() {
        return application != null;
    }

    /**
     * Remembers the application; scans for routes when its class loader differs from the one last
     * scanned. A new Application (a new Robolectric test) drops the provider instances made for
     * the previous one.
     */
    public static void init(Application app) {
        if (app == null) {
            throw new IllegalArgumentException("ARouter::init: application is null");
        }
        synchronized (LOCK) {
            ClassLoader loader = app.getClass().getClassLoader();
            if (loader == null) loader = app.getClassLoader();
            if (application != app) {
                providers.clear();
            }
            if (loader != scannedLoader) {
                long start = System.nanoTime();
                routes = Collections.unmodifiableMap(findRoutes(app.getClass(), loader));
                scannedLoader = loader;
                log("found " + routes.size() + " routes in "
                        + (System.nanoTime() - start) / 1_000_000 + " ms: " + routes.keySet());
            }
            application = app;
        }
    }

    /** What Postcard.navigation(context) returns; see there. */
    public static Object navigate(Postcard postcard, Context context) {
        Application app = application;
        if (app == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        Class<?> target;
        synchronized (LOCK) {
            target = routes.get(postcard.getPath());
        }
        // An unknown path only gives a logged warning and null. In debug mode the real runtime
        // also shows a Toast and hands the postcard to a lost callback or degrade service.
        if (target == null) {
            String msg = "There's no route matched! Path = [" + postcard.getPath() + "]";
            if (debug || logEnabled) Log.w(TAG, msg);
            return null;
        }
        final Context ctx = context != null ? context : app;

        if (IProvider.class.isAssignableFrom(target)) {
            synchronized (LOCK) {
                IProvider provider = providers.get(target);
                if (provider == null) {
                    provider = (IProvider) newInstance(target);
                    providers.put(target, provider);
                    provider.init(app);
                    log("provider " + target.getName() + " created for " + postcard.getPath());
                }
                return provider;
            }
        }

        if (Activity.class.isAssignableFrom(target)) {
            final Intent intent = new Intent(ctx, target);
            intent.putExtras(postcard.getExtras());
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            log("start activity " + target.getName() + " for " + postcard.getPath());
            Looper main = Looper.getMainLooper();
            if (Looper.myLooper() == main) {
                ctx.startActivity(intent);
            } else {
                new Handler(main).post(() -> ctx.startActivity(intent));
            }
            return null;
        }

        // Only androidx fragments are built here. A route to android.app.Fragment falls through to
        // the warning and null, where the real runtime builds it too.
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(target)) {
            androidx.fragment.app.Fragment fragment =
                    (androidx.fragment.app.Fragment) newInstance(target);
            // The arguments are a copy of the extras, so later changes to the Postcard's Bundle
            // don't reach the fragment. The real runtime passes the extras Bundle itself.
            fragment.setArguments(new Bundle(postcard.getExtras()));
            return fragment;
        }

        Log.w(TAG, "route " + postcard.getPath() + " -> " + target.getName()
                + " is neither a provider, an activity nor a fragment");
        return null;
    }

    /** What ARouter.navigation(service) returns: the provider route that implements service, or null. */
    public static Object provider(Class<?> service) {
        Application app = application;
        if (app == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        synchronized (LOCK) {
            // Returns the first provider route whose class implements service, in HashMap order,
            // so which one wins among several matches isn't fixed. The real runtime looks the
            // service up in a generated index keyed by the interface name.
            for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
                if (IProvider.class.isAssignableFrom(route.getValue()) && service.isAssignableFrom(route.getValue())) {
                    return navigate(new Postcard(route.getKey()), app);
                }
            }
        }
        return null;
    }

    /**
     * Through setAccessible this also accepts a non-public no-argument constructor, where the real
     * runtime calls the public one.
     */
    private static Object newInstance(Class<?> cls) {
        try {
            java.lang.reflect.Constructor<?> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter:: cannot create " + cls.getName(), e);
        }
    }

    private static void log(String msg) {
        if (logEnabled) Log.i(TAG, msg);
    }

    // ------------------------------------------------------------------ discovery

    private static Map<String, Class<?>> findRoutes(Class<?> appClass, ClassLoader loader) {
        Set<String> names = new LinkedHashSet<>();
        if (!isFrameworkClass(appClass.getName())) {
            File root = locate(appClass, loader);
            if (root != null) {
                scanRoot(root, names);
            } else {
                Log.w(TAG, "cannot find where " + appClass.getName() + " was loaded from");
            }
        }
        if (names.isEmpty()) {
            for (File dir : classPathDirectories(loader)) {
                scanRoot(dir, names);
            }
        }
        Map<String, Class<?>> found = new HashMap<>();
        for (String name : names) {
            Class<?> cls;
            try {
                cls = Class.forName(name, false, loader);
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w(TAG, "cannot load " + name + ": " + e);
                continue;
            }
            Route route = cls.getAnnotation(Route.class);
            if (route == null) continue; // mentions Route without being annotated by it
            Class<?> old = found.put(route.path(), cls);
            if (old != null && old != cls) {
                Log.w(TAG, "path " + route.path() + " is on both " + old.getName()
                        + " and " + cls.getName() + "; using the latter");
            }
        }
        return found;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("android.") || name.startsWith("androidx.")
                || name.startsWith("com.android.") || name.startsWith("org.robolectric.");
    }

    /** The class-path root (directory or jar) that {@code cls} was loaded from, or null. */
    private static File locate(Class<?> cls, ClassLoader loader) {
        String resource = cls.getName().replace('.', '/') + ".class";
        URL url = loader != null ? loader.getResource(resource) : null;
        if (url != null) {
            File f = rootFromResource(url, resource);
            if (f != null) return f;
        }
        try {
            CodeSource cs = cls.getProtectionDomain().getCodeSource();
            if (cs != null && cs.getLocation() != null
                    && "file".equals(cs.getLocation().getProtocol())) {
                return new File(cs.getLocation().toURI());
            }
        } catch (Exception ignored) {
            // fall through
        }
        return null;
    }

    private static File rootFromResource(URL url, String resource) {
        try {
            if ("file".equals(url.getProtocol())) {
                String path = new File(url.toURI()).getPath().replace(File.separatorChar, '/');
                if (path.endsWith(resource)) {
                    return new File(path.substring(0, path.length() - resource.length()));
                }
            } else if ("jar".equals(url.getProtocol())) {
                String spec = url.getPath(); // file:/x/y.jar!/a/b/C.class
                int bang = spec.indexOf("!/");
                if (bang > 0 && spec.startsWith("file:")) {
                    return new File(new URI(spec.substring(0, bang)));
                }
            }
        } catch (Exception ignored) {
            // fall through
        }
        return null;
    }

    private static List<File> classPathDirectories(ClassLoader loader) {
        Set<File> dirs = new LinkedHashSet<>();
        for (ClassLoader l = loader; l != null; l = l.getParent()) {
            if (l instanceof URLClassLoader) {
                for (URL u : ((URLClassLoader) l).getURLs()) {
                    if (!"file".equals(u.getProtocol())) continue;
                    try {
                        File f = new File(u.toURI());
                        if (f.isDirectory()) dirs.add(f);
                    } catch (Exception ignored) {
                        // skip
                    }
                }
            }
        }
        String cp = System.getProperty("java.class.path", "");
        for (String entry : cp.split(File.pathSeparator)) {
            if (entry.isEmpty()) continue;
            File f = new File(entry);
            if (f.isDirectory()) dirs.add(f);
        }
        return new ArrayList<>(dirs);
    }

    private static void scanRoot(File root, Set<String> names) {
        if (root.isDirectory()) {
            Path base = root.toPath();
            try (Stream<Path> files = Files.walk(base)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                    try {
                        if (mentionsRoute(Files.readAllBytes(p))) {
                            names.add(className(base.relativize(p).toString()
                                    .replace(File.separatorChar, '/')));
                        }
                    } catch (IOException e) {
                        Log.w(TAG, "cannot read " + p + ": " + e);
                    }
                });
            } catch (IOException e) {
                Log.w(TAG, "cannot scan " + root + ": " + e);
            }
        } else if (root.isFile()) {
            try (JarFile jar = new JarFile(root)) {
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    JarEntry e = entries.nextElement();
                    String n = e.getName();
                    if (e.isDirectory() || !n.endsWith(".class")) continue;
                    try (InputStream in = jar.getInputStream(e)) {
                        if (mentionsRoute(in.readAllBytes())) names.add(className(n));
                    }
                }
            } catch (IOException e) {
                Log.w(TAG, "cannot scan " + root + ": " + e);
            }
        }
    }

    private static String className(String relativePath) {
        if (relativePath.startsWith("META-INF/versions/")) {
            // multi-release jar entry: META-INF/versions/N/a/b/C.class
            int slash = relativePath.indexOf('/', "META-INF/versions/".length());
            relativePath = relativePath.substring(slash + 1);
        }
        return relativePath.substring(0, relativePath.length() - ".class".length()).replace('/', '.');
    }

    private static boolean mentionsRoute(byte[] bytes) {
        byte[] p = ROUTE_DESCRIPTOR;
        byte first = p[0];
        outer:
        for (int i = 0, last = bytes.length - p.length; i <= last; i++) {
            if (bytes[i] != first) continue;
            for (int j = 1; j < p.length; j++) {
                if (bytes[i + j] != p[j]) continue outer;
            }
            return true;
        }
        return false;
    }
}
