/*
 * Dispatches clicks on the moment detail screen of one MomentDetailFragment by the type fixed at
 * construction. Types 0 and 1 handle the comment box: 0 clears the reply target and hides the
 * keyboard, and 1 resets the input and shows the keyboard. Types 2 and 3 use ARouter to find a
 * service: the gift service supplies a gift fragment for the moment's author, and the main service
 * opens that author's profile. Type 4 shows a bottom sheet of moment actions. It creates the sheet
 * once and reuses it on later clicks.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.StringUtils;
import app.common.sheet.CommonBottomSheet;
import app.ui.feed.MomentDetailBinding;
import app.moment.ui.MomentActionListener;
import app.moment.ui.MomentDetailFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.router.service.GiftRouterService;
import com.torletor.android.base.router.service.MainRouterService;
import com.torletor.android.moment.R;
import com.torletor.android.moment.bean.MomentBean;
import kotlin.jvm.internal.Intrinsics;

public final class MomentClickListener implements View.OnClickListener {
    // Selects which view of the moment detail screen this listener handles.
    public final int type;
    /**
     * Always cast to MomentDetailFragment; its moment, reply target, binding and cached bottom
     * sheet are read and changed here.
     */
    public final Object target;

    public MomentClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    MomentDetailFragment momentDetailFragment = (MomentDetailFragment) this.target;
                    // With no moment loaded, the gift click does nothing.
                    MomentBean momentBean = momentDetailFragment.moment;
                    if (momentBean != null) {
                        String userId = String.valueOf(momentBean.getUserid());
                        Intrinsics.checkNotNullParameter("/gift/home", StringUtils.resolve(""));
                        Object navigation = ARouter.getInstance().build("/gift/home").navigation();
                        // The navigation result is cast only when it is a GiftRouterService, so a
                        // route that is missing or resolves to another type leaves the gift panel
                        // unopened.
                        GiftRouterService giftRouterService = (GiftRouterService) (navigation instanceof GiftRouterService ? navigation : null);
                        if (giftRouterService != null) {
                            Fragment giftFragment = giftRouterService.giftFragment(userId);
                            if (giftFragment != null) {
                                // The gift fragment is added to the moment_detail_layout_gift
                                // container through the child fragment manager, so it is tied to
                                // this fragment's lifecycle; each click adds a new instance.
                                momentDetailFragment.getChildFragmentManager().beginTransaction()
                                        .add(R.id.moment_detail_layout_gift, giftFragment)
                                        .commit();
                            }
                        }
                    }
                } else if (i == 3) {
                    MomentBean momentBean2 = ((MomentDetailFragment) this.target).moment;
                    if (momentBean2 != null) {
                        Intrinsics.checkNotNullParameter("/home/home", StringUtils.resolve(""));
                        Object navigation2 = ARouter.getInstance().build("/home/home").navigation();
                        // As with the gift route, a result of the wrong type is treated as null
                        // and the profile is not opened.
                        MainRouterService mainRouterService = (MainRouterService) (navigation2 instanceof MainRouterService ? navigation2 : null);
                        if (mainRouterService != null) {
                            mainRouterService.openUserInfo(((MomentDetailFragment) this.target).requireAppContext(), String.valueOf(momentBean2.getUserid()));
                        }
                    }
                } else if (i == 4) {
                    MomentDetailFragment momentDetailFragment2 = (MomentDetailFragment) this.target;
                    // The sheet is cached in momentStateHolder, so only the first click builds it
                    // and wires its single action to a MomentActionListener for this fragment.
                    Dialog dialog = momentDetailFragment2.momentStateHolder;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        CommonBottomSheet commonBottomSheet = new CommonBottomSheet(momentDetailFragment2.requireAppContext());
                        momentDetailFragment2.momentStateHolder = commonBottomSheet;
                        commonBottomSheet.setActionTexts(java.util.Collections.singletonList(""));
                        commonBottomSheet.setActions(java.util.Collections.singletonList(new MomentActionListener(momentDetailFragment2)));
                        commonBottomSheet.show();
                    }
                } else {
                    // Types outside 0 to 4 throw a NullPointerException.
                    throw null;
                }
            } else {
                ((MomentDetailFragment) this.target).resetCommentInput();
                KeyboardUtils.showSoftInput(((MomentDetailFragment) this.target).getBinding().getMomentDetailEtComment());
            }
        } else {
            MomentDetailFragment momentDetailFragment3 = (MomentDetailFragment) this.target;
            // Clearing the reply target before hiding the keyboard makes the next comment a
            // top-level one.
            momentDetailFragment3.replyComment = null;
            KeyboardUtils.hideSoftInput(((MomentDetailBinding) momentDetailFragment3.getBinding()).getMomentDetailEtComment());
        }
    }
}
