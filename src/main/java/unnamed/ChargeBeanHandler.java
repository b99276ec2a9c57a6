package unnamed;

import com.torletor.android.mine.bean.ChargeBean;

import app.mine.ui.MineChargeFragment;

import mine.mvp.WalletPresenter;

public final class ChargeBeanHandler extends o0.m.b.e implements o0.m.a.b<ChargeBean, o0.g> {
    public final int branch;
    public final Object target;
    public final Object secondTarget;

    @Override
    public final Object c(Object bean) {
        bean = (ChargeBean) bean;
        MineChargeFragment fragment;
        WalletPresenter presenter;
        switch (branch) {
            case 0:
                o0.m.b.d.e(bean, "");
                fragment = (MineChargeFragment) target;
                presenter = (WalletPresenter) fragment.presenter;
                if (presenter != null) {
                    presenter.selectCharge((ChargeBean) bean);
                }
                return o0.g.a;
            case 1:
                o0.m.b.d.e(bean, "");
                fragment = (MineChargeFragment) target;
                presenter = (WalletPresenter) fragment.presenter;
                if (presenter != null) {
                    presenter.payCharge((ChargeBean) bean);
                }
                return o0.g.a;
        }

        throw null;
    }

    public ChargeBeanHandler(int branch, Object target, Object second) {
        super(1);
        this.branch = branch;
        this.target = target;
        this.secondTarget = second;
    }
}
