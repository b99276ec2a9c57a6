/*
 * STAND-IN for DLManager (cn.aigestudio.downloader.bizs.DLManager), a download manager.
 * Why a stand-in: the library is not served here. A small working replacement: each dlStart fetches
 * the url over HTTP on its own thread into dir/fileName and reports start, progress (bytes so far),
 * finish or error to the listener on the main thread; dlStop cancels it.
 */
package cn.aigestudio.downloader.bizs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.aigestudio.downloader.interfaces.IDListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DLManager {
    private static DLManager instance;
    private final Map<String, Thread> tasks = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int maxTask = 2;

    public static synchronized DLManager getInstance(Context context) {
        if (instance == null) instance = new DLManager();
        return instance;
    }

    /** The running download of url, or null. */
    public Thread getDLInfo(String url) {
        return tasks.get(url);
    }

    public DLManager setMaxTask(int maxTask) {
        this.maxTask = maxTask;
        return this;
    }

    public void dlStart(String url, String dir, String fileName, IDListener listener) {
        if (tasks.containsKey(url) || tasks.size() >= maxTask) return;
        listener.onPrepare();
        Thread t = new Thread(() -> run(url, dir, fileName, listener), "DLManager");
        tasks.put(url, t);
        t.start();
    }

    public void dlStop(String url) {
        Thread t = tasks.remove(url);
        if (t != null) t.interrupt();
    }

    private void run(String url, String dir, String fileName, IDListener listener) {
        File file = new File(dir, fileName);
        int done = 0;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (c.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + c.getResponseCode());
            int length = c.getContentLength();
            main.post(() -> listener.onStart(fileName, url, length));
            file.getParentFile().mkdirs();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (Thread.currentThread().isInterrupted()) {
                        int at = done;
                        main.post(() -> listener.onStop(at));
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    int at = done;
                    main.post(() -> listener.onProgress(at));
                }
            }
            main.post(() -> listener.onFinish(file));
        } catch (Exception e) {
            main.post(() -> listener.onError(-1, String.valueOf(e.getMessage())));
        } finally {
            tasks.remove(url);
        }
    }
}
