/*
 * Shows the user's invite code, a vertically rotating pager of invite messages and tabbed child
 * pages. The presenter loads the invite code and the message list in initData. The code feeds the
 * copy and share buttons through ButtonClickListener, which calls back into this fragment's
 * private helpers. The message list refills the shared messages list and restarts a two-second
 * RxJava timer that steps the message pager forward and wraps back to the start. onDestroyView
 * disposes that timer.
 */
package app.mine.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import app.mine.adapter.InviteMessageAdapter
import app.mine.binding.FragmentMineInviteBinding
import mine.mvp.InvitePresenter
import mine.mvp.InviteView
import app.mvp.Presenter
import app.ui.base.BaseMvpFragment
import app.ui.dialog.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torletor.android.mine.bean.InviteCodeBean
import com.torletor.android.mine.bean.InviteMessageBean
import com.torletor.android.mine.presenter.MineInvitePresenter
import com.torletor.android.mine.widget.MineInviteShareView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.concurrent.TimeUnit

class MineInviteFragment : BaseMvpFragment<InviteView, Presenter<InviteView>, FragmentMineInviteBinding>(), InviteView {


    /**
     * Created on the first share request and reused afterwards.
     */
    private var shareDialog: BottomSheetDialog? = null

    /**
     * Set by the presenter callback in initData; it stays null until then, so copy actions fall
     * back to an empty string.
     */
    private var inviteCode: InviteCodeBean? = null

    /**
     * Holds the message auto-scroll subscription so that a reload or onDestroyView can dispose it.
     */
    private var timerDisposable: Disposable? = null

    private fun copyToClipboard(text: String) {
        val clipboard = requireAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
    }

    private fun showShareDialog() {
        // On later calls the cached dialog is shown as is, so its share view keeps the text from
        // inviteCode at the time it was first created.
        shareDialog?.show() ?: kotlin.run {
            val dialog = BottomSheetDialog(requireAppContext())
            val shareView = MineInviteShareView(requireAppContext())
            shareView.setData(inviteCode?.text ?: "")
            dialog.setContentView(shareView)
            dialog.show()
            shareDialog = dialog
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): FragmentMineInviteBinding {
        return FragmentMineInviteBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        mBinding.mineInviteReviewMessage.adapter = reviewAdapter
        mBinding.mineInviteReviewMessage.orientation = ViewPager2.ORIENTATION_VERTICAL
        val commonNavigator = CommonNavigator(requireAppContext())
        commonNavigator.adapter = InviteTabAdapter(this)
        commonNavigator.isAdjustMode = true
        mBinding.mineInviteLayoutTab.navigator = commonNavigator
        val pagerAdapter = HomeTabsAdapter(this, childFragmentManager, lifecycle)
        mBinding.mineInviteLayoutViewpager.adapter = pagerAdapter
        mBinding.mineInviteLayoutViewpager.registerOnPageChangeCallback(PageChangeCallback(this))
        // The tab pager opens on page index 2 instead of the first page.
        mBinding.mineInviteLayoutViewpager.currentItem = 2
        // Each index selects a branch in ButtonClickListener.onClick: 0 back, 1 copy code, 2 and 3
        // share, 4 rules dialog.
        mBinding.mineInviteIvBack.setOnClickListener(ButtonClickListener(0, this))
        mBinding.mineInviteBtnCopy.setOnClickListener(ButtonClickListener(1, this))
        mBinding.mineInviteBtnInvite.setOnClickListener(ButtonClickListener(2, this))
        mBinding.mineInviteBtnInviteBottom.setOnClickListener(ButtonClickListener(3, this))
        mBinding.mineInviteIvHelp.setOnClickListener(ButtonClickListener(4, this))
    }

    override fun initData() {
        (presenter as InvitePresenter?)?.loadInviteCode {
            this.inviteCode = it
            mBinding.mineInviteTvCode.text = it?.code
        }
        (presenter as InvitePresenter?)?.loadInviteMessages {
            // The list is updated in place because reviewAdapter was built over this same messages
            // instance.
            messages.clear()
            messages.addAll(it)
            reviewAdapter.notifyDataSetChanged()
            if (it.isNotEmpty()) {
                // Any running timer is disposed before a new one starts, so repeated loads never
                // leave two timers moving the pager.
                timerDisposable?.run {
                    if (!this.isDisposed) {
                        this.dispose()
                    }
                }
                // The interval ticks off the main thread, and observeOn moves each pager update
                // onto the main thread.
                timerDisposable = Observable.interval(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val position = mBinding.mineInviteReviewMessage.currentItem
                            var offset = 1
                            // At the last item the offset jumps back to the first one. With 3
                            // messages at position 2, the offset is 1 - 3 = -2, so the pager moves
                            // to 0.
                            if (position == messages.size - 1) {
                                offset = 1 - messages.size
                            }
                            mBinding.mineInviteReviewMessage.setCurrentItem(position + offset, true)
                        }, { it.printStackTrace() })
            }
        }
    }

    override fun createPresenter(): Presenter<InviteView> {
        return MineInvitePresenter()
    }

    /**
     * Shared with reviewAdapter and read by the timer to find the last position.
     */
    val messages = arrayListOf<InviteMessageBean>()

    /**
     * Built lazily on first use in initView, around the messages list declared above.
     */
    private val reviewAdapter by lazy {
        InviteMessageAdapter(messages)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the auto-scroll so it no longer touches mBinding after the view is destroyed.
        timerDisposable?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
    }

    /**
     * One shared click class whose index, fixed when it is created in initView, picks the action;
     * it reaches the fragment's private members because it is nested in it.
     */
    class ButtonClickListener(private val index: Int, private val owner: MineInviteFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    (owner.requireAppContext() as? Activity)?.finish()
                }
                1 -> {
                    owner.copyToClipboard(owner.inviteCode?.code ?: "")
                    // The toast appears even if the copied code was empty.
                    Toaster.instance.showToast("复制成功")
                }
                // Both invite buttons copy the full invite text before opening the share sheet.
                2 -> {
                    owner.copyToClipboard(owner.inviteCode?.text ?: "")
                    owner.showShareDialog()
                }
                3 -> {
                    owner.copyToClipboard(owner.inviteCode?.text ?: "")
                    owner.showShareDialog()
                }
                4 -> {
                    // The rules text comes from local MMKV storage under "invite_rule"; if it is
                    // missing, the dialog shows an empty message.
                    val content = MmkvStore.getString("invite_rule")
                    MaterialDialog(owner.requireAppContext()).apply {
                        setTitle("活动规则")
                        setMessage(content ?: "", true)
                        setConfirmButton("知道了", callback = { })
                    }.show()
                }
                else -> throw NullPointerException()
            }
        }

    }

}
