/*
 * Click handler for a MineChargeFragment. Branch 0 closes the screen by finishing its activity,
 * and branch 1 opens MinePayoutInFragment through BaseFragmentActivity.start. Other branch values
 * throw NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.torletor.android.base.base.BaseFragmentActivity;

import app.mine.ui.MineChargeFragment;
import app.mine.ui.MinePayoutInFragment;

public final class PayOutClickListener implements android.view.View.OnClickListener {
    public final int branch;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        Context context;
        Activity activity;
        switch (branch) {
            case 0:
                context = ((MineChargeFragment) owner).requireAppContext();
                // The context comes from requireAppContext. finish runs only if that context is an
                // Activity; otherwise the click does nothing.
                activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 1:
                BaseFragmentActivity.Companion companion2 = BaseFragmentActivity.Companion;
                context = ((MineChargeFragment) owner).requireAppContext();
                // The fragment is passed by its fully qualified class name,
                // app.mine.ui.MinePayoutInFragment.
                String className = MinePayoutInFragment.class.getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(className, "MinePayOutInFragment::class.java.name");
                companion2.start(context, className);
                return;
        }
        throw null;
    }

    public PayOutClickListener(int branch, Object owner) {
        this.branch = branch;
        this.owner = owner;
    }
}
