// Stand-in for QBadgeView's Badge (q.rorbin:badgeview, not served here): the members the app calls.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();
}
