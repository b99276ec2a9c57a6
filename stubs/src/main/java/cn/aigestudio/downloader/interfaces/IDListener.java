package cn.aigestudio.downloader.interfaces;

import java.io.File;

/** Stands in for DLManager's IDListener (cn.aigestudio.downloader, not served): a download's progress. */
public interface IDListener {
    void onPrepare();

    void onStart(String fileName, String realUrl, int fileLength);

    void onProgress(int progress);

    void onStop(int progress);

    void onFinish(File file);

    void onError(int status, String error);
}
