// Stand-in for QBadgeView (q.rorbin:badgeview, not served here): a small working replacement that
// puts a red badge with the number over the target view; a number of 0 hides it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QBadgeView extends TextView implements Badge {
    private int badgeNumber;

    public QBadgeView(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View targetView) {
        ViewGroup group = targetView instanceof ViewGroup ? (ViewGroup) targetView : null;
        if (group == null && targetView.getParent() instanceof ViewGroup) {
            // a plain view: it and the badge share a frame put in its place, as the library does
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            group = new FrameLayout(getContext());
            group.addView(targetView);
            parent.addView(group, index, params);
        }
        if (group != null) {
            int size = (int) (16 * getResources().getDisplayMetrics().density);
            group.addView(this, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        setText(badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }
}
