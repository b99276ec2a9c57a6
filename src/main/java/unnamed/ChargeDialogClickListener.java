/*
 * Handles clicks inside the charge detail dialog, branching on the type fixed at construction.
 * Types 0 and 1 dismiss the dialog and then pass its current charge to the Alipay or WeChat
 * callback. Types 2 and 3 only dismiss it. Types 4 and 5 keep the dialog open and launch the web
 * fragment with the user protocol or privacy URL read from the app resources.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.web.WebFragment;
import app.mine.widgets.ChargeDetailDialog;
import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.mine.R;
import com.torletor.android.mine.bean.ChargeBean;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeDialogClickListener implements View.OnClickListener {
    // Selects which view of the charge dialog this listener handles.
    public final int type;
    /**
     * Every branch casts this to ChargeDetailDialog, so passing any other object fails with a
     * ClassCastException at click time rather than at construction.
     */
    public final Object target;

    public ChargeDialogClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ((ChargeDetailDialog) this.target).dismiss();
            // The charge is read after dismiss, so the callback still gets the value the dialog
            // held when it closed.
            ChargeDetailDialog chargeDetailDialog = (ChargeDetailDialog) this.target;
            ChargeBean chargeBean2 = chargeDetailDialog.getCharge();
            // A null charge skips the payment callback, and the click only closes the dialog.
            if (chargeBean2 != null) {
                chargeDetailDialog.getOnAlipaySelected().invoke(chargeBean2);
            }
        } else if (i == 1) {
            ((ChargeDetailDialog) this.target).dismiss();
            ChargeDetailDialog chargeDetailDialog2 = (ChargeDetailDialog) this.target;
            ChargeBean chargeBean3 = chargeDetailDialog2.getCharge();
            if (chargeBean3 != null) {
                chargeDetailDialog2.getOnWechatSelected().invoke(chargeBean3);
            }
        } else if (i == 2) {
            ((ChargeDetailDialog) this.target).dismiss();
        } else if (i == 3) {
            ((ChargeDetailDialog) this.target).dismiss();
        } else if (i == 4) {
            Context context = ((ChargeDetailDialog) this.target).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = context.getResources().getString(R.string.url_user_protocal);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr…string.url_user_protocal)");
            // The URL is passed under the "url" key, and the web fragment is started by its class
            // name through the shared launcher, so the key must match what that fragment reads.
            Bundle bundle = new Bundle();
            bundle.putString("url", string);
            BaseFragmentActivity.Launcher launcher = BaseFragmentActivity.LAUNCHER;
            Context context2 = ((ChargeDetailDialog) this.target).getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            String name = WebFragment.class.getName();
            Intrinsics.checkNotNullExpressionValue(name, "H5WebviewFragment::class.java.name");
            launcher.startWithArgs(context2, name, bundle);
        } else if (i == 5) {
            Context context3 = ((ChargeDetailDialog) this.target).getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            String string2 = context3.getResources().getString(R.string.url_user_privacy);
            Intrinsics.checkNotNullExpressionValue(string2, "context.resources.getStr\u2026.string.url_user_privacy)");
            Bundle bundle2 = new Bundle();
            bundle2.putString("url", string2);
            BaseFragmentActivity.Launcher launcher2 = BaseFragmentActivity.LAUNCHER;
            Context context4 = ((ChargeDetailDialog) this.target).getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            String name2 = WebFragment.class.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "H5WebviewFragment::class.java.name");
            launcher2.startWithArgs(context4, name2, bundle2);
        } else {
            // Types outside 0 to 5 throw a NullPointerException.
            throw null;
        }
    }
}
