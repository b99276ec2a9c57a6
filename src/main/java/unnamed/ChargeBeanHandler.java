/*
 * Forwards a chosen ChargeBean from a MineChargeFragment to its WalletPresenter: branch 0 selects
 * the charge and branch 1 pays it. The target must be a MineChargeFragment, or the cast fails when
 * the function is invoked rather than when it is constructed.
 */
package unnamed;

import com.torletor.android.mine.bean.ChargeBean;

import app.mine.ui.MineChargeFragment;

import mine.mvp.WalletPresenter;

public final class ChargeBeanHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ChargeBean, kotlin.Unit> {
    public final int branch;
    public final Object target;
    public final Object secondTarget;

    @Override
    public final kotlin.Unit invoke(ChargeBean bean) {
        MineChargeFragment fragment;
        WalletPresenter presenter;
        switch (branch) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "");
                fragment = (MineChargeFragment) target;
                presenter = (WalletPresenter) fragment.presenter;
                // When the fragment has no presenter, the bean is dropped without notice and Unit
                // is still returned.
                if (presenter != null) {
                    presenter.selectCharge(bean);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "");
                fragment = (MineChargeFragment) target;
                presenter = (WalletPresenter) fragment.presenter;
                if (presenter != null) {
                    presenter.payCharge(bean);
                }
                return kotlin.Unit.INSTANCE;
        }

        // A branch value other than 0 or 1 ends here with a NullPointerException, since throwing
        // null raises one.
        throw null;
    }

    public ChargeBeanHandler(int branch, Object target, Object second) {
        super(1);
        this.branch = branch;
        this.target = target;
        this.secondTarget = second;
    }
}
