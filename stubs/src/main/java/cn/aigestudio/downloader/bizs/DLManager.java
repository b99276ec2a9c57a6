package cn.aigestudio.downloader.bizs;

import android.content.Context;

import cn.aigestudio.downloader.interfaces.IDListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for DLManager (cn.aigestudio.downloader, not served): downloads a URL over HTTP into
 * dir/fileName on its own threads (at most maxTask at a time) and tells the listener.
 */
public final class DLManager {
    private static DLManager instance;
    private ExecutorService pool = Executors.newFixedThreadPool(1);
    private int maxTask = 1;

    private DLManager() {
    }

    public static synchronized DLManager getInstance(Context context) {
        if (instance == null) instance = new DLManager();
        return instance;
    }

    public synchronized DLManager setMaxTask(int maxTask) {
        if (maxTask != this.maxTask && maxTask > 0) {
            pool.shutdown();
            pool = Executors.newFixedThreadPool(maxTask);
            this.maxTask = maxTask;
        }
        return this;
    }

    public synchronized void dlStart(String url, String dir, String fileName, IDListener listener) {
        pool.execute(() -> download(url, dir, fileName, listener));
    }

    private static void download(String url, String dir, String fileName, IDListener listener) {
        listener.onPrepare();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                listener.onError(status, connection.getResponseMessage());
                return;
            }
            int length = connection.getContentLength();
            listener.onStart(fileName, connection.getURL().toString(), length);
            new File(dir).mkdirs();
            File file = new File(dir, fileName);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    listener.onProgress((int) done);
                }
            }
            listener.onFinish(file);
        } catch (Exception e) {
            listener.onError(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
