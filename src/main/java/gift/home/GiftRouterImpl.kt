/*
 * Router service at /gift/home that builds gift fragments, opens the gift wall screen and plays
 * gift animations inside host views. setGiftVisible must run for a parent before showGift has any
 * effect: it creates a GiftAnimationManager, inflates overlay layouts into the parent, registers
 * the manager's loader on EventBus, starts playback and stores the manager in holders. showGift
 * only queues gifts under the manager's lock. hideGift releases that manager's subscriptions and
 * audio, unregisters the loader and drops the entry.
 */
package gift.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.bean.GiftBean
import com.torletor.android.base.router.service.GiftRouterService
import app.gift.ui.GiftAnimationManager
import com.torletor.android.gift.lib.R
import app.gift.ui2.GiftDingFragment
import app.gift.ui2.GiftHomeFragment
import app.gift.ui2.GiftWallFragment
import org.greenrobot.eventbus.EventBus

@Route(path = "/gift/home")
class GiftRouterImpl : GiftRouterService {

    /**
     * One manager per host view; a parent without an entry makes showGift drop the gift without
     * any error.
     */
    val holders = mutableMapOf<ViewGroup, GiftAnimationManager>()

    override fun showGift(parent: ViewGroup, gift: GiftBean) {

        holders[parent]?.let {
            // The add happens under the manager's lock so it is serialized with any other code
            // that synchronizes on the same lock.
            synchronized(it.lock) { it.giftQueue.add(gift) }
        }
    }

    override fun giftFragment(receiver: String): Fragment {
        return GiftDingFragment().apply { remoteUserId = receiver }
    }

    override fun openGiftStore(context: Context, userid: String) {
        val bundle = Bundle()
        bundle.putString("userid", userid)
        BaseFragmentActivity.startWithArgs(context, GiftWallFragment::class.java.name, bundle)
    }

    override fun giftPanel(receiver: String): Fragment {
        return GiftHomeFragment().apply { userId = receiver }
    }

    override fun init(context: Context) {

    }

    override fun setGiftVisible(parent: ViewGroup, messageMode: Boolean) {

        val manager = GiftAnimationManager(parent.context)
        val root = LayoutInflater.from(
            manager.context
        ).inflate(R.layout.layout_gift_show, parent)
        manager.mAnimationView = root.requireViewById(R.id.layout_gift_show_iv)
        manager.mAnimationView.loops = 1
        // This flag records whether the small message view was built, and hideGift reads it to
        // decide whether the message holder needs disposing.
        manager.playing = messageMode

        if (messageMode) {
            val item = manager.getMessageHolder()
            val smallRoot = LayoutInflater.from(
                parent.context
            ).inflate(R.layout.layout_small_gift_show, parent)
            item.mLayoutRoot = smallRoot.requireViewById(R.id.layout_gift_show_small_root)
            item.giftView = smallRoot.requireViewById(R.id.layout_gift_show_small_iv)
            item.mTvSender = smallRoot.requireViewById(R.id.layout_gift_show_small_sender)
        }

        val audioPlayer = manager.loader
        // This registration is paired with the unregister call in hideGift for the same manager.
        EventBus.getDefault().register(audioPlayer)
        manager.startPlayback()
        holders[parent] = manager
    }

    override fun hideGift(parent: ViewGroup) {

        val manager = holders[parent]

        if (manager != null) {

            manager.disposable?.let {
                if (!it.isDisposed) it.dispose()
            }
            val audioPlayer = manager.loader
            audioPlayer.dispose()
            audioPlayer.audioPlayer?.release()
            EventBus.getDefault().unregister(audioPlayer)

            // The small message view only exists when it was created in show()
            if (manager.playing) {
                manager.getMessageHolder().run {
                    disposable?.let {
                        if (!it.isDisposed) it.dispose()
                    }
                }
            }
        }

        // The entry is removed even when no manager existed, so repeated hides are harmless.
        holders.remove(parent)
    }
}
