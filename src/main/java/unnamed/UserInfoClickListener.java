/*
 * Handles taps on a screen backed by a UserInfoFragment, with one type code per view. Cases 0 and
 * 1 open the charm and wealth level screens for the fragment's userId, and 2 finishes the host
 * activity. Case 3 plays the audio at voiceUrl, 4 shows a bottom sheet of actions, 5 opens a chat
 * and 6 follows the user. Cases 7 and 8 put gift fragments into the gift container, 9 opens the
 * gift store and 10 opens the user's moments. Other modules are reached through ARouter services
 * looked up by path and type-checked; if a service is missing, the tap does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.base.BaseFragmentActivity;
import com.torletor.android.base.bean.UserBaseInfo;
import com.torletor.android.base.router.service.ChatRouterService;
import com.torletor.android.base.router.service.GiftRouterService;
import com.torletor.android.base.router.service.MomentRouterService;
import com.torletor.android.home.R;

import app.StringUtils;
import app.common.sheet.CommonBottomSheet;
import app.home.contract.GiftWallPresenter;
import app.home.view.ChatNavigateLambda;
import app.home.view.PlaybackCompletionListener;
import app.home.view.PlaybackPreparedListener;
import app.home.view.CharmLevelFragment;
import app.home.view.UserInfoFragment;
import app.home.view.MainWealthLevelFragment;

import java.util.List;
import java.util.Objects;

public final class UserInfoClickListener implements View.OnClickListener {
    /**
     * Selects one of the eleven cases, 0 to 10. Any other value throws a NullPointerException.
     */
    public final int type;
    /**
     * Cast to UserInfoFragment in each case; cases 3, 4 and 7 also write back the player, helper
     * and contentFragment fields.
     */
    public final java.lang.Object fragment;

    @Override
    public final void onClick(View view) {
        // The catch rethrows the same Throwable unchanged, so nothing is swallowed or wrapped.
        try {
            // Only case 10 uses this variable. It stays null unless the moment route resolves to a
            // MomentRouterService.
            java.lang.Object navigation = null;
            switch (this.type) {
                case 0: {
                    Bundle bundle = new Bundle();
                    // The userId is passed as the userid argument of the charm level screen. Case
                    // 1 does the same for the wealth level screen.
                    bundle.putString("userid", ((UserInfoFragment) this.fragment).userId);
                    BaseFragmentActivity.Companion companion = BaseFragmentActivity.Companion;
                    Context context = ((UserInfoFragment) this.fragment).requireAppContext();
                    String name = CharmLevelFragment.class.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "UserCharmLevelFragment::class.java.name");
                    companion.startWithArgs(context, name, bundle);
                    return;
                }
                case 1: {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("userid", ((UserInfoFragment) this.fragment).userId);
                    BaseFragmentActivity.Companion companion2 = BaseFragmentActivity.Companion;
                    Context context2 = ((UserInfoFragment) this.fragment).requireAppContext();
                    String name2 = MainWealthLevelFragment.class.getName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name2, "UserWealthLevelFragment::class.java.name");
                    companion2.startWithArgs(context2, name2, bundle2);
                    return;
                }
                case 2: {
                    Context context3 = ((UserInfoFragment) this.fragment).requireAppContext();
                    // Finishes the host only when the context is an Activity; with any other
                    // context the tap has no effect.
                    if (!(context3 instanceof Activity)) {
                        context3 = null;
                    }
                    Activity activity = (Activity) context3;
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                case 3: {
                    UserInfoFragment userInfoFragment = (UserInfoFragment) this.fragment;
                    String str = userInfoFragment.voiceUrl;
                    // A null or blank voiceUrl makes the tap a no-op.
                    if (!(str == null || kotlin.text.StringsKt.isBlank(str))) {
                        MediaPlayer mediaPlayer = userInfoFragment.player;
                        // A later tap stops the current playback and reuses the stored player. The
                        // first tap creates a player with the prepared and completion listeners
                        // and stores it on the fragment.
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                        } else {
                            MediaPlayer mediaPlayer2 = new MediaPlayer();
                            mediaPlayer2.setOnPreparedListener(PlaybackPreparedListener.INSTANCE);
                            mediaPlayer2.setOnCompletionListener(new PlaybackCompletionListener(userInfoFragment));
                            userInfoFragment.player = mediaPlayer2;
                        }
                        MediaPlayer mediaPlayer3 = userInfoFragment.player;
                        if (mediaPlayer3 != null) {
                            // reset returns the player to its idle state, which setDataSource
                            // needs before a new source. prepareAsync returns at once, and this
                            // method never calls start, so playback is left to the listeners.
                            mediaPlayer3.reset();
                            // setDataSource may throw a checked IOException, which reaches the
                            // caller through the rethrow.
                            mediaPlayer3.setDataSource(userInfoFragment.voiceUrl);
                            mediaPlayer3.prepareAsync();
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 4: {
                    UserInfoFragment userInfoFragment2 = (UserInfoFragment) this.fragment;
                    int flag = UserInfoFragment.DEFAULT_FLAG;
                    Objects.requireNonNull(userInfoFragment2);
                    // Labels and actions are matched by index. Each list has two entries, plus a
                    // third when giftShown is true.
                    List labels = kotlin.collections.CollectionsKt.mutableListOf("", "");
                    if (userInfoFragment2.giftShown) {
                        labels.add("");
                    }
                    // The order is FeedbackAction type 1, then the chat navigation, then
                    // FeedbackAction type 0 when giftShown is set.
                    List actions = kotlin.collections.CollectionsKt.mutableListOf(new FeedbackAction(1, userInfoFragment2), new ChatNavigateLambda(userInfoFragment2));
                    if (userInfoFragment2.giftShown) {
                        actions.add(new FeedbackAction(0, userInfoFragment2));
                    }
                    // The sheet is built once and cached in helper. Later taps reuse it with fresh
                    // labels and actions, so a change in giftShown is picked up.
                    CommonBottomSheet sheet = userInfoFragment2.helper;
                    if (sheet != null) {
                        sheet.setActionTexts(labels);
                        sheet.setActions(actions);
                        sheet.show();
                        return;
                    }
                    CommonBottomSheet sheet2 = new CommonBottomSheet(userInfoFragment2.requireAppContext());
                    userInfoFragment2.helper = sheet2;
                    sheet2.setActionTexts(labels);
                    sheet2.setActions(actions);
                    sheet2.show();
                    return;
                }
                case 5: {
                    // Looks up the chat service by path; any other result becomes null, and then
                    // the tap does nothing.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/chat/home", StringUtils.a(""));
                    java.lang.Object navigation2 = ARouter.getInstance().build("/chat/home").navigation();
                    if (!(navigation2 instanceof ChatRouterService)) {
                        navigation2 = null;
                    }
                    ChatRouterService chatRouterService = (ChatRouterService) navigation2;
                    if (chatRouterService != null) {
                        chatRouterService.startChat(((UserInfoFragment) this.fragment).requireAppContext(), ((UserInfoFragment) this.fragment).userId);
                        return;
                    }
                    return;
                }
                case 6: {
                    UserInfoFragment userInfoFragment3 = (UserInfoFragment) this.fragment;
                    int flag2 = UserInfoFragment.DEFAULT_FLAG;
                    GiftWallPresenter giftWallPresenter = (GiftWallPresenter) userInfoFragment3.presenter;
                    // Follows the user through the presenter, cast to GiftWallPresenter. A null
                    // presenter makes the tap a no-op.
                    if (giftWallPresenter != null) {
                        giftWallPresenter.followUser(userInfoFragment3.userId);
                        return;
                    }
                    return;
                }
                case 7: {
                    UserInfoFragment userInfoFragment4 = (UserInfoFragment) this.fragment;
                    Fragment fragment = userInfoFragment4.contentFragment;
                    // A gift panel that was already added is only shown if it is hidden; a visible
                    // one is left as it is.
                    if (fragment != null) {
                        if (fragment.isHidden()) {
                            androidx.fragment.app.FragmentManager childFragmentManager = userInfoFragment4.getChildFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            transaction.show(fragment);
                            // commit schedules the transaction rather than running it at once.
                            transaction.commit();
                            return;
                        }
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/gift/home", StringUtils.a(""));
                    java.lang.Object navigation3 = ARouter.getInstance().build("/gift/home").navigation();
                    if (!(navigation3 instanceof GiftRouterService)) {
                        navigation3 = null;
                    }
                    GiftRouterService giftRouterService = (GiftRouterService) navigation3;
                    if (giftRouterService != null) {
                        Fragment giftFragment = giftRouterService.giftPanel(userInfoFragment4.userId);
                        if (giftFragment != null) {
                            // The panel is stored before it is added, so the next tap takes the
                            // show path above instead of adding a second copy.
                            userInfoFragment4.contentFragment = giftFragment;
                            androidx.fragment.app.FragmentManager childFragmentManager2 = userInfoFragment4.getChildFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction2 = childFragmentManager2.beginTransaction();
                            // The panel goes into the user_info_layout_gift container. A null
                            // panel or a missing gift service leaves contentFragment null, so a
                            // later tap tries again.
                            transaction2.add(R.id.user_info_layout_gift, giftFragment);
                            transaction2.commit();
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 8: {
                    UserInfoFragment userInfoFragment5 = (UserInfoFragment) this.fragment;
                    String str2 = userInfoFragment5.userId;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/gift/home", StringUtils.a(""));
                    java.lang.Object navigation4 = ARouter.getInstance().build("/gift/home").navigation();
                    if (!(navigation4 instanceof GiftRouterService)) {
                        navigation4 = null;
                    }
                    GiftRouterService giftRouterService2 = (GiftRouterService) navigation4;
                    if (giftRouterService2 != null) {
                        // Unlike case 7, the fragment is not stored, so every tap commits a new
                        // add into the same container.
                        Fragment giftFragment2 = giftRouterService2.giftFragment(str2);
                        if (giftFragment2 != null) {
                            androidx.fragment.app.FragmentManager childFragmentManager3 = userInfoFragment5.getChildFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction3 = childFragmentManager3.beginTransaction();
                            transaction3.add(R.id.user_info_layout_gift, giftFragment2);
                            transaction3.commit();
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 9: {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/gift/home", StringUtils.a(""));
                    java.lang.Object navigation5 = ARouter.getInstance().build("/gift/home").navigation();
                    if (!(navigation5 instanceof GiftRouterService)) {
                        navigation5 = null;
                    }
                    GiftRouterService giftRouterService3 = (GiftRouterService) navigation5;
                    if (giftRouterService3 != null) {
                        // Opens the gift store for the fragment's userId if the gift service
                        // resolves.
                        giftRouterService3.openGiftStore(((UserInfoFragment) this.fragment).requireAppContext(), ((UserInfoFragment) this.fragment).userId);
                        return;
                    }
                    return;
                }
                case 10: {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("/moment/home", StringUtils.a(""));
                    java.lang.Object navigation6 = ARouter.getInstance().build("/moment/home").navigation();
                    if (navigation6 instanceof MomentRouterService) {
                        navigation = navigation6;
                    }
                    MomentRouterService momentRouterService = (MomentRouterService) navigation;
                    if (momentRouterService != null) {
                        Context context4 = ((UserInfoFragment) this.fragment).requireAppContext();
                        String str3 = ((UserInfoFragment) this.fragment).userId;
                        UserBaseInfo userBaseInfo = ((UserInfoFragment) this.fragment).userInfo;
                        String username = userBaseInfo != null ? userBaseInfo.getUsername() : null;
                        // A missing userInfo or username becomes an empty string, so the moments
                        // screen always receives a non-null name.
                        if (username == null) {
                            username = "";
                        }
                        momentRouterService.openUserMoments(context4, str3, username);
                        return;
                    }
                    return;
                }
                default:
                    // throw null raises a NullPointerException, which the catch rethrows
                    // unchanged.
                    throw null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public UserInfoClickListener(int i, java.lang.Object obj) {
        this.type = i;
        this.fragment = obj;
    }

    // Rethrows checked exceptions (such as from setDataSource) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and unchecked, so checked exceptions pass the
        // compiler. The method never returns; its RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
