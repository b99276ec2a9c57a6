/*
 * Holds direct references to the views of a chat layout: an avatar image, name, status and time
 * texts, a SmartRefreshLayout with its message RecyclerView, an InputLayout, camera, microphone,
 * emoji and more buttons, a panel container and a bottom LinearLayout. Callers build it once from
 * views already found in an inflated layout, then reach each widget through its public final field
 * instead of repeated lookups. getRoot hands the outer RelativeLayout to whatever attaches the
 * layout.
 */
package app.common.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.android.chat.widget.InputLayout;

public final class ChatInputBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView avatarImage;
    public final InputLayout inputLayout;
    public final FrameLayout panelContainer;
    public final LinearLayout bottomLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView messageList;
    public final TextView timeText;
    public final ImageView cameraButton;
    public final ImageView micButton;
    public final ImageView emojiButton;
    public final ImageView moreButton;
    public final TextView nameText;
    public final TextView statusText;

    /**
     * Arguments do not follow field order, so callers must pass the views by position exactly as
     * declared. The messageListView argument is stored as messageList, and every field is final,
     * so no reference can be swapped after construction.
     */
    public ChatInputBinding(RelativeLayout root, ImageView avatarImage, ImageView cameraButton,
            ImageView micButton, ImageView emojiButton, ImageView moreButton, FrameLayout topContainer,
            FrameLayout panelContainer, InputLayout inputLayout, LinearLayout bottomLayout,
            SmartRefreshLayout refreshLayout, RelativeLayout messageListLayout, RecyclerView messageListView,
            TextView nameText, TextView statusText, TextView timeText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.cameraButton = cameraButton;
        this.micButton = micButton;
        this.emojiButton = emojiButton;
        this.moreButton = moreButton;
        this.panelContainer = panelContainer;
        this.inputLayout = inputLayout;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.messageList = messageListView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    /**
     * Returns the same RelativeLayout passed as root, which is the view to attach to a window or
     * parent.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
