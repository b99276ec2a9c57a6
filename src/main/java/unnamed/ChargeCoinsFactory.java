/*
 * Builds a new SignInDialogAdapter over one of a TaskSignInDialog's lists on each call: branch 0
 * uses bottomList and branch 1 uses topList. Any other value throws NullPointerException.
 */
package unnamed;

import app.task.adapter.SignInDialogAdapter;
import app.task.dialog.TaskSignInDialog;

public final class ChargeCoinsFactory extends kotlin.jvm.internal.Lambda<SignInDialogAdapter> implements kotlin.jvm.functions.Function0<SignInDialogAdapter> {
    public final int branch;
    public final Object target;

    @Override
    public final SignInDialogAdapter invoke() {
        switch (branch) {
            case 0:
                return new SignInDialogAdapter(((TaskSignInDialog) target).bottomList);
            case 1:
                return new SignInDialogAdapter(((TaskSignInDialog) target).topList);
        }

        throw null;
    }

    /**
     * The target must be a TaskSignInDialog; it is only cast inside invoke, not here.
     */
    public ChargeCoinsFactory(int branch, Object target) {
        super(0);
        this.branch = branch;
        this.target = target;
    }
}
