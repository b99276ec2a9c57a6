/*
 * Hosts a single fragment named by class in the intent extras. initView reattaches a fragment
 * already registered under that name as its tag, or else creates one by reflection, gives it the
 * whole extras bundle as arguments, and adds it to the root container. Missing extras or a missing
 * name log a warning and finish the activity.
 */
package com.torletor.android.base.base

import android.widget.LinearLayout
import app.StringUtils
import j.a.a.e.layout.LinearRootBinding
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.R
import app.log.Logger

class BaseBlankFragmentActivity : BaseActivity<LinearRootBinding>() {

    companion object {

        private val EXTRA_FRAGMENT_CLASS = StringUtils.unscramble("")

    }

    override fun createBinding(): LinearRootBinding {
        val viewRoot = layoutInflater
            .inflate(R.layout.activity_base_blank_fragment, null, false)
        // The inflated root is passed as both constructor arguments, so the layout root must be a
        // LinearLayout or the cast fails.
        val binding = LinearRootBinding(viewRoot as LinearLayout, viewRoot)
        return binding
    }

    override fun initView() {
        // 渲染空间在StatusBar之下
        ImmersionBar.with(this).transparentStatusBar().init()

        val options = intent.extras
        if (options != null) {
            options.getString(EXTRA_FRAGMENT_CLASS)?.let {
                var fragment: androidx.fragment.app.Fragment?
                val fragmentTag = it

                // Using the class name as the tag lets a restored fragment be found and attached
                // here instead of a second copy being added.
                fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
                if (fragment != null) {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.attach(fragment!!)
                    transaction.commit()
                } else {
                    // The name must be a fully qualified Fragment subclass with a public
                    // no-argument constructor, or this throws.
                    fragment = Class.forName(it).newInstance() as androidx.fragment.app.Fragment
                    // 传递提交的参数给碎片
                    fragment.arguments = options

                    // 提交碎片到碎片管理器
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(R.id.base_fragment_activity_root, fragment!!, fragmentTag)
                    transaction.commit()
                }
            } ?: run {
                Logger.warn(StringUtils.unscramble(""))
                finish()
            }
        } else {
            Logger.warn(StringUtils.unscramble(""))
            finish()
        }

    }

    override fun initData() {

    }

}
