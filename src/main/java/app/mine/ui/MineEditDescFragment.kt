/*
 * Screen for editing the personal description. It shows the text passed in the "desc" argument and
 * enables the title bar's right button only while the edited text is 1 to 100 characters long and
 * differs from that starting text. Tapping the button posts a DescChangeEvent with the current
 * text and finishes the hosting activity. initData reads the views through titleBinding, so it
 * must run after createBinding.
 */
package app.mine.ui

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import app.mine.binding.FragmentMineEditDescBinding
import app.ui.base.BaseFragment
import app.event.DescChangeEvent
import org.greenrobot.eventbus.EventBus

class MineEditDescFragment : BaseFragment<ViewBinding>() {

    /**
     * 个人描述文本内容
     */
    private var description: String = ""

    private val titleBinding: FragmentMineEditDescBinding
        get() = mBinding as FragmentMineEditDescBinding

    override fun initView(rootView: View) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentMineEditDescBinding.inflate(inflater)
    }

    override fun initData() {
        description = arguments?.getString("desc") ?: ""
        titleBinding.mineEditDescTitlebar.setRightEnable(false)
        titleBinding.mineEditDescTitlebar.setRightClickListener(View.OnClickListener {
            val
                    desc = titleBinding.mineEditDescEt.text.toString()
            EventBus.getDefault().post(DescChangeEvent(desc))
            (requireAppContext() as? Activity)?.finish()
        })
        // The text is set before the watcher is attached, so filling in the original text does not
        // run the enable check, and saving stays disabled.
        titleBinding.mineEditDescEt.setText(description)
        titleBinding.mineEditDescEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val desc = s.toString()
                titleBinding.mineEditDescTitlebar.setRightEnable(false)
                titleBinding.mineEditDescLayout.error = ""
                if (desc.length in 1..100) {
                    if (description != desc) {
                        titleBinding.mineEditDescTitlebar.setRightEnable(true)
                    } else {
                        titleBinding.mineEditDescTitlebar.setRightEnable(false)
                    }
                }
            }
        })
    }
}
