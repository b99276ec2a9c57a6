/*
 * Groups the detail part of the profile page as typed fields over a view that already exists. bind
 * looks up each child by id under the given view, passes the results positionally to the private
 * constructor, and keeps the given view as root. Nothing here inflates, so the page must be
 * inflated first and must contain this part's ids. The two FlowTagLayout fields get their content
 * and tap behaviour through FlowTagLayout's setTags or setAdapter and its mode.
 */
package app.ui.profile2;

import android.view.View;

import androidx.annotation.NonNull;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.torletor.android.base.widget.AgeSexLayout;
import com.torletor.android.base.widget.flowlayout.FlowTagLayout;
import com.torletor.android.home.R;

/**
 * The binding class for the profile page's details: name, facts, levels, tags, gifts, moments.
 */
public final class LayoutUserInfoDetailBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Holds whatever view bind received, the whole including page rather than a container of this
     * part alone, so getRoot returns the page.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AgeSexLayout userInfoDetailAgeSex;

    @NonNull
    public final ImageView userInfoDetailIvVerify;

    @NonNull
    public final LinearLayout userInfoDetailLayoutGift;

    /**
     * A FlowTagLayout starts in mode 0, where taps only reach its click listener and no tag stays
     * picked; setTags with plain values shows each as a TextView of its String.valueOf text when
     * no adapter was set.
     */
    @NonNull
    public final FlowTagLayout userInfoDetailLayoutIntrest;

    @NonNull
    public final LinearLayout userInfoDetailLayoutMoment;

    /**
     * Same FlowTagLayout rules as the field above; each layout keeps its own adapter, mode, limit
     * and picked positions.
     */
    @NonNull
    public final FlowTagLayout userInfoDetailLayoutTags;

    /**
     * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView userInfoDetailReview;

    @NonNull
    public final TextView userInfoDetailTvCharm;

    @NonNull
    public final TextView userInfoDetailTvCharmLevel;

    @NonNull
    public final TextView userInfoDetailTvConstellation;

    @NonNull
    public final TextView userInfoDetailTvDesc;

    @NonNull
    public final TextView userInfoDetailTvDistance;

    @NonNull
    public final TextView userInfoDetailTvGiftHasCount;

    @NonNull
    public final TextView userInfoDetailTvGiftTip;

    @NonNull
    public final TextView userInfoDetailTvGiftTotalCount;

    @NonNull
    public final TextView userInfoDetailTvHeight;

    @NonNull
    public final TextView userInfoDetailTvHome;

    @NonNull
    public final TextView userInfoDetailTvIdTip;

    @NonNull
    public final TextView userInfoDetailTvIncome;

    @NonNull
    public final TextView userInfoDetailTvIntrestTip;

    @NonNull
    public final TextView userInfoDetailTvJob;

    @NonNull
    public final TextView userInfoDetailTvLevelTip;

    @NonNull
    public final TextView userInfoDetailTvLocation;

    @NonNull
    public final TextView userInfoDetailTvMomentTip;

    @NonNull
    public final TextView userInfoDetailTvOnline;

    @NonNull
    public final TextView userInfoDetailTvSchool;

    @NonNull
    public final TextView userInfoDetailTvTagTip;

    @NonNull
    public final TextView userInfoDetailTvUsername;

    @NonNull
    public final TextView userInfoDetailTvWealth;

    @NonNull
    public final TextView userInfoDetailTvWealthLevel;

    @NonNull
    public final TextView userInfoDetailTvWeight;

    /**
     * Private, so bind is the only way to build one. The parameters are filled positionally, so
     * two ids of the same view class swapped in bind compile and run but put values into the wrong
     * views.
     */
    private LayoutUserInfoDetailBinding(@NonNull View rootView, @NonNull AgeSexLayout userInfoDetailAgeSex, @NonNull ImageView userInfoDetailIvVerify, @NonNull LinearLayout userInfoDetailLayoutGift, @NonNull FlowTagLayout userInfoDetailLayoutIntrest, @NonNull LinearLayout userInfoDetailLayoutMoment, @NonNull FlowTagLayout userInfoDetailLayoutTags, @NonNull RecyclerView userInfoDetailReview, @NonNull TextView userInfoDetailTvCharm, @NonNull TextView userInfoDetailTvCharmLevel, @NonNull TextView userInfoDetailTvConstellation, @NonNull TextView userInfoDetailTvDesc, @NonNull TextView userInfoDetailTvDistance, @NonNull TextView userInfoDetailTvGiftHasCount, @NonNull TextView userInfoDetailTvGiftTip, @NonNull TextView userInfoDetailTvGiftTotalCount, @NonNull TextView userInfoDetailTvHeight, @NonNull TextView userInfoDetailTvHome, @NonNull TextView userInfoDetailTvIdTip, @NonNull TextView userInfoDetailTvIncome, @NonNull TextView userInfoDetailTvIntrestTip, @NonNull TextView userInfoDetailTvJob, @NonNull TextView userInfoDetailTvLevelTip, @NonNull TextView userInfoDetailTvLocation, @NonNull TextView userInfoDetailTvMomentTip, @NonNull TextView userInfoDetailTvOnline, @NonNull TextView userInfoDetailTvSchool, @NonNull TextView userInfoDetailTvTagTip, @NonNull TextView userInfoDetailTvUsername, @NonNull TextView userInfoDetailTvWealth, @NonNull TextView userInfoDetailTvWealthLevel, @NonNull TextView userInfoDetailTvWeight) {
        this.rootView = rootView;
        this.userInfoDetailAgeSex = userInfoDetailAgeSex;
        this.userInfoDetailIvVerify = userInfoDetailIvVerify;
        this.userInfoDetailLayoutGift = userInfoDetailLayoutGift;
        this.userInfoDetailLayoutIntrest = userInfoDetailLayoutIntrest;
        this.userInfoDetailLayoutMoment = userInfoDetailLayoutMoment;
        this.userInfoDetailLayoutTags = userInfoDetailLayoutTags;
        this.userInfoDetailReview = userInfoDetailReview;
        this.userInfoDetailTvCharm = userInfoDetailTvCharm;
        this.userInfoDetailTvCharmLevel = userInfoDetailTvCharmLevel;
        this.userInfoDetailTvConstellation = userInfoDetailTvConstellation;
        this.userInfoDetailTvDesc = userInfoDetailTvDesc;
        this.userInfoDetailTvDistance = userInfoDetailTvDistance;
        this.userInfoDetailTvGiftHasCount = userInfoDetailTvGiftHasCount;
        this.userInfoDetailTvGiftTip = userInfoDetailTvGiftTip;
        this.userInfoDetailTvGiftTotalCount = userInfoDetailTvGiftTotalCount;
        this.userInfoDetailTvHeight = userInfoDetailTvHeight;
        this.userInfoDetailTvHome = userInfoDetailTvHome;
        this.userInfoDetailTvIdTip = userInfoDetailTvIdTip;
        this.userInfoDetailTvIncome = userInfoDetailTvIncome;
        this.userInfoDetailTvIntrestTip = userInfoDetailTvIntrestTip;
        this.userInfoDetailTvJob = userInfoDetailTvJob;
        this.userInfoDetailTvLevelTip = userInfoDetailTvLevelTip;
        this.userInfoDetailTvLocation = userInfoDetailTvLocation;
        this.userInfoDetailTvMomentTip = userInfoDetailTvMomentTip;
        this.userInfoDetailTvOnline = userInfoDetailTvOnline;
        this.userInfoDetailTvSchool = userInfoDetailTvSchool;
        this.userInfoDetailTvTagTip = userInfoDetailTvTagTip;
        this.userInfoDetailTvUsername = userInfoDetailTvUsername;
        this.userInfoDetailTvWealth = userInfoDetailTvWealth;
        this.userInfoDetailTvWealthLevel = userInfoDetailTvWealthLevel;
        this.userInfoDetailTvWeight = userInfoDetailTvWeight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the views of this part inside root (the profile page, which includes it). */
    @NonNull
    public static LayoutUserInfoDetailBinding bind(@NonNull View root) {
        // Each findViewById infers its type from the constructor parameter in that position and
        // casts there, so an id whose view is of another class throws ClassCastException during
        // bind, while an id absent from root yields null, which is stored as is. Example: if
        // user_info_detail_tv_weight were missing, userInfoDetailTvWeight would be null and only a
        // later setText on it would throw.
        return new LayoutUserInfoDetailBinding(root,
                root.findViewById(R.id.user_info_detail_age_sex),
                root.findViewById(R.id.user_info_detail_iv_verify),
                root.findViewById(R.id.user_info_detail_layout_gift),
                root.findViewById(R.id.user_info_detail_layout_intrest),
                root.findViewById(R.id.user_info_detail_layout_moment),
                root.findViewById(R.id.user_info_detail_layout_tags),
                root.findViewById(R.id.user_info_detail_review),
                root.findViewById(R.id.user_info_detail_tv_charm),
                root.findViewById(R.id.user_info_detail_tv_charm_level),
                root.findViewById(R.id.user_info_detail_tv_constellation),
                root.findViewById(R.id.user_info_detail_tv_desc),
                root.findViewById(R.id.user_info_detail_tv_distance),
                root.findViewById(R.id.user_info_detail_tv_gift_has_count),
                root.findViewById(R.id.user_info_detail_tv_gift_tip),
                root.findViewById(R.id.user_info_detail_tv_gift_total_count),
                root.findViewById(R.id.user_info_detail_tv_height),
                root.findViewById(R.id.user_info_detail_tv_home),
                root.findViewById(R.id.user_info_detail_tv_id_tip),
                root.findViewById(R.id.user_info_detail_tv_income),
                root.findViewById(R.id.user_info_detail_tv_intrest_tip),
                root.findViewById(R.id.user_info_detail_tv_job),
                root.findViewById(R.id.user_info_detail_tv_level_tip),
                root.findViewById(R.id.user_info_detail_tv_location),
                root.findViewById(R.id.user_info_detail_tv_moment_tip),
                root.findViewById(R.id.user_info_detail_tv_online),
                root.findViewById(R.id.user_info_detail_tv_school),
                root.findViewById(R.id.user_info_detail_tv_tag_tip),
                root.findViewById(R.id.user_info_detail_tv_username),
                root.findViewById(R.id.user_info_detail_tv_wealth),
                root.findViewById(R.id.user_info_detail_tv_wealth_level),
                root.findViewById(R.id.user_info_detail_tv_weight));
    }
}
