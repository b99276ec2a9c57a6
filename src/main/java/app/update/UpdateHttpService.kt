/*
 * Supplies the updater library with its network layer: both the GET and POST checks call the same
 * checkUpdate request. Each check runs through SchedulerTransformer, then a mapper that rejects
 * non-zero codes, then success and error consumers that report to the callback. Downloads go
 * through the shared DLManager instance. The file length from onStart is kept so that later
 * progress reports can be turned into a fraction.
 */
package app.update

import app.network.api.AppApi
import app.network.api.AppApiService
import app.rx.transform.SchedulerTransformer
import cn.aigestudio.downloader.bizs.DLManager
import cn.aigestudio.downloader.interfaces.IDListener
import com.torletor.android.base.BaseApplication
import com.blankj.utilcode.util.LogUtils
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File

class UpdateHttpService : IUpdateHttpService {

    /**
     * The url and params arguments are ignored; the request always comes from
     * AppApi.checkUpdate().
     */
    override fun asyncGet(
        url: String,
        params: MutableMap<String, Any>,
        callBack: IUpdateHttpService.Callback
    ) {
        (AppApiService.service as AppApi)
            .checkUpdate()
            .compose(SchedulerTransformer())
            .flatMap(GetResponseMapper, false, Integer.MAX_VALUE)
            .subscribe(
                GetSuccessConsumer(callBack),
                GetErrorConsumer(callBack),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
    }

    /**
     * The body is the same as asyncGet: the same request, with the Post mapper and consumers.
     */
    override fun asyncPost(
        url: String,
        params: MutableMap<String, Any>,
        callBack: IUpdateHttpService.Callback
    ) {
        (AppApiService.service as AppApi)
            .checkUpdate()
            .compose(SchedulerTransformer())
            .flatMap(PostResponseMapper, false, Integer.MAX_VALUE)
            .subscribe(
                PostSuccessConsumer(callBack),
                PostErrorConsumer(callBack),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        // Holds the file length reported by onStart. It stays 0 until then, so progress reported
        // earlier is dropped.
        var max: Long = 0L

        DLManager.getInstance(BaseApplication.instance).getDLInfo(url)
        DLManager
            .getInstance(BaseApplication.instance)
            .setMaxTask(5)
            .dlStart(url, path, fileName, object : IDListener{
                override fun onFinish(file: File?) {
                    callback.onSuccess(file)
                }

                override fun onError(status: Int, error: String?) {
                    callback.onError(Throwable(error))
                }

                override fun onStop(progress: Int) {}

                override fun onProgress(progress: Int) {
                    LogUtils.d("$progress, $max")
                    // The fraction is progress divided by the file length; for example, 512 of
                    // 1024 gives 0.5. The max > 0 check skips the report before onStart and when
                    // the reported length is 0.
                    if (max > 0) callback.onProgress(progress.toFloat() / max, max)
                }

                override fun onStart(
                    fileName: String?,
                    realUrl: String?,
                    fileLength: Int
                ) {
                    // An Int length is widened to Long so it can be passed as the total in each
                    // onProgress call.
                    max = fileLength.toLong()
                    callback.onStart()
                }

                override fun onPrepare() {}
            })
    }


    /**
     * Stops the download started for the same url in download().
     */
    override fun cancelDownload(url: String) {
        DLManager.getInstance(BaseApplication.instance).dlStop(url)
    }
}
