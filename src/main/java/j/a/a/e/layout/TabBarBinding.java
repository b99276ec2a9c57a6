/*
 * Binds a LinearLayout root with four FrameLayouts and four TextViews, numbered first to fourth,
 * for callers to reach through public final fields.
 */
package j.a.a.e.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TabBarBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout firstFrame;
    public final TextView firstText;
    public final FrameLayout fourthFrame;
    public final TextView fourthText;
    public final FrameLayout secondFrame;
    public final TextView secondText;
    public final FrameLayout thirdFrame;
    public final TextView thirdText;

    /**
     * The constructor takes all four texts before the four frames, which differs from the field
     * order. Each group shares one type, so arguments misordered within a group still compile and
     * bind the wrong slot.
     */
    public TabBarBinding(LinearLayout rootView, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, FrameLayout firstFrame,
            FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
