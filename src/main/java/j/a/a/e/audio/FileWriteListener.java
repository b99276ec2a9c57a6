/*
 * Callback that receives a written file together with a length value.
 */
package j.a.a.e.audio;

import java.io.File;

public interface FileWriteListener {
    void onFileWritten(File file, long length);
}
