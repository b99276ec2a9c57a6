package unnamed;

public final class ExitAction extends o0.m.b.e implements o0.m.a.a<o0.g> {
    public final int branch;

    @Override
    public final Object a() {
        switch (branch) {
            case 0:
            case 1:
            case 2:
            case 3:
                return o0.g.a;
        }
        throw null;
    }

    public ExitAction(int branch) {
        super(0);
        this.branch = branch;
    }

    public static final ExitAction FIRST = new ExitAction(0);

    public static final ExitAction SECOND = new ExitAction(1);

    public static final ExitAction THIRD = new ExitAction(2);

    public static final ExitAction FOURTH = new ExitAction(3);
}
