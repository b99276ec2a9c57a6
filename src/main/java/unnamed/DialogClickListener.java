/*
 * Handles taps on a MessageDialog by type. Type 0 runs the confirm action and then dismisses, type
 * 1 runs the cancel action and then dismisses, type 2 only dismisses, and any other type throws.
 */
package unnamed;

import android.view.View;

import app.ui.dialog.MessageDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    MessageDialog messageDialog = (MessageDialog) this.dialog;
                    // While cancelable is false, a type 2 tap leaves the dialog open.
                    if (messageDialog.cancelable) {
                        messageDialog.dismiss();
                        return;
                    }
                    return;
                }
                throw null;
            }
            ((MessageDialog) this.dialog).onCancelAction.invoke();
            ((MessageDialog) this.dialog).dismiss();
            return;
        }
        ((MessageDialog) this.dialog).onConfirmAction.invoke();
        ((MessageDialog) this.dialog).dismiss();
    }

    public DialogClickListener(int i, Object obj) {
        this.type = i;
        this.dialog = obj;
    }
}
