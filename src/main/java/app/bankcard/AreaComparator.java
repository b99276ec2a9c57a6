/*
 * Orders Camera.Size values by width times height, largest first. For example, 1920x1080 against
 * 1280x720 returns -1, and equal areas return 0, so a sort puts the biggest size at index 0.
 */
package app.bankcard;

import android.hardware.Camera;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {

        Camera.Size r1 = (Camera.Size) o1;
        Camera.Size r2 = (Camera.Size) o2;

        int area1 = r1.width * r1.height;
        int area2 = r2.width * r2.height;

        if (area2 < area1) {
            return -1;
        }
        if (area2 > area1) {
            return 1;
        }
        return 0;
    }
}
