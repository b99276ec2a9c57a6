/*
 * Kotlin function object that takes a ChargeBean. Branches 0 and 1 only reject a null bean and
 * then return Unit. Any other branch value reaches throw null, which raises NullPointerException.
 * FIRST and SECOND are shared instances for branches 0 and 1, so callers need not allocate their
 * own.
 */
package unnamed;

import com.torletor.android.mine.bean.ChargeBean;

public final class ChargeBeanAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ChargeBean, kotlin.Unit> {
    public final int branch;

    @Override
    public final kotlin.Unit invoke(ChargeBean bean) {
        bean = (ChargeBean) bean;
        switch (branch) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "");
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "");
                return kotlin.Unit.INSTANCE;
        }
        throw null;
    }

    public ChargeBeanAction(int branch) {
        super(1);
        this.branch = branch;
    }

    public static final ChargeBeanAction FIRST = new ChargeBeanAction(0);

    public static final ChargeBeanAction SECOND = new ChargeBeanAction(1);
}
