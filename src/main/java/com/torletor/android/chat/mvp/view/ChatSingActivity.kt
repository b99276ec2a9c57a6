/*
 * Hosts a single ChatSingleFragment in the base fragment container and passes the launching
 * intent's extras to it as arguments. initView runs the first setup. onNewIntent handles a later
 * intent delivered to this same activity. Both finish the activity when the extras are missing.
 * The fragment is always tagged with its own class name, and that tag is how each path finds an
 * instance that is already attached.
 */
package com.torletor.android.chat.mvp.view

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.torletor.android.base.R
import com.torletor.android.base.base.BaseActivity
import j.a.a.e.layout.BaseFragmentBinding as ActivityBaseFragmentBinding
import app.chat.home.ChatSingleFragment
import app.log.Logger

class ChatSingActivity : BaseActivity<ActivityBaseFragmentBinding>() {
    override fun initData() {
    }

    override fun isRouterEnabled(): Boolean {
        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val className = ChatSingleFragment::class.java.name
                // When a fragment with this tag is attached, a fresh instance is built so the new
                // extras take effect; the existing fragment's arguments are not reassigned here.
                val currentFragment = supportFragmentManager.findFragmentByTag(className)
                if (currentFragment != null) {
                    //  已存在时用新实例替换
                    val newFragment = Class.forName(className).newInstance() as Fragment
                    newFragment.arguments = extras
                    supportFragmentManager.beginTransaction().apply {
                        // replace removes whatever is in the container, including the old tagged
                        // fragment, and adds the new one under the same tag.
                        this.replace(
                            R.id.base_fragment_activity_root,
                            newFragment,
                            className
                        )
                    }.commit()
                } else {
                    val newFragment = Class.forName(className).newInstance() as Fragment
                    newFragment.arguments = extras
                    supportFragmentManager.beginTransaction().apply {
                        this.add(
                            R.id.base_fragment_activity_root, newFragment, className
                        )
                    }.commit()
                }
                // Returning here skips the log and finish below, which run only when the intent or
                // its extras are null.
                return
            }
        }
        Logger.print("缺少必备参数 intent.extras")
        finish()
    }

    override fun createBinding(): ActivityBaseFragmentBinding {
        return ActivityBaseFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val extras = intent.extras
        if (extras == null) {
            Logger.print("缺少必备参数 intent.extras")
            finish()
            return
        }
        val className = ChatSingleFragment::class.java.name
        val defaultFragment = supportFragmentManager.findFragmentByTag(className)
        if (defaultFragment != null) {
            //  已存在则直接显示
            supportFragmentManager.beginTransaction().apply {
                this.show(defaultFragment)
            }.commit()
        } else {
            // Class.forName on the fully qualified name loads ChatSingleFragment itself;
            // newInstance needs a public no-argument constructor and throws otherwise.
            val newFragment = Class.forName(className).newInstance() as Fragment
            newFragment.arguments = extras
            supportFragmentManager.beginTransaction().apply {
                this.add(
                    R.id.base_fragment_activity_root, newFragment, className
                )
            }.commit()
        }
    }
}
