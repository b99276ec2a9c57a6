/*
 * STAND-IN for DLManager's IDListener (cn.aigestudio.downloader.interfaces.IDListener).
 * Why a stand-in: DLManager is not served (see DLManager). Hears how one download goes.
 */
package cn.aigestudio.downloader.interfaces;

import java.io.File;

public interface IDListener {
    void onPrepare();

    void onStart(String fileName, String realUrl, int fileLength);

    void onProgress(int progress);

    void onStop(int progress);

    void onFinish(File file);

    void onError(int status, String error);
}
