/*
 * Hosts the wealth level layout and sets dark status bar text when its view is created. It loads
 * no data.
 */
package app.home.view

import android.view.LayoutInflater
import android.view.View
import app.ui.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.home.databinding.FragmentMainWealthLevelBinding

/**
 * 财富等级
 */
class MainWealthLevelFragment : BaseFragment<FragmentMainWealthLevelBinding>() {
    override fun createBinding(inflater: LayoutInflater): FragmentMainWealthLevelBinding {
        return FragmentMainWealthLevelBinding.inflate(inflater)
    }

    override fun initView(view: View) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initData() {

    }
}
