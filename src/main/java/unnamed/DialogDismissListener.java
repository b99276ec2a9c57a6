/*
 * Branch 0 uses the dialog's confirm callback and branch 1 its cancel callback. Other values throw
 * NullPointerException. The owner must be a MaterialDialog.
 */
package unnamed;

import android.view.View;

import app.ui.dialog.MaterialDialog;

/**
 * 执行对话框的确认或取消回调后关闭对话框
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int branch;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        MaterialDialog dialog;
        switch (branch) {
            case 0:
                dialog = (MaterialDialog) owner;
                // The callback runs before dismiss, so if the callback throws, the dialog stays
                // shown.
                dialog.getConfirmCallback().invoke();
                dialog.dismiss();
                return;
            case 1:
                dialog = (MaterialDialog) owner;
                dialog.getCancelCallback().invoke();
                dialog.dismiss();
                return;
        }

        throw null;
    }

    public DialogDismissListener(int branch, Object owner) {
        this.branch = branch;
        this.owner = owner;
    }
}
