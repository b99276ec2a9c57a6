/*
 * Turns clicks on the gift panel's bottom bar into one of four actions chosen by type: send the
 * selected gift at the view's quantity, send one unit of it, open the quantity popup above the
 * clicked view, or open the charge screen through the router. The target is cast to
 * GiftHomeBottomView in every branch, so it must be one. Gift sends are posted as
 * RequestSendGiftEvent on the default EventBus with the source "list", so whichever subscriber
 * handles that event does the sending.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torletor.android.base.bean.GiftBean;
import com.torletor.android.base.router.service.MineRouterService;
import com.torletor.android.gift.lib.widget.GiftHomeBottomView;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import app.StringUtils;
import gift.event.RequestSendGiftEvent;
import app.audio.GiftNumberPopup;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single class serves several buttons: type picks the action, and target holds the bottom view
 * it reads from.
 */
public final class GiftHomeClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GiftHomeClickListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Type 0 sends the selected gift at the quantity the view holds; with no gift selected the
        // click does nothing.
        if (type == 0) {
            GiftBean gift = ((GiftHomeBottomView) this.target).getSelectedGift();
            if (gift != null) {
                EventBus.getDefault().post(new RequestSendGiftEvent(gift.getId(), ((GiftHomeBottomView) this.target).getQuantity(), "list"));
                return;
            }
            return;
        }
        // Type 1 always sends a single unit and ignores the view's quantity.
        if (type == 1) {
            GiftBean gift = ((GiftHomeBottomView) this.target).getSelectedGift();
            if (gift != null) {
                EventBus.getDefault().post(new RequestSendGiftEvent(gift.getId(), 1, "list"));
                return;
            }
            return;
        }
        if (type == 2) {
            GiftNumberPopup numberPopup = GiftHomeBottomView.getNumberPopOf((GiftHomeBottomView) this.target);
            Intrinsics.checkNotNullExpressionValue(view, "it");
            Objects.requireNonNull(numberPopup);
            Intrinsics.checkNotNullParameter(view, "locView");
            // Centre the 126dp-wide popup over the view and lift it 30dp per entry plus a 4dp gap
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int x = location[0];
            Resources system = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(system, StringUtils.decode(""));
            // Dips become pixels as density times dp plus 0.5, then truncated; at density 2 the
            // popup is 252px wide, so a 100px view at x=300 gives popupX = 300 - (252 - 100) / 2 =
            // 224.
            int popupX = x - ((int) (system.getDisplayMetrics().density * 126.0F + 0.5F) - view.getMeasuredWidth()) / 2;
            int y = location[1];
            int size = numberPopup.getNumberList().getList().size();
            Resources system1 = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(system1, StringUtils.decode(""));
            // At density 2 each entry is 60px, so five entries and a view at y=1000 give 700, and
            // the 8px gap then puts the popup's top at 692.
            int popupY = y - size * (int) (system1.getDisplayMetrics().density * 30.0F + 0.5F);
            Resources system2 = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(system2, StringUtils.decode(""));
            // Gravity 0 has the offsets taken as plain window coordinates, which matches the
            // values from getLocationInWindow.
            numberPopup.showAtLocation(view, 0, popupX, popupY - (int) (system2.getDisplayMetrics().density * 4.0F + 0.5F));
            return;
        }
        // Only types 0 to 3 are handled; any other value raises a NullPointerException here.
        if (type != 3) {
            throw null;
        }
        Intrinsics.checkNotNullParameter("/mine/home", StringUtils.decode(""));
        // If the router returns null or some other type, the instanceof check turns it into null,
        // and the charge screen is then not opened.
        Object navigation = ARouter.getInstance().build("/mine/home").navigation();
        if (!(navigation instanceof MineRouterService)) {
            navigation = null;
        }
        MineRouterService mineRouterService = (MineRouterService) navigation;
        if (mineRouterService != null) {
            // The charge screen is started from the bottom view's own context.
            Context context = ((GiftHomeBottomView) this.target).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            mineRouterService.openCharge(context);
        }
    }
}
