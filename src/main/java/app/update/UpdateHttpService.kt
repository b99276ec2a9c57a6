package app.update

import app.network.api.AppApi
import app.network.api.AppApiService
import app.rx.transform.SchedulerTransformer
import cn.aigestudio.downloader.bizs.DLManager
import cn.aigestudio.downloader.interfaces.IDListener
import com.torletor.android.base.BaseApplication
import com.blankj.utilcode.util.LogUtils
import j.w.a.g.c
import java.io.File

class UpdateHttpService : c {

    override fun a(
        url: String,
        params: MutableMap<String, Any>,
        callBack: c.a
    ) {
        (AppApiService.instance.api as AppApi)
            .checkUpdate()
            .e(SchedulerTransformer())
            .h(GetResponseMapper, false, Integer.MAX_VALUE)
            .n(
                GetSuccessConsumer(callBack),
                GetErrorConsumer(callBack),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
    }

    override fun b(
        url: String,
        params: MutableMap<String, Any>,
        callBack: c.a
    ) {
        (AppApiService.instance.api as AppApi)
            .checkUpdate()
            .e(SchedulerTransformer())
            .h(PostResponseMapper, false, Integer.MAX_VALUE)
            .n(
                PostSuccessConsumer(callBack),
                PostErrorConsumer(callBack),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
    }

    override fun c(url: String, path: String, fileName: String, callback: c.b) {
        var max: Long = 0L

        DLManager.getInstance(BaseApplication.instance).getDLInfo(url)
        DLManager
            .getInstance(BaseApplication.instance)
            .setMaxTask(5)
            .dlStart(url, path, fileName, object : IDListener{
                override fun onFinish(file: File?) {
                    callback.c(file)
                }

                override fun onError(status: Int, error: String?) {
                    callback.a(Throwable(error))
                }

                override fun onStop(progress: Int) {}

                override fun onProgress(progress: Int) {
                    LogUtils.d("$progress, $max")
                    callback.b(progress.toFloat() / max, max)
                }

                override fun onStart(
                    fileName: String?,
                    realUrl: String?,
                    fileLength: Int
                ) {
                    max = fileLength.toLong()
                    callback.onStart()
                }

                override fun onPrepare() {}
            })
    }


    override fun d(url: String) {
        DLManager.getInstance(BaseApplication.instance).dlStop(url)
    }
}
