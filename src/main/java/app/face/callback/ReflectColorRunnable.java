/*
 * Applies one stored colour value to the fragment's reflect layer when run, reaching the fragment
 * through the ReflectCheckCallback it was created with.
 */
package app.face.callback;

public class ReflectColorRunnable implements Runnable {
    public final ReflectCheckCallback callback;
    public final int color;

    public ReflectColorRunnable(ReflectCheckCallback reflectCheckCallback, int i) {
        this.callback = reflectCheckCallback;
        this.color = i;
    }

    @Override
    public void run() {
        this.callback.fragment.reflectLayer.setReflectColor(this.color);
    }
}
