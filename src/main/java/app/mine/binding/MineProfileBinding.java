/*
 * Holds final references to the views of a profile-editing layout whose root is a LinearLayout, so
 * screen code reaches each view through a field rather than looking it up. The constructor takes
 * every view by position and stores it in a primary field. It then copies the same references into
 * a second, mineEdit-prefixed set of fields, so two names point at one view object. Nothing is
 * created or looked up here. The instance only exposes what its caller passed, and getRoot hands
 * back the LinearLayout to attach to a parent.
 */
package app.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.torletor.android.base.widget.RoundImageView;
import com.torletor.android.base.widget.TitleBarLayout;
import com.torletor.android.base.widget.flowlayout.FlowTagLayout;
import com.torletor.android.mine.widget.MineEditVoicePlayView;

/**
 * 用戶個人信息
 * @property RoundImageView avatarImage                                  头像
 * @property RoundImageView bannerImage                                  活动横幅
 * @property ImageView badgeImage                                        图片徽章
 * @property LinearLayout tagLayout                                      标签布局
 * @property FlowTagLayout hobbyTags                                     爱好
 * @property FlowTagLayout skillTags                                     技能
 * @property FlowTagLayout styleTags                                     生活方式
 * @property FlowTagLayout moodTags                                      情绪
 * @property TitleBarLayout titleBar                                     标题栏
 * @property FlowTagLayout giftTags                                      礼物
 * @property RelativeLayout voiceLayout                                  语音信息
 * @property MineEditVoicePlayView voicePlayView                         语音播放
 * @property SuperTextView nameItem                                      昵称
 * @property SuperTextView genderItem                                    性別
 * @property SuperTextView birthdayItem                                  生日
 * @property SuperTextView heightItem                                    身高
 * @property SuperTextView weightItem                                    体重
 * @property SuperTextView incomeItem                                    收入
 * @property SuperTextView educationItem                                 教育
 * @property SuperTextView occupationItem                                职业
 * @property SuperTextView hometownItem                                  家乡
 * @property SuperTextView signatureItem                                 签名
 * @property SuperTextView hobbyItem                                     爱好
 * @property TextView labelText                                          文本标签
 * @property SuperTextView emotionItem                                   感情状态
 * @property SuperTextView relationItem                                  恋爱目标
 * @property SuperTextView careerItem                                    职业方向
 * @property SuperTextView petItem                                       宠物
 * @property TextView noteText                                           备注文本
 * @property SuperTextView socialItem                                    社交账号
 */
public final class MineProfileBinding implements ViewBinding {
    /**
     * This file imports com.allen.library.SuperTextView. It is a different class from the
     * com.torletor.android.base.widget.SuperTextView used by the other bindings here, so items
     * cannot be passed between them.
     */
    public final LinearLayout rootView;

    /**
     * Three fields hold this same object: avatarImage, mineEditIvAvatar and ivAvatar. A change
     * made through any of them shows on the one view.
     */
    public final RoundImageView avatarImage;

    /**
     * coverImage, photoImage and bannerImage are RoundImageViews that sit next to each other in
     * the constructor. Their aliases mineEditIvPhoto1, mineEditIvPhoto2 and mineEditIvPhoto3
     * follow that same order.
     */
    public final RoundImageView coverImage;

    public final RoundImageView photoImage;

    public final RoundImageView bannerImage;

    /**
     * Shares its object with mineEditIvPhotoAdd.
     */
    public final ImageView badgeImage;

    public final LinearLayout tagLayout;

    /**
     * The seven FlowTagLayout fields each share their object with one mineEditLayout alias. For
     * example, hobbyTags is also mineEditLayoutBook and giftTags is also mineEditLayoutTraval.
     */
    public final FlowTagLayout hobbyTags;

    public final FlowTagLayout interestTags;

    public final FlowTagLayout skillTags;

    public final FlowTagLayout lifeTags;

    public final FlowTagLayout styleTags;

    public final FlowTagLayout moodTags;

    /**
     * Also reachable as mineEditLayoutTitlebar.
     */
    public final TitleBarLayout titleBar;

    public final FlowTagLayout giftTags;

    public final RelativeLayout voiceLayout;

    /**
     * Also reachable as mineEditLayoutVoicePlay. Its type, MineEditVoicePlayView, is the one view
     * class here that comes from the mine module's widget package.
     */
    public final MineEditVoicePlayView voicePlayView;

    /**
     * This is the first of sixteen fields typed with the com.allen.library SuperTextView. Each one
     * shares its object with a mineEditTv alias. The pairing follows constructor position, not the
     * meaning of the names: nameItem is mineEditTvBirth, and hobbyItem is mineEditTvName.
     */
    public final SuperTextView nameItem;

    public final SuperTextView genderItem;

    public final SuperTextView birthdayItem;

    public final SuperTextView heightItem;

    public final SuperTextView weightItem;

    public final SuperTextView incomeItem;

    public final SuperTextView educationItem;

    public final SuperTextView occupationItem;

    public final SuperTextView hometownItem;

    public final SuperTextView signatureItem;

    public final SuperTextView hobbyItem;

    /**
     * Shares its object with mineEditTvPhotoTips, not with mineEditTvPhoto.
     */
    public final TextView labelText;

    public final SuperTextView emotionItem;

    public final SuperTextView relationItem;

    public final SuperTextView careerItem;

    public final SuperTextView petItem;

    /**
     * Shares its object with mineEditTvVoiceTips. The noteValue argument before it is stored only
     * as mineEditTvVoice.
     */
    public final TextView noteText;

    public final SuperTextView socialItem;

    // The same views under the names of their ids (fragment_mine_edit), as the edit screen reads them.
    public final RoundImageView mineEditIvAvatar;
    /**
     * Holds the same avatarImage reference as mineEditIvAvatar. Either name reaches the one view.
     */
    public final RoundImageView ivAvatar;
    public final RoundImageView mineEditIvPhoto1;
    public final RoundImageView mineEditIvPhoto2;
    public final RoundImageView mineEditIvPhoto3;
    public final ImageView mineEditIvPhotoAdd;
    public final LinearLayout mineEditLayoutAvatar;
    public final FlowTagLayout mineEditLayoutBook;
    public final FlowTagLayout mineEditLayoutFood;
    public final FlowTagLayout mineEditLayoutMovie;
    public final FlowTagLayout mineEditLayoutMusic;
    public final FlowTagLayout mineEditLayoutSpecial;
    public final FlowTagLayout mineEditLayoutSports;
    public final TitleBarLayout mineEditLayoutTitlebar;
    public final FlowTagLayout mineEditLayoutTraval;
    public final RelativeLayout mineEditLayoutVoice;
    public final MineEditVoicePlayView mineEditLayoutVoicePlay;
    public final SuperTextView mineEditTvBirth;
    public final SuperTextView mineEditTvBook;
    public final SuperTextView mineEditTvDesc;
    public final SuperTextView mineEditTvEdu;
    public final SuperTextView mineEditTvFood;
    public final SuperTextView mineEditTvHeight;
    public final SuperTextView mineEditTvIncome;
    public final SuperTextView mineEditTvJob;
    public final SuperTextView mineEditTvMovie;
    public final SuperTextView mineEditTvMusic;
    public final SuperTextView mineEditTvName;
    /**
     * This TextView is stored from the labelTextView argument and has no primary-named twin. It is
     * reachable only under this name.
     */
    public final TextView mineEditTvPhoto;
    public final TextView mineEditTvPhotoTips;
    public final SuperTextView mineEditTvProvince;
    public final SuperTextView mineEditTvSpecial;
    public final SuperTextView mineEditTvSports;
    public final SuperTextView mineEditTvTraval;
    /**
     * Filled from the noteValue argument, which no primary field keeps. This name is the only way
     * to reach that view.
     */
    public final TextView mineEditTvVoice;
    public final TextView mineEditTvVoiceTips;
    public final SuperTextView mineEditTvWeight;

    /**
     * All 37 arguments bind by position. Long runs share a type: four RoundImageViews, seven
     * FlowTagLayouts interleaved with other layouts, and sixteen SuperTextViews, plus four
     * TextViews in pairs. A swap within a run therefore compiles and silently binds the wrong view
     * to both a primary field and its alias.
     */
    public MineProfileBinding(LinearLayout rootView,
                              RoundImageView avatarImage, RoundImageView coverImage,
                              RoundImageView photoImage, RoundImageView bannerImage,
                              ImageView badgeImage, LinearLayout tagLayout,
                              FlowTagLayout hobbyTags, FlowTagLayout interestTags,
                              FlowTagLayout skillTags, FlowTagLayout lifeTags,
                              FlowTagLayout styleTags, FlowTagLayout moodTags, TitleBarLayout titleBar,
                              FlowTagLayout giftTags, RelativeLayout voiceLayout,
                              MineEditVoicePlayView voicePlayView, SuperTextView nameItem,
                              SuperTextView genderItem, SuperTextView birthdayItem,
                              SuperTextView heightItem, SuperTextView weightItem, SuperTextView incomeItem,
                              SuperTextView educationItem, SuperTextView occupationItem,
                              SuperTextView hometownItem, SuperTextView signatureItem,
                              SuperTextView hobbyItem, TextView labelTextView, TextView labelText,
                              SuperTextView emotionItem, SuperTextView relationItem,
                              SuperTextView careerItem, SuperTextView petItem, TextView noteValue,
                              TextView noteText, SuperTextView socialItem) {
        // Primary fields come first. Every one is final, so each must be assigned exactly once
        // here, or the class does not compile.
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.photoImage = photoImage;
        this.bannerImage = bannerImage;
        this.badgeImage = badgeImage;
        this.tagLayout = tagLayout;
        this.hobbyTags = hobbyTags;
        this.interestTags = interestTags;
        this.skillTags = skillTags;
        this.lifeTags = lifeTags;
        this.styleTags = styleTags;
        this.moodTags = moodTags;
        this.titleBar = titleBar;
        this.giftTags = giftTags;
        this.voiceLayout = voiceLayout;
        this.voicePlayView = voicePlayView;
        this.nameItem = nameItem;
        this.genderItem = genderItem;
        this.birthdayItem = birthdayItem;
        this.heightItem = heightItem;
        this.weightItem = weightItem;
        this.incomeItem = incomeItem;
        this.educationItem = educationItem;
        this.occupationItem = occupationItem;
        this.hometownItem = hometownItem;
        this.signatureItem = signatureItem;
        this.hobbyItem = hobbyItem;
        this.labelText = labelText;
        this.emotionItem = emotionItem;
        this.relationItem = relationItem;
        this.careerItem = careerItem;
        this.petItem = petItem;
        this.noteText = noteText;
        this.socialItem = socialItem;
        // From here on, each alias is set from a constructor parameter, never from another field.
        // Each alias therefore gets the very object its primary twin got.
        this.mineEditIvAvatar = avatarImage;
        // avatarImage is assigned a third time, so mineEditIvAvatar and ivAvatar are
        // interchangeable.
        this.ivAvatar = avatarImage;
        this.mineEditIvPhoto1 = coverImage;
        this.mineEditIvPhoto2 = photoImage;
        this.mineEditIvPhoto3 = bannerImage;
        this.mineEditIvPhotoAdd = badgeImage;
        this.mineEditLayoutAvatar = tagLayout;
        this.mineEditLayoutBook = hobbyTags;
        this.mineEditLayoutFood = interestTags;
        this.mineEditLayoutMovie = skillTags;
        this.mineEditLayoutMusic = lifeTags;
        this.mineEditLayoutSpecial = styleTags;
        this.mineEditLayoutSports = moodTags;
        this.mineEditLayoutTitlebar = titleBar;
        this.mineEditLayoutTraval = giftTags;
        this.mineEditLayoutVoice = voiceLayout;
        this.mineEditLayoutVoicePlay = voicePlayView;
        // mineEditTvBirth takes nameItem, the first SuperTextView argument. Text set through
        // either name lands on that one view.
        this.mineEditTvBirth = nameItem;
        this.mineEditTvBook = genderItem;
        this.mineEditTvDesc = birthdayItem;
        this.mineEditTvEdu = heightItem;
        this.mineEditTvFood = weightItem;
        this.mineEditTvHeight = incomeItem;
        this.mineEditTvIncome = educationItem;
        this.mineEditTvJob = occupationItem;
        this.mineEditTvMovie = hometownItem;
        this.mineEditTvMusic = signatureItem;
        this.mineEditTvName = hobbyItem;
        // The two adjacent TextView arguments split here: labelTextView goes to mineEditTvPhoto,
        // and labelText goes to both labelText and mineEditTvPhotoTips.
        this.mineEditTvPhoto = labelTextView;
        this.mineEditTvPhotoTips = labelText;
        this.mineEditTvProvince = emotionItem;
        this.mineEditTvSpecial = relationItem;
        this.mineEditTvSports = careerItem;
        this.mineEditTvTraval = petItem;
        // The same split as the photo labels: noteValue goes to mineEditTvVoice, and noteText goes
        // to both noteText and mineEditTvVoiceTips.
        this.mineEditTvVoice = noteValue;
        this.mineEditTvVoiceTips = noteText;
        this.mineEditTvWeight = socialItem;
    }

    /**
     * Satisfies ViewBinding by returning the LinearLayout that came in first.
     */
    @Override
    public View getRoot() {
        // This is the same object as the rootView field. Callers attach it to make every bound
        // view appear.
        return rootView;
    }

}
