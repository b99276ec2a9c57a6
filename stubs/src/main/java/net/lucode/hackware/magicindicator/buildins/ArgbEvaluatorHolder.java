// Stand-in for MagicIndicator's colour blend helper (net.lucode.hackware.magicindicator, not served here).
package net.lucode.hackware.magicindicator.buildins;

public final class ArgbEvaluatorHolder {
    private ArgbEvaluatorHolder() {
    }

    /** The colour fraction of the way from startValue to endValue, per ARGB channel. */
    public static int eval(float fraction, int startValue, int endValue) {
        int result = 0;
        for (int shift = 24; shift >= 0; shift -= 8) {
            int s = (startValue >> shift) & 0xff;
            int e = (endValue >> shift) & 0xff;
            result |= ((int) (s + (e - s) * fraction) & 0xff) << shift;
        }
        return result;
    }
}
