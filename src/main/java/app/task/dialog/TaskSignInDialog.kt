/*
 * Shows a full-screen sign-in dialog with two horizontal lists of sign-in entries and a reward
 * button. The constructor inflates the layout, sizes the header image from the screen width, and
 * gives each list view an adapter over topList or bottomList. setSignInData must be called
 * afterwards to fill both lists and set the button state. Tapping the avatar image or the footer
 * dismisses the dialog.
 */
package app.task.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.storage.secure.DisplayUtils
import app.task.adapter.SignInDialogAdapter
import app.ui.profile.FeedItemBinding
import unnamed.TaskDialogClickListener
import unnamed.TaskModelFactory
import com.torletor.android.base.R as BaseR
import com.torletor.android.task.lib.R
import com.torletor.android.task.lib.bean.TaskSignInBean
import com.torletor.android.task.lib.bean.TaskSignInListBean
import androidx.appcompat.app.AppCompatDialog

class TaskSignInDialog(context: Context) : AppCompatDialog(context, 0) {

    @JvmField
    val topList = mutableListOf<TaskSignInBean>()
    @JvmField
    val bottomList = mutableListOf<TaskSignInBean>()


    /**
     * Created on first access, which happens in init when likeList gets its adapter; it wraps
     * topList itself, so entries added to topList appear after a notify call.
     */
    private val topAdapter by lazy {
        SignInDialogAdapter(topList)
    }
    private val bottomAdapter by lazy {
        SignInDialogAdapter(bottomList)
    }

    var onTaskSelected:(TaskSignInBean)->Unit={}

    @JvmField
    var binding: FeedItemBinding? = null

    @JvmField
    val factoryLazy = lazy(TaskModelFactory.FIRST)

    init {
        val rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_task_sign_in_dialog, null, false)
        binding = FeedItemBinding.bind(rootView)
        setContentView(rootView)

        window?.setBackgroundDrawableResource(BaseR.color.color_40000000)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        binding?.avatarImage?.setOnClickListener{
            dismiss()
        }

        binding?.footerLayout?.setOnClickListener {
            dismiss()
        }

        binding?.contentText?.setOnClickListener(TaskDialogClickListener(2, this))

        // The top image spans the screen width minus 56dp and keeps a 320:90 ratio
        val screenWidth = DisplayUtils.getScreenWidth(getContext())
        val imgWidth = screenWidth - DisplayUtils.dpToPx(56f)
        // Integer math: a 1080px screen where dpToPx(56f) returns 168 gives a width of 912 and a
        // height of 90*912/320 = 256, with the remainder dropped.
        val imgHeight = 90*imgWidth/320

        val layoutParams = binding?.imageView?.layoutParams
        layoutParams?.width = imgWidth
        layoutParams?.height = imgHeight


        binding?.commentList?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding?.commentList?.adapter = bottomAdapter
        binding?.likeList?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding?.likeList?.adapter = topAdapter

    }

    fun setSignInData(signInListBean: TaskSignInListBean) {
        // The list needs at least seven entries, or subList throws IndexOutOfBoundsException;
        // indices 0 to 3 go to the top list and 4 to 6 to the bottom list, appended after whatever
        // the lists already hold.
        val top = signInListBean.list.subList(0, 4)
        topList.addAll(top)
        topAdapter.notifyDataSetChanged()

        val bottom = signInListBean.list.subList(4, 7)
        bottomList.addAll(bottom)
        bottomAdapter.notifyDataSetChanged()

        // Only today == 1 disables the button and shows the already-claimed label; any other value
        // leaves it clickable with the claim-reward label.
        binding?.contentText?.isEnabled = signInListBean.today != 1
        binding?.contentText?.text = if (signInListBean.today == 1) "已领取" else "领取奖励"
    }

}
