/*
 * TaskCallback implementation that only keeps the FaceRecordFragment passed to it.
 */
package app.face.callback;

import face.record.TaskCallback;

public class FragmentBinder implements TaskCallback {

    public final FaceRecordFragment host;

    public FragmentBinder(FaceRecordFragment host) {
        this.host = host;
    }
}
