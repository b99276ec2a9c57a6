/*
 * Hosts the gift picker as a GiftHomeBottomView inside a BottomSheetDialog. initData loads gift
 * names and lists, builds the view and dialog on first use and shows the dialog, while the coin
 * balance loads separately into the same view. Dismissing the dialog hides this fragment. Showing
 * the fragment again reuses the dialog with a fresh balance, or runs initData when no dialog
 * exists yet. Send-gift events from the event bus go through the presenter, and the balance is
 * reloaded after each send.
 */
package app.gift.ui2

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.gift.api.GiftContract
import app.gift.api.GiftView
import gift.event.RequestSendGiftEvent
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torletor.android.gift.lib.databinding.FragmentGiftHomeBinding
import com.torletor.android.gift.lib.mvp.presenter.GiftPresenter
import com.torletor.android.gift.lib.widget.GiftHomeBottomView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftHomeFragment : BaseMvpFragment<GiftView, GiftContract, ViewBinding>(), GiftView {

    var bottomDialog: BottomSheetDialog? = null

    var bottomView: GiftHomeBottomView? = null

    var userId = ""

    companion object {

        /**
         * Either the gift load or the coin load may create the bottom view, depending on which
         * returns first. Synchronizing on the fragment stops the two callbacks from both building
         * a view.
         */
        fun updateCoinCount(f: GiftHomeFragment, int: Int) {
            synchronized(f) {
                if (f.bottomView != null) {
                    f.bottomView!!.setCoinCount(int)
                } else {
                    f.bottomView = GiftHomeBottomView(f.requireAppContext())
                    f.bottomView!!.fragmentManager = f.childFragmentManager
                    f.bottomView!!.lifecycle = f.lifecycle
                    f.bottomView!!.setCoinCount(int)
                }
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return FragmentGiftHomeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): GiftContract {
        return GiftPresenter()
    }

    override fun initData() {
        (presenter as GiftContract?)?.loadGiftsAndNames { names, gifts ->

            synchronized(this) {
                if (bottomView != null) {
                    bottomView!!.updateGifts(names, gifts)
                } else {
                    bottomView = GiftHomeBottomView(requireAppContext())
                    bottomView!!.fragmentManager = childFragmentManager
                    bottomView!!.lifecycle = lifecycle
                    bottomView!!.updateGifts(names, gifts)
                }
            }

            // The local copy lets the null check and show() act on the same dialog.
            val bd = bottomDialog

            if (bd != null) {
                bd.show()
            } else {
                bottomDialog = BottomSheetDialog(requireAppContext())
                // The view is set as content only when the dialog is first built; later loads
                // update that same view in place.
                bottomView?.let { bottomDialog?.setContentView(it) }
                bottomDialog?.setCancelable(true)

                // On dismiss, the fragment hides itself, which lets onHiddenChanged reopen the
                // dialog later.
                bottomDialog?.setOnDismissListener(BottomDialogDismissListener(this))

                bottomDialog?.show()
            }

        }

        (presenter as GiftContract?)?.loadCoinCount {
            updateCoinCount(this, it)
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes visible; BottomDialogDismissListener sets the hidden
        // state.
        if (!hidden) {
            var bd = bottomDialog
            if (bd != null) {
                (presenter as GiftContract?)?.loadCoinCount {
                    updateCoinCount(this, it)
                }
                bd.show()
            } else {
                initData()
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun isRouterEnabled(): Boolean {
        return false
    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reqeustSendGiftEvent(event: RequestSendGiftEvent) {
        // Returns without sending when no recipient id is set.
        if (userId.isNullOrBlank()) {
            return
        }
        (presenter as GiftContract?)?.sendGift(userId, event.gid.toString(), event.count, event.from) { gb ->
            (presenter as GiftContract?)?.loadCoinCount {
                updateCoinCount(this, it)
            }
        }
    }

}
