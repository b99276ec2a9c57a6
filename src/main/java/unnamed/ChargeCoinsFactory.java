package unnamed;

import app.task.adapter.SignInDialogAdapter;
import app.task.dialog.TaskSignInDialog;

public final class ChargeCoinsFactory extends o0.m.b.e implements o0.m.a.a<SignInDialogAdapter> {
    public final int branch;
    public final Object target;

    @Override
    public final Object a() {
        switch (branch) {
            case 0:
                return new SignInDialogAdapter(((TaskSignInDialog) target).bottomTasks);
            case 1:
                return new SignInDialogAdapter(((TaskSignInDialog) target).mTopTask);
        }

        throw null;
    }

    public ChargeCoinsFactory(int branch, Object target) {
        super(0);
        this.branch = branch;
        this.target = target;
    }
}
