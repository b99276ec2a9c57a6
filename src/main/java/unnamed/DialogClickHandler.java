/*
 * Click handler for a ChatSingleFragment page, where branch picks the action. Branch 0 finishes
 * the host activity. Branch 1 shows the page's bottom menu, building it on first use. Branch 2
 * asks the RelationPresenter to show relation levels through a callback bound to the same
 * fragment. Any other branch throws NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.chat.home.ChatHomeNavigationAction;
import app.chat.home.ChatSingleFragment;
import app.chat.home.RelateLevelCallback;
import app.chat.home.ReportFeedbackAction;
import app.common.sheet.CommonBottomSheet;

import chat.presenter.contract.RelationPresenter;

public final class DialogClickHandler implements android.view.View.OnClickListener {
    public final int branch;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        Context context;
        Activity activity;
        switch (branch) {
            case 0:
                ChatSingleFragment fragment2 = (ChatSingleFragment) owner;
                context = fragment2.requireActivity();
                // The instanceof test gives null instead of a cast failure, so finish is skipped
                // when the context is not an Activity.
                activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 1:
                ChatSingleFragment fragment3 = (ChatSingleFragment) owner;
                // After the first click, mediaHelper holds the sheet, so later clicks reuse the
                // same instance with the actions it was built with.
                Dialog dialog = fragment3.mediaHelper;
                if (dialog != null) {
                    dialog.show();
                } else {
                    // 首次点击时创建底部菜单并缓存到页面上
                    Context context1 = fragment3.requireActivity();
                    CommonBottomSheet sheet = new CommonBottomSheet(context1);
                    fragment3.mediaHelper = sheet;
                    // Texts and actions are given as two lists of two entries in matching order:
                    // ReportFeedbackAction first and ChatHomeNavigationAction second. Both lists
                    // are bound to this fragment.
                    sheet.setActionTexts(java.util.Arrays.asList(new String[]{"", ""}));
                    sheet.setActions(java.util.Arrays.<kotlin.jvm.functions.Function0<kotlin.Unit>>asList(new ReportFeedbackAction(fragment3), new ChatHomeNavigationAction(fragment3)));
                    sheet.show();
                }

                return;
            case 2:
                ChatSingleFragment fragment = (ChatSingleFragment) owner;
                RelationPresenter presenter = (RelationPresenter) fragment.presenter;
                // Without a presenter the click does nothing and no callback is created.
                if (presenter != null) {
                    presenter.showRelateLevels(new RelateLevelCallback(fragment));
                }
                return;
        }

        throw null;
    }

    public DialogClickHandler(int branch, Object owner) {
        this.branch = branch;
        this.owner = owner;
    }
}
