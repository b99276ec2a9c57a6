/*
 * Handles the two buttons of the relation-level dialog: type 0 dismisses the dialog, and type 1
 * opens a MaterialDialog that explains how intimacy is earned and what the levels unlock. The
 * explanation ends by naming the application, whose label is read from the package manager at
 * click time.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import app.StringUtils;
import app.ui.dialog.MaterialDialog;
import app.chat.relatelevel.NoOpAction;
import app.chat.relatelevel.RelateLevelDialog;
import kotlin.jvm.internal.Intrinsics;

public final class IntimacyTipClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public IntimacyTipClickListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Only types 0 and 1 are valid; any other value raises a NullPointerException.
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            MaterialDialog dialog = new MaterialDialog(((RelateLevelDialog) this.target).getContext());
            dialog.setTitle("亲密度升级攻略");
            StringBuilder append = new StringBuilder().append("1. 在你们私信聊天过程中，每产生消耗金币的行为即可增加亲密度（消息、礼物、音视频通话都包括在内）: 1亲密度=1金币\n2. 不同等级可解锁不同特权奖励\n3. 奖励最终解释权归");
            Context context = ((RelateLevelDialog) this.target).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Intrinsics.checkNotNullParameter(context, StringUtils.decode(""));
            // Application label, left null when the package cannot be found
            String str = null;
            try {
                // The label comes from the resource id in applicationInfo.labelRes; if the package
                // lookup fails, str stays null and StringBuilder appends the text "null" in its
                // place.
                str = context.getResources().getString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            dialog.setMessage(append.append(str).append("所有").toString(), false);
            dialog.setConfirmButton("确定", -1, NoOpAction.INSTANCE);
            dialog.show();
            return;
        }
        ((RelateLevelDialog) this.target).dismiss();
    }
}
