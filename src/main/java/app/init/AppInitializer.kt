/*
 * Initializes crash reporting, routing, chat, update, feedback, database and analytics SDKs from
 * the Application stored in application. Callers must assign that field first, or initSdks returns
 * at once. Crash reporting and Umeng analytics are set up in any process that calls it. Routing,
 * AppContext, DUHelper, the router-provided services and the database are set up only when the
 * current process name equals the package name. BaseApplication.initialized acts as the debug
 * switch for Bugly, ARouter and Umeng logging. Router results are cast with as?, so a route that
 * does not give the expected service is skipped without error.
 */
package app.init

import android.app.Application
import android.os.Looper
import android.util.Log
import app.init.state.AppContext
import app.storage.secure.AppInfo
import app.text.log.TextLogUtils
import cn.shuzilm.core.DUHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.ChatRouterService
import com.torletor.android.base.router.service.MineRouterService
import com.torletor.android.chat.dao.DBHelper
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * 应用第三方 SDK 初始化器。
 */
object AppInitializer {

    /**
     * Null until a caller sets it; initSdks reads it and returns early while it is null.
     */
    @JvmField
    var application: Application? = null

    @JvmStatic
    fun initSdks() {
        val application = AppInitializer.application ?: return
        val mProcessName = AppInfo.getAppPackageName(application)//包名
        val processName = AppInfo.getCurrentProcessName(application)//当前进程名字
        val strategy = CrashReport.UserStrategy(application)
        strategy.appChannel = BaseApplication.appKey
        // Only the process whose name equals the package name is marked as the upload process.
        strategy.setUploadProcess(mProcessName == processName)
        val mInstance: BaseApplication = BaseApplication.getInstance()
        // Bugly 的 appId 由应用类型决定
        val appType = BaseApplication.appType
        // For example, MEDICINE_CLIENT_TYPE selects BUG_MED_ID and HOME_PATIENT_CLIENT_TYPE
        // selects BUG_CBT_ID; any other type takes the last branch.
        val appId: String = if (appType == AppType.MEDICINE_CLIENT_TYPE) {
            AppType.BUG_MED_ID
        } else if (appType == AppType.HOME_PATIENT_CLIENT_TYPE) {
            AppType.BUG_CBT_ID
        } else {
            ""
        }
        CrashReport.initCrashReport(application, appId, BaseApplication.initialized, strategy)//初始化异常
        if (application.packageName ==  AppInfo.getCurrentProcessName(application)){
            if (BaseApplication.initialized) { // 是否开启debug模式
                // ARouter needs openLog and openDebug before init, so these calls must stay above
                // ARouter.init.
                ARouter.openLog() // 打印日志
                ARouter.openDebug()
            }
            //路由初始化
            ARouter.init(application)
            //初始化 DUHelper
            val productCode = BaseApplication.appKey
            Log.d("did", "did init")
            AppContext.application = application
            AppContext.productCode = productCode
            // DUHelper.A is reached only on a thread with a Looper, so a thread that lacks one
            // gets it prepared here first.
            if (Looper.myLooper() == null) {
                Looper.prepare()
            }
            if (Looper.myLooper() != null) {
                DUHelper.A(
                    application,
                    ""
                )
            }

            (ARouter.getInstance().build("/chat/home").navigation() as? ChatRouterService)?.initIM(application)
            (TextLogUtils.navigateRoute("", "/mine/home", "/mine/home") as? MineRouterService)?.initUpdate()// 引入mine
            (TextLogUtils.navigateRoute("", "/mine/home", "/mine/home") as? MineRouterService)?.initFeedback(application)
            DBHelper.initDB(application) //初始化数据库
        }
        // Runs in every process, unlike the main-process block above.
        AppInitializer.application?.let { umengApplication ->
            UMConfigure.init(
                umengApplication,
                BaseApplication.logUrl,
                BaseApplication.appKey,
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            //使用 log
            UMConfigure.setLogEnabled(BaseApplication.initialized) //设置统计页面信息 统计页面切换方式，Manual为手动统计。
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
            UMConfigure.setProcessEvent(true)
        }
    }
}
