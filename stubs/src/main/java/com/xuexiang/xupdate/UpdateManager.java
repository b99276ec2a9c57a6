/*
 * STAND-IN for XUpdate's UpdateManager (com.xuexiang.xupdate.UpdateManager).
 * Why a stand-in: XUpdate is not served (see XUpdate). update() asks the IUpdateHttpService set on
 * XUpdate for the version information (GET or POST with XUpdate's parameters), parses it with the
 * builder's parser, and then either says the app is up to date or shows the new version with a button
 * that downloads the package into the cache folder through the same service.
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;

public class UpdateManager {
    private final Builder builder;

    public UpdateManager(Builder builder) {
        this.builder = builder;
    }

    public void update() {
        XUpdate x = XUpdate.get();
        if (x.httpService == null) throw new NullPointerException("[UpdateManager.Builder] : updateHttpService == null");
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (builder.parser.isAsyncParser()) builder.parser.parseJson(result, UpdateManager.this::found);
                    else found(builder.parser.parseJson(result));
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                XUpdate.log("check failed: " + throwable);
                toast("检查更新失败");
            }
        };
        XUpdate.log("checking " + builder.updateUrl);
        if (x.isGet) x.httpService.asyncGet(builder.updateUrl, x.params, callback);
        else x.httpService.asyncPost(builder.updateUrl, x.params, callback);
    }

    void found(UpdateEntity entity) {
        if (entity == null || !entity.isHasUpdate()) {
            toast("已是最新版本");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle("发现新版本 " + entity.getVersionName())
                .setMessage(entity.getUpdateContent())
                .setPositiveButton("立即更新", (d, w) -> download(entity));
        if (!entity.isForce()) dialog.setNegativeButton("以后再说", null);
        dialog.show();
    }

    void download(UpdateEntity entity) {
        String url = entity.getDownloadUrl();
        String name = url.substring(url.lastIndexOf('/') + 1);
        XUpdate.get().httpService.download(url, builder.apkCacheDir, name.isEmpty() ? "update.apk" : name,
                new IUpdateHttpService.DownloadCallback() {
                    @Override public void onStart() { XUpdate.log("download started: " + url); }

                    // Download progress is dropped here, while XUpdate shows it in its update
                    // dialog.
                    @Override public void onProgress(float progress, long total) { }

                    // This stub only logs and shows a toast for the finished file, whereas XUpdate
                    // goes on to install the downloaded APK.
                    @Override public void onSuccess(File file) {
                        XUpdate.log("downloaded " + file);
                        toast("下载完成");
                    }

                    @Override public void onError(Throwable throwable) {
                        XUpdate.log("download failed: " + throwable);
                        toast("下载失败");
                    }
                });
    }

    private void toast(String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(builder.context, text, Toast.LENGTH_SHORT).show());
    }

    public static class Builder {
        final Context context;
        String updateUrl = "";
        String apkCacheDir = "";
        boolean supportBackgroundUpdate;
        IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        /**
         * The flag is stored but never read in this stub; in XUpdate it adds an option that lets
         * the download continue in the background.
         */
        public Builder supportBackgroundUpdate(boolean support) {
            this.supportBackgroundUpdate = support;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public UpdateManager build() {
            if (context == null) throw new NullPointerException("[UpdateManager.Builder] : context == null");
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
