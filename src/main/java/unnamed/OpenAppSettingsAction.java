/*
 * The target must be a Function0. It is cast and invoked at the end of whichever branch runs, and
 * other branch values throw NullPointerException without calling it.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

// 分支 1 先打开本应用的系统详情设置页，两个分支最后都执行传入的回调
public final class OpenAppSettingsAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int branch;
    public final Object target;

    @Override
    public final kotlin.Unit invoke() {
        kotlin.jvm.functions.Function0 action;
        switch (branch) {
            case 0:
                action = (kotlin.jvm.functions.Function0) target;
                action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                // 打开本应用的系统详情设置页，没有能处理该 Intent 的页面时跳过
                String packageName = com.blankj.utilcode.util.Utils.getApp().getPackageName();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Example: a package name of com.example.app gives the data URI
                // "package:com.example.app", which points the details page at this app.
                intent.setData(Uri.parse("package:" + packageName));
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context rather than from an Activity.
                intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // MATCH_DEFAULT_ONLY counts only activities that accept an implicit intent in the
                // default category, which are the ones startActivity can resolve.
                List<ResolveInfo> list = com.blankj.utilcode.util.Utils.getApp().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                boolean canStartAppSetting = list.size() > 0;
                if (canStartAppSetting) {
                    com.blankj.utilcode.util.Utils.getApp().startActivity(intent);
                }

                // The callback runs whether or not the settings page opened. If startActivity
                // throws, the callback is not reached.
                action = (kotlin.jvm.functions.Function0) target;
                action.invoke();
                return kotlin.Unit.INSTANCE;
        }
        throw null;
    }

    public OpenAppSettingsAction(int branch, Object target) {
        super(0);
        this.branch = branch;
        this.target = target;
    }
}
