/*
 * Hosts one fragment named by class in the intent. The companion, also exposed to Java as
 * LAUNCHER, builds and starts the intent. initView then finds or creates the fragment by that
 * name, passes it the extras, and finishes with a warning when the name is absent. Router page
 * reporting is turned off for this host.
 */
package com.torletor.android.base.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.StringUtils
import j.a.a.e.layout.BaseFragmentBinding
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.R
import app.log.Logger

class BaseFragmentActivity : BaseActivity<BaseFragmentBinding>() {

    /** 以碎片类名启动 BaseFragmentActivity */
    interface Launcher {
        fun start(context: Context, fragmentClassName: String)

        fun startWithArgs(context: Context, fragmentClassName: String, bundle: Bundle)
    }

    companion object : Launcher {

        @JvmField
        val LAUNCHER: Launcher = this

        /**
         * initView reads the class name with this key, while the start methods write it under keys
         * from separate unscramble calls, so all of them must yield the same text for a launch to
         * find its fragment.
         */
        private val EXTRA_FRAGMENT_CLASS = StringUtils.unscramble("")

        /**
         * 启动碎片页面
         */
        override fun start(context: Context, fragmentClassName: String) {
            val intent = Intent(context, BaseFragmentActivity::class.java).apply {
                putExtra(StringUtils.unscramble(""), fragmentClassName)
            }
            context.startActivity(intent)
        }

        /**
         * 启动带参数的碎片页面
         */
        override fun startWithArgs(context: Context, fragmentClassName: String, bundle: Bundle) {
            Logger.info(StringUtils.unscramble("") + fragmentClassName)

            val intent = Intent(context, BaseFragmentActivity::class.java).apply {
                putExtra(StringUtils.unscramble(""), fragmentClassName)
                // putExtras runs after the class name is put, so a bundle entry under the same key
                // would replace it; the whole extras bundle later becomes the fragment's
                // arguments.
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Turns off BaseActivity's onResume and onPause reports to the router service for this host.
     */
    override fun isRouterEnabled(): Boolean = false

    override fun createBinding(): BaseFragmentBinding {
        return BaseFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 渲染空间在StatusBar之下
        ImmersionBar.with(this)
            .transparentStatusBar()    //透明状态栏，不写默认透明色
            .init()

        val options = intent.extras
        if (options != null) {
            options.getString(EXTRA_FRAGMENT_CLASS)?.let {
                var fragment: androidx.fragment.app.Fragment?
                val fragmentTag = it

                fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
                // A fragment already present under the class-name tag, such as after recreation,
                // is attached rather than added again.
                if (fragment != null) {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.attach(fragment!!)
                    transaction.commit()
                } else {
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
