/*
 * Shows one switch whose state is read from MmkvStore when the view is set up and written back to
 * the user store each time the user toggles it. The layout is inflated by hand and wrapped in
 * SwitchItemBinding, and inflation fails at once if the switch is absent.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.StringUtils
import app.storage.secure.MmkvStore
import app.ui.base.BaseFragment
import app.mine.binding.SwitchItemBinding
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.mine.R
import com.suke.widget.SwitchButton
import android.widget.LinearLayout

class MineUseFragment : BaseFragment<ViewBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        //加载布局并绑定开关控件，缺少控件时抛出异常
        val view = layoutInflater.inflate(R.layout.fragment_mine_use, null, false)
        // The message below uses the resource name rather than the raw integer id, so it says
        // which view is missing.
        val switchId = R.id.setting_mine_use_switch
        val button = view.findViewById<SwitchButton>(switchId)
        if (button == null) {
            val resourceName = view.resources.getResourceName(switchId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return SwitchItemBinding(view as LinearLayout, button)
    }

    @get:JvmName("bindingView")
    val binding: ViewBinding get() = mBinding

    override fun initView(view: View) {

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the store again.
        val enabled = MmkvStore.isUseEnabled()
        (binding as SwitchItemBinding).switchButton.isChecked = enabled
        (binding as SwitchItemBinding).switchButton.setOnCheckedChangeListener(SwitchCheckedListener)
    }

    override fun initData() {

    }

    /**
     * Holds no state, so a single shared object serves every instance of this fragment.
     */
    object SwitchCheckedListener : SwitchButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
            // Each toggle writes the new value at once, under the key built by StringUtils.toKey.
            MmkvStore.userStore.putBoolean(StringUtils.toKey(""), isChecked)
        }
    }
}
