package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

// 分支 1 先打开本应用的系统详情设置页，两个分支最后都执行传入的回调
public final class OpenAppSettingsAction extends o0.m.b.e implements o0.m.a.a<o0.g> {
    public final int branch;
    public final Object target;

    @Override
    public final Object a() {
        o0.m.a.a action;
        switch (branch) {
            case 0:
                action = (o0.m.a.a) target;
                action.a();
                return o0.g.a;
            case 1:
                // 打开本应用的系统详情设置页，没有能处理该 Intent 的页面时跳过
                String packageName = j.h.a.a.c.F().getPackageName();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + packageName));
                intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                List<ResolveInfo> list = j.h.a.a.c.F().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                boolean canStartAppSetting = list.size() > 0;
                if (canStartAppSetting) {
                    j.h.a.a.c.F().startActivity(intent);
                }

                action = (o0.m.a.a) target;
                action.a();
                return o0.g.a;
        }
        throw null;
    }

    public OpenAppSettingsAction(int branch, Object target) {
        super(0);
        this.branch = branch;
        this.target = target;
    }
}
