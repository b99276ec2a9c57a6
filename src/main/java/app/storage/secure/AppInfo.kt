/*
 * Reads the app's package name through PackageManager and finds the current process's name by
 * matching its pid in ActivityManager's list of running processes.
 */
package app.storage.secure

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.text.TextUtils
import app.StringUtils

object AppInfo {
    @JvmStatic
     fun getAppPackageName(context: Context): String? {
        try {
            val packageManager: PackageManager = context.getPackageManager()
            val packageInfo = packageManager.getPackageInfo(
                context.getPackageName(), 0
            )
            packageInfo.applicationInfo?.labelRes
            // Returns the package name that PackageManager reports for this context's package; a
            // NameNotFoundException is printed and yields null.
            return packageInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return null
        }
    }
    @JvmStatic
     fun getCurrentProcessName(context: Context): String? {
        var s1: String? = null
        val am = context.getSystemService(ActivityManager::class.java)
            ?: throw NullPointerException(StringUtils.decode(""))
        val manager = am as ActivityManager
        // Polls until a name is found: each pass scans the running processes, and if the list is
        // null or has no match, the thread sleeps 100 ms and tries again, blocking the caller
        // meanwhile.
        while (true) {
            val processInfo = manager.runningAppProcesses
            // process.pid equals called process id
            if (processInfo != null) {
                for (process in processInfo) {
                    // The loop does not break, so the last matching entry wins; an empty name
                    // counts as not found.
                    if (process.pid == Process.myPid()) {
                        s1 = process.processName
                    }
                }
            }

            if (!TextUtils.isEmpty(s1)) {
                return s1
            }
            // An interrupt is only printed, so polling continues.
            try {
                Thread.sleep(100L)
            } catch (ie: InterruptedException) {
                ie.printStackTrace()
            }
        }
    }
}
