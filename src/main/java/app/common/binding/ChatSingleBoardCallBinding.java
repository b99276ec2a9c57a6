/*
 * Holds the views of the call board. The caller finds the views and passes them through the public
 * constructor; nothing is looked up here. The board has four rows (voice, video, voice invite and
 * video invite), each with a container layout, an icon, a title and a locked text. The two plain
 * rows also have a Coin text, and the two invite rows an Integral text. getRoot() returns the
 * LinearLayout that holds them all.
 */
package app.common.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_chat_single_board_call: the cancel text and, for voice, video and their invite
 * forms, a row with its icon, title, price or income text and lock text.
 */
public final class ChatSingleBoardCallBinding implements ViewBinding {
    /**
     * Returned by getRoot(); the caller must pass the board's outer LinearLayout here.
     */
    public final LinearLayout root;
    /**
     * The cancel text, the only view outside the four rows.
     */
    public final TextView singleChatBoardCallCancel;
    public final ImageView singleChatBoardCallIvVideo;
    public final ImageView singleChatBoardCallIvVideoInvite;
    public final ImageView singleChatBoardCallIvVoice;
    public final ImageView singleChatBoardCallIvVoiceInvite;
    /**
     * Container for the video row. Each of the four row layouts holds its own icon and texts, so
     * showing or hiding a container affects the whole row.
     */
    public final LinearLayout singleChatBoardCallLayoutVideo;
    public final LinearLayout singleChatBoardCallLayoutVideoInvite;
    public final LinearLayout singleChatBoardCallLayoutVoice;
    public final LinearLayout singleChatBoardCallLayoutVoiceInvite;
    public final TextView singleChatBoardCallTvVideo;
    /**
     * Coin texts exist only on the plain voice and video rows; the invite rows use the Integral
     * fields instead.
     */
    public final TextView singleChatBoardCallTvVideoCoin;
    public final TextView singleChatBoardCallTvVideoInvite;
    /**
     * The Integral text of the video invite row; the voice invite row has its own further down.
     */
    public final TextView singleChatBoardCallTvVideoInviteIntegral;
    /**
     * Every row has its own locked text, so the four locked fields are set one by one.
     */
    public final TextView singleChatBoardCallTvVideoInviteLocked;
    public final TextView singleChatBoardCallTvVideoLocked;
    public final TextView singleChatBoardCallTvVoice;
    public final TextView singleChatBoardCallTvVoiceCoin;
    public final TextView singleChatBoardCallTvVoiceInvite;
    public final TextView singleChatBoardCallTvVoiceInviteIntegral;
    public final TextView singleChatBoardCallTvVoiceInviteLocked;
    public final TextView singleChatBoardCallTvVoiceLocked;

    /**
     * The constructor takes twenty-two views in field order. Many of them share a type, such as
     * the seventeen TextViews, so passing two of them in swapped order still compiles and binds
     * the wrong views. Nothing here checks for null.
     */
    public ChatSingleBoardCallBinding(LinearLayout root,
            TextView singleChatBoardCallCancel,
            ImageView singleChatBoardCallIvVideo,
            ImageView singleChatBoardCallIvVideoInvite,
            ImageView singleChatBoardCallIvVoice,
            ImageView singleChatBoardCallIvVoiceInvite,
            LinearLayout singleChatBoardCallLayoutVideo,
            LinearLayout singleChatBoardCallLayoutVideoInvite,
            LinearLayout singleChatBoardCallLayoutVoice,
            LinearLayout singleChatBoardCallLayoutVoiceInvite,
            TextView singleChatBoardCallTvVideo,
            TextView singleChatBoardCallTvVideoCoin,
            TextView singleChatBoardCallTvVideoInvite,
            TextView singleChatBoardCallTvVideoInviteIntegral,
            TextView singleChatBoardCallTvVideoInviteLocked,
            TextView singleChatBoardCallTvVideoLocked,
            TextView singleChatBoardCallTvVoice,
            TextView singleChatBoardCallTvVoiceCoin,
            TextView singleChatBoardCallTvVoiceInvite,
            TextView singleChatBoardCallTvVoiceInviteIntegral,
            TextView singleChatBoardCallTvVoiceInviteLocked,
            TextView singleChatBoardCallTvVoiceLocked) {
        this.root = root;
        this.singleChatBoardCallCancel = singleChatBoardCallCancel;
        this.singleChatBoardCallIvVideo = singleChatBoardCallIvVideo;
        this.singleChatBoardCallIvVideoInvite = singleChatBoardCallIvVideoInvite;
        this.singleChatBoardCallIvVoice = singleChatBoardCallIvVoice;
        this.singleChatBoardCallIvVoiceInvite = singleChatBoardCallIvVoiceInvite;
        this.singleChatBoardCallLayoutVideo = singleChatBoardCallLayoutVideo;
        this.singleChatBoardCallLayoutVideoInvite = singleChatBoardCallLayoutVideoInvite;
        this.singleChatBoardCallLayoutVoice = singleChatBoardCallLayoutVoice;
        this.singleChatBoardCallLayoutVoiceInvite = singleChatBoardCallLayoutVoiceInvite;
        this.singleChatBoardCallTvVideo = singleChatBoardCallTvVideo;
        this.singleChatBoardCallTvVideoCoin = singleChatBoardCallTvVideoCoin;
        this.singleChatBoardCallTvVideoInvite = singleChatBoardCallTvVideoInvite;
        this.singleChatBoardCallTvVideoInviteIntegral = singleChatBoardCallTvVideoInviteIntegral;
        this.singleChatBoardCallTvVideoInviteLocked = singleChatBoardCallTvVideoInviteLocked;
        this.singleChatBoardCallTvVideoLocked = singleChatBoardCallTvVideoLocked;
        this.singleChatBoardCallTvVoice = singleChatBoardCallTvVoice;
        this.singleChatBoardCallTvVoiceCoin = singleChatBoardCallTvVoiceCoin;
        this.singleChatBoardCallTvVoiceInvite = singleChatBoardCallTvVoiceInvite;
        this.singleChatBoardCallTvVoiceInviteIntegral = singleChatBoardCallTvVoiceInviteIntegral;
        this.singleChatBoardCallTvVoiceInviteLocked = singleChatBoardCallTvVoiceInviteLocked;
        this.singleChatBoardCallTvVoiceLocked = singleChatBoardCallTvVoiceLocked;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
