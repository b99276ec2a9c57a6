/*
 * Sends one ding gift to remoteUserId once data loads. On success it shows the gift's icon, pulses
 * it and removes itself when the animation ends. The gift id comes from MMKV, with a fallback when
 * it is blank. A successful send also claims a task through the task router service and opens the
 * ASMS "ding" page with the local and remote user ids. Each router step is skipped when its
 * service lookup returns nothing.
 */
package app.gift.ui2

import android.animation.ObjectAnimator
import android.net.Uri
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.gift.api.GiftContract
import app.gift.api.GiftView
import app.mvp.Presenter
import app.storage.secure.MmkvStore
import app.ui.base.BaseMvpFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.router.service.ASMSRouterService
import com.torletor.android.base.router.service.TaskRouterService
import com.torletor.android.gift.lib.databinding.FragmentGiftDingBinding
import com.torletor.android.gift.lib.mvp.presenter.GiftPresenter

class GiftDingFragment :

    BaseMvpFragment<GiftView, GiftContract, ViewBinding>(),

    GiftView {

    /**
     * Filled from the MMKV key ding_gift_id in init; initData replaces a blank value before
     * sending.
     */
    var dingGiftId = ""

    var remoteUserId = ""

    init {
        remoteUserId = BaseApplication.userInfo?.id.toString()

        remoteUserId = ""

        dingGiftId = MmkvStore.readString("ding_gift_id")
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return FragmentGiftDingBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): GiftContract {
        return GiftPresenter()
    }

    override fun initData() {

        if (dingGiftId.isNullOrBlank()) {
            dingGiftId = "61"
        }
        (presenter as GiftContract?)?.sendGift(remoteUserId, dingGiftId, 1, "list") {

            if (it != null) {
                val imageUrl = it.icon

                val imageUri = Uri.parse(imageUrl)
                Glide.with(BaseApplication.instance)
                    .load(imageUri)
                    .into((mBinding as FragmentGiftDingBinding).giftDingIv)

                // scaleX runs 1 → 1.5 → 1 → 1.5 over 1000 ms, so the icon ends enlarged just
                // before the fragment is removed.
                val animator = ObjectAnimator.ofFloat((mBinding as FragmentGiftDingBinding).giftDingIv, "scaleX", 1f, 1.5f, 1f, 1.5f).apply {
                    duration = 1000
                    start()
                }
                // The listener is added after start(), but it still gets the end callback because
                // the animation runs for 1000 ms.
                animator.addListener(DingAnimatorListener(this))
                (ARouter.getInstance().build("/task/home").navigation() as? TaskRouterService)?.claimTask(12)

                // "local" falls back to an empty string when no user info is loaded.
                val map = mapOf("local" to (BaseApplication.userInfo?.id?.toString() ?: ""), "remoter" to remoteUserId)

                val asmsRouterService = (ARouter.getInstance()
                    .build("/asms/home")
                    .navigation() as? ASMSRouterService)
                if (asmsRouterService != null) {
                    asmsRouterService.open(requireAppContext(), "ding", map)
                }
                return@sendGift
            }
            // No gift: the fragment removes itself (else the animation's end removes it)
            parentFragmentManager.beginTransaction().remove(this).commit()
        }

    }

    override fun isRouterEnabled(): Boolean {
        return false
    }

    override fun isStateLayoutEnabled(): Boolean {
        return true
    }

}
