package unnamed;

import com.torletor.android.mine.bean.ChargeBean;

public final class ChargeBeanAction extends o0.m.b.e implements o0.m.a.b<ChargeBean, o0.g> {
    public final int branch;

    @Override
    public final Object c(Object bean) {
        bean = (ChargeBean) bean;
        switch (branch) {
            case 0:
                o0.m.b.d.e(bean, "");
                return o0.g.a;
            case 1:
                o0.m.b.d.e(bean, "");
                return o0.g.a;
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
