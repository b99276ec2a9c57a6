/*
 * Hosts one fragment chosen at runtime by its class name, which the launch intent carries under
 * "fragment_name". start builds that intent, and initView reads it back. If a fragment is already
 * registered under that name as its tag, initView shows it; otherwise it creates one by
 * reflection, passes it the intent extras and adds it to the base root container. A missing extras
 * bundle or name logs an error and finishes the activity.
 */
package com.torletor.android.moment.mvp.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import j.a.a.e.layout.BaseFragmentBinding
import com.torletor.android.base.R
import com.torletor.android.base.base.BaseActivity
import com.blankj.utilcode.util.LogUtils

class MomentDetailActivity : BaseActivity<BaseFragmentBinding>() {
    override fun createBinding(): BaseFragmentBinding {
        return BaseFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val extras = intent.extras
        if (extras != null) {
            val fname = extras.getString("fragment_name")
            if (fname != null) {
                // The class name also serves as the fragment tag, so a fragment already attached
                // under that tag is shown rather than added a second time.
                var fm = supportFragmentManager.findFragmentByTag(fname)
                if (fm != null) {
                    //show
                    supportFragmentManager.beginTransaction()
                        .show(fm)
                        .commit()
                } else {
                    // fname must be the fully qualified name of a Fragment subclass with a public
                    // no-argument constructor, or forName, newInstance or the cast throws.
                    val f = Class.forName(fname)
                    fm = f.newInstance() as Fragment
                    // The whole extras bundle becomes the fragment's arguments, including the
                    // "fragment_name" entry itself.
                    fm.arguments = extras
                    supportFragmentManager.beginTransaction()
                        .add(R.id.base_fragment_activity_root, fm, fname)
                        .commit()
                }
            } else {
                LogUtils.e("未发现启动的Fragment")
                finish()
            }
        } else {
            LogUtils.e("")
            finish()
        }
    }

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context, fragmentName: String) {
            // The intent sets no new-task flag, so the context passed in is expected to be an
            // Activity.
            val intent = Intent(context, MomentDetailActivity::class.java)
            intent.putExtra("fragment_name", fragmentName)
            context.startActivity(intent)
        }
    }
}
