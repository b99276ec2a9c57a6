/*
 * Holds the views of the single voice call screen. The caller passes every view through the public
 * constructor, and this class stores them without any lookups. getRoot() returns the
 * RelativeLayout root. The views fall into a few groups: the button row and its labels, the peer's
 * avatar, background and info card, the time and countdown texts, the charge and income bars, and
 * the gift layers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torletor.android.base.widget.AgeSexLayout;
import com.torletor.android.base.widget.BaseClickLinearLayout;
import com.torletor.android.base.widget.BaseClickTextView;
import com.torletor.android.base.widget.RoundImageView;

/**
 * Binds fragment_single_voice: the controls, peer card, timer, charge bar and gift slots of the call screen.
 */
public final class FragmentSingleVoiceBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it must be the outer RelativeLayout of fragment_single_voice.
     */
    public final RelativeLayout root;
    /**
     * Accept, cancel, hang-up, mute, speaker and switch are LinearLayout buttons, and each of the
     * last three has its own icon and label field.
     */
    public final LinearLayout singleVoiceBtnAccept;
    public final LinearLayout singleVoiceBtnCancel;
    /**
     * Unlike the other buttons, charge is a BaseClickTextView rather than a LinearLayout.
     */
    public final BaseClickTextView singleVoiceBtnCharge;
    public final LinearLayout singleVoiceBtnHangup;
    public final LinearLayout singleVoiceBtnMute;
    public final LinearLayout singleVoiceBtnSpeakphone;
    public final LinearLayout singleVoiceBtnSwitch;
    /**
     * The avatar is a RoundImageView; the background, mask and more views are plain ImageViews.
     */
    public final RoundImageView singleVoiceIvAvatar;
    public final ImageView singleVoiceIvBg;
    public final ImageView singleVoiceIvMask;
    public final ImageView singleVoiceIvMore;
    public final ImageView singleVoiceIvMute;
    public final ImageView singleVoiceIvSpeakphone;
    public final ImageView singleVoiceIvSwitch;
    /**
     * The age and sex widget of the info card, next to the constellation, job, place and name
     * texts.
     */
    public final AgeSexLayout singleVoiceLayoutAgesex;
    public final LinearLayout singleVoiceLayoutBtns;
    /**
     * The charge layout and the income layout are separate containers with their own fields.
     */
    public final LinearLayout singleVoiceLayoutCharge;
    /**
     * The gift entry is a BaseClickLinearLayout; gift container and gift show are separate
     * FrameLayout layers.
     */
    public final BaseClickLinearLayout singleVoiceLayoutGift;
    public final FrameLayout singleVoiceLayoutGiftContainer;
    public final FrameLayout singleVoiceLayoutGiftShow;
    public final LinearLayout singleVoiceLayoutIncome;
    public final LinearLayout singleVoiceLayoutInfo;
    public final TextView singleVoiceTvConstellation;
    /**
     * The name is kept as spelled.
     */
    public final TextView singleVoiceTvIntagral;
    public final TextView singleVoiceTvJob;
    public final TextView singleVoiceTvMute;
    public final TextView singleVoiceTvName;
    public final TextView singleVoiceTvPlace;
    public final TextView singleVoiceTvRight;
    public final TextView singleVoiceTvSpeakphone;
    public final TextView singleVoiceTvSwitch;
    /**
     * Time and time-down are two separate texts, so the count-up and the countdown can be set
     * independently.
     */
    public final TextView singleVoiceTvTime;
    public final TextView singleVoiceTvTimeDown;
    /**
     * The waiting text, kept apart from the two time texts.
     */
    public final TextView singleVoiceTvWait;

    /**
     * The constructor takes thirty-five views in field order. Many of them share a type, such as
     * the fourteen TextViews, so swapping two arguments still compiles and binds the wrong views.
     * Nothing is checked for null.
     */
    public FragmentSingleVoiceBinding(RelativeLayout root, LinearLayout singleVoiceBtnAccept, LinearLayout singleVoiceBtnCancel, BaseClickTextView singleVoiceBtnCharge, LinearLayout singleVoiceBtnHangup, LinearLayout singleVoiceBtnMute, LinearLayout singleVoiceBtnSpeakphone, LinearLayout singleVoiceBtnSwitch, RoundImageView singleVoiceIvAvatar, ImageView singleVoiceIvBg, ImageView singleVoiceIvMask, ImageView singleVoiceIvMore, ImageView singleVoiceIvMute, ImageView singleVoiceIvSpeakphone, ImageView singleVoiceIvSwitch, AgeSexLayout singleVoiceLayoutAgesex, LinearLayout singleVoiceLayoutBtns, LinearLayout singleVoiceLayoutCharge, BaseClickLinearLayout singleVoiceLayoutGift, FrameLayout singleVoiceLayoutGiftContainer, FrameLayout singleVoiceLayoutGiftShow, LinearLayout singleVoiceLayoutIncome, LinearLayout singleVoiceLayoutInfo, TextView singleVoiceTvConstellation, TextView singleVoiceTvIntagral, TextView singleVoiceTvJob, TextView singleVoiceTvMute, TextView singleVoiceTvName, TextView singleVoiceTvPlace, TextView singleVoiceTvRight, TextView singleVoiceTvSpeakphone, TextView singleVoiceTvSwitch, TextView singleVoiceTvTime, TextView singleVoiceTvTimeDown, TextView singleVoiceTvWait) {
        this.root = root;
        this.singleVoiceBtnAccept = singleVoiceBtnAccept;
        this.singleVoiceBtnCancel = singleVoiceBtnCancel;
        this.singleVoiceBtnCharge = singleVoiceBtnCharge;
        this.singleVoiceBtnHangup = singleVoiceBtnHangup;
        this.singleVoiceBtnMute = singleVoiceBtnMute;
        this.singleVoiceBtnSpeakphone = singleVoiceBtnSpeakphone;
        this.singleVoiceBtnSwitch = singleVoiceBtnSwitch;
        this.singleVoiceIvAvatar = singleVoiceIvAvatar;
        this.singleVoiceIvBg = singleVoiceIvBg;
        this.singleVoiceIvMask = singleVoiceIvMask;
        this.singleVoiceIvMore = singleVoiceIvMore;
        this.singleVoiceIvMute = singleVoiceIvMute;
        this.singleVoiceIvSpeakphone = singleVoiceIvSpeakphone;
        this.singleVoiceIvSwitch = singleVoiceIvSwitch;
        this.singleVoiceLayoutAgesex = singleVoiceLayoutAgesex;
        this.singleVoiceLayoutBtns = singleVoiceLayoutBtns;
        this.singleVoiceLayoutCharge = singleVoiceLayoutCharge;
        this.singleVoiceLayoutGift = singleVoiceLayoutGift;
        this.singleVoiceLayoutGiftContainer = singleVoiceLayoutGiftContainer;
        this.singleVoiceLayoutGiftShow = singleVoiceLayoutGiftShow;
        this.singleVoiceLayoutIncome = singleVoiceLayoutIncome;
        this.singleVoiceLayoutInfo = singleVoiceLayoutInfo;
        this.singleVoiceTvConstellation = singleVoiceTvConstellation;
        this.singleVoiceTvIntagral = singleVoiceTvIntagral;
        this.singleVoiceTvJob = singleVoiceTvJob;
        this.singleVoiceTvMute = singleVoiceTvMute;
        this.singleVoiceTvName = singleVoiceTvName;
        this.singleVoiceTvPlace = singleVoiceTvPlace;
        this.singleVoiceTvRight = singleVoiceTvRight;
        this.singleVoiceTvSpeakphone = singleVoiceTvSpeakphone;
        this.singleVoiceTvSwitch = singleVoiceTvSwitch;
        this.singleVoiceTvTime = singleVoiceTvTime;
        this.singleVoiceTvTimeDown = singleVoiceTvTimeDown;
        this.singleVoiceTvWait = singleVoiceTvWait;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
