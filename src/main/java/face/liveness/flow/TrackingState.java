/*
 * Mutable holder for a paused flag, false initially, and an int counter.
 */
package face.liveness.flow;

public class TrackingState {

    public static final String TAG = "s";

    public boolean paused = false;

    public int counter;

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
