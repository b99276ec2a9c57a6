/*
 * Interface for OCR action callbacks, with notifications for cancel, for an error message and for
 * opening settings with a Context.
 */
package app.ocr.callback;

import android.content.Context;

public interface OcrActionCallback {
    void onCancel();

    void onError(String errorMessage);

    void onOpenSettings(Context context);
}
