/*
 * Dispatches clicks on one withdraw fragment by the type fixed at construction. Types 0, 1, 2, 4,
 * 5 and 7 first read the "withdraw_enable" value from MmkvStore and show a toast and stop unless
 * it equals "1". Types 3 and 6 skip that check. Types 0 to 3 open a full screen fragment through
 * the shared launcher. Types 4 and 5 hide the payment method container and open the Alipay or bank
 * binding screen with the saved bind info. Type 6 only hides the container, and type 7 opens the
 * pay service URL in the web fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.storage.secure.MmkvStore;
import app.storage.secure.Toaster;
import app.web.WebFragment;
import app.mine.ui.BankAlipayBindFragment;
import app.mine.ui.BindBankFragment;
import app.mine.ui.MineIntagralFragment;
import app.mine.ui.MineWithdrawFragment;
import app.mine.ui.TransBankFragment;
import app.mine.ui.MineTransCoinFragment;
import app.mine.ui.WithdrawListFragment;
import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.mine.R;
import com.torletor.android.mine.bean.BankBindInfo;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawClickListener implements View.OnClickListener {
    // Selects which view of the withdraw screen this listener handles.
    public final int type;
    /**
     * Always cast to MineWithdrawFragment, which supplies the context, the binding and the bank
     * bind info.
     */
    public final Object target;

    public WithdrawClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MmkvStore mmkvStore = MmkvStore.INSTANCE;
                // areEqual compares with null allowed, so a missing value (null) or "0" both fail
                // the check: the toast is shown and nothing is launched.
                if (!Intrinsics.areEqual(MmkvStore.getString("withdraw_enable"), "1")) {
                    Toaster.INSTANCE.show("提现功能暂时关闭");
                    return;
                }
                BaseFragmentActivity.Launcher launcher = BaseFragmentActivity.LAUNCHER;
                Context requireContext = ((MineWithdrawFragment) this.target).requireAppContext();
                String name = MineTransCoinFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, "MineTransCoinFragment::class.java.name");
                launcher.start(requireContext, name);
                return;
            case 1:
                MmkvStore mmkvStore2 = MmkvStore.INSTANCE;
                if (!Intrinsics.areEqual(MmkvStore.getString("withdraw_enable"), "1")) {
                    Toaster.INSTANCE.show("提现功能暂时关闭");
                    return;
                }
                BaseFragmentActivity.Launcher launcher2 = BaseFragmentActivity.LAUNCHER;
                Context requireContext2 = ((MineWithdrawFragment) this.target).requireAppContext();
                String name2 = WithdrawListFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "MineWithDrawListFragment::class.java.name");
                launcher2.start(requireContext2, name2);
                return;
            case 2:
                MmkvStore mmkvStore3 = MmkvStore.INSTANCE;
                if (!Intrinsics.areEqual(MmkvStore.getString("withdraw_enable"), "1")) {
                    Toaster.INSTANCE.show("提现功能暂时关闭");
                    return;
                }
                BaseFragmentActivity.Launcher launcher3 = BaseFragmentActivity.LAUNCHER;
                Context requireContext3 = ((MineWithdrawFragment) this.target).requireAppContext();
                String name3 = TransBankFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(name3, "MineTransBankFragment::class.java.name");
                launcher3.start(requireContext3, name3);
                return;
            case 3:
                // The income screen has no enable check, so it opens even while withdrawal is
                // switched off.
                BaseFragmentActivity.Launcher launcher4 = BaseFragmentActivity.LAUNCHER;
                Context requireContext4 = ((MineWithdrawFragment) this.target).requireAppContext();
                String name4 = MineIntagralFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(name4, "MineIntagralIncomeFragment::class.java.name");
                launcher4.start(requireContext4, name4);
                return;
            case 4:
                MmkvStore mmkvStore4 = MmkvStore.INSTANCE;
                if (!Intrinsics.areEqual(MmkvStore.getString("withdraw_enable"), "1")) {
                    Toaster.INSTANCE.show("提现功能暂时关闭");
                    return;
                }
                RelativeLayout relativeLayout = ((MineWithdrawFragment) this.target).getBinding().layoutMethodContainer;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "mBinding.mineWithdrawLayoutMethodContainer");
                // 8 is View.GONE; the method container is hidden before the null check, so it
                // closes even when there is no bind info to pass on.
                relativeLayout.setVisibility(8);
                BankBindInfo bankBindInfo = ((MineWithdrawFragment) this.target).bankBindInfo;
                // Without loaded bind info the Alipay binding screen is not opened; otherwise it
                // receives the info as a Parcelable under "data".
                if (bankBindInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", bankBindInfo);
                    BaseFragmentActivity.Launcher launcher5 = BaseFragmentActivity.LAUNCHER;
                    Context requireContext5 = ((MineWithdrawFragment) this.target).requireAppContext();
                    String name5 = BankAlipayBindFragment.class.getName();
                    Intrinsics.checkNotNullExpressionValue(name5, "MineBindAlipayFragment::class.java.name");
                    launcher5.startWithArgs(requireContext5, name5, bundle);
                    return;
                }
                return;
            case 5:
                MmkvStore mmkvStore5 = MmkvStore.INSTANCE;
                if (!Intrinsics.areEqual(MmkvStore.getString("withdraw_enable"), "1")) {
                    Toaster.INSTANCE.show("提现功能暂时关闭");
                    return;
                }
                RelativeLayout relativeLayout2 = ((MineWithdrawFragment) this.target).getBinding().layoutMethodContainer;
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "mBinding.mineWithdrawLayoutMethodContainer");
                relativeLayout2.setVisibility(8);
                BankBindInfo bankBindInfo2 = ((MineWithdrawFragment) this.target).bankBindInfo;
                // Same rule for the bank binding screen: it is opened only when bind info exists,
                // passed under "data".
                if (bankBindInfo2 != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("data", bankBindInfo2);
                    BaseFragmentActivity.Launcher launcher6 = BaseFragmentActivity.LAUNCHER;
                    Context requireContext6 = ((MineWithdrawFragment) this.target).requireAppContext();
                    String name6 = BindBankFragment.class.getName();
                    Intrinsics.checkNotNullExpressionValue(name6, "MineBindBankFragment::class.java.name");
                    launcher6.startWithArgs(requireContext6, name6, bundle2);
                    return;
                }
                return;
            case 6:
                // Hides the method container without any check and without launching a screen.
                RelativeLayout relativeLayout3 = ((MineWithdrawFragment) this.target).getBinding().layoutMethodContainer;
                Intrinsics.checkNotNullExpressionValue(relativeLayout3, "mBinding.mineWithdrawLayoutMethodContainer");
                relativeLayout3.setVisibility(8);
                return;
            case 7:
                MmkvStore mmkvStore7 = MmkvStore.INSTANCE;
                if (!Intrinsics.areEqual(MmkvStore.getString("withdraw_enable"), "1")) {
                    Toaster.INSTANCE.show("提现功能暂时关闭");
                    return;
                }
                // The pay service URL comes from resources and is passed under "url" to the web
                // fragment, as in the other web links.
                String string = ((MineWithdrawFragment) this.target).requireAppContext().getResources().getString(R.string.url_pay_service);
                Intrinsics.checkNotNullExpressionValue(string, "mContext.resources.getSt…R.string.url_pay_service)");
                Bundle bundle3 = new Bundle();
                bundle3.putString("url", string);
                BaseFragmentActivity.Launcher launcher7 = BaseFragmentActivity.LAUNCHER;
                Context requireContext7 = ((MineWithdrawFragment) this.target).requireAppContext();
                String name7 = WebFragment.class.getName();
                Intrinsics.checkNotNullExpressionValue(name7, "H5WebviewFragment::class.java.name");
                launcher7.startWithArgs(requireContext7, name7, bundle3);
                return;
            default:
                // Types outside 0 to 7 throw a NullPointerException.
                throw null;
        }
    }
}
