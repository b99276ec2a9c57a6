/*
 * No-op Function0: branches 0 to 3 all return Unit without doing anything, while any other value
 * throws NullPointerException. FIRST to FOURTH are the shared instances for those four branches.
 */
package unnamed;

public final class ExitAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int branch;

    @Override
    public final kotlin.Unit invoke() {
        switch (branch) {
            case 0:
            case 1:
            case 2:
            case 3:
                return kotlin.Unit.INSTANCE;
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
