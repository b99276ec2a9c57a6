/*
 * Fills an about screen with the app's label, its version name and the value of
 * BaseApplication.appKey, and wires two taps. The version row asks a router-provided
 * MineRouterService to check for an update, and the icon opens MineUseFragment inside
 * BaseFragmentActivity. createBinding inflates FragmentMineAboutBinding, which the base class
 * keeps as mBinding. initView sets a white status bar with dark text, and initData casts the
 * binding back to the concrete type before filling the views. Both taps share one
 * AboutClickListener class, whose integer type chooses the action.
 */
package app.mine.ui

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.mine.binding.FragmentMineAboutBinding
import app.ui.base.BaseFragment
import app.StringUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.base.router.service.MineRouterService
import com.torletor.android.mine.R

class AboutFragment : BaseFragment<ViewBinding>() {

    /**
     * Read-only view of the base class's mBinding, exposed to the JVM under the getter name
     * bindingView.
     */
    @get:JvmName("bindingView")
    val binding: ViewBinding get() = mBinding

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentMineAboutBinding.inflate(inflater)
    }

    override fun initView(view: View) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_ffffff)
            .init()
    }

    override fun initData() {
        val context = requireAppContext()
        // 获取应用名
        var appName: String? = null
        try {
            // The label is a resource id read from the package's own ApplicationInfo and resolved
            // through resources. If the package lookup fails, appName stays null, and the string
            // template later shows the text "null".
            appName = context.resources.getString(
                context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo!!.labelRes
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // 获取版本号
        val versionContext = requireAppContext()
        // A null versionName becomes an empty string, so the version row then reads just "V".
        val version: String = try {
            versionContext.packageManager.getPackageInfo(versionContext.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            StringUtils.decode("")
        }
        (binding as FragmentMineAboutBinding).aboutTvName.text = "$appName"
        (binding as FragmentMineAboutBinding).settingAboutVersionName.text = "V$version"
        (binding as FragmentMineAboutBinding).settingAboutLayoutVersion.setOnClickListener(AboutClickListener(0, this))
        (binding as FragmentMineAboutBinding).aboutIvIcon.setOnClickListener(AboutClickListener(1, this))
        (binding as FragmentMineAboutBinding).settingAboutPcode.text = BaseApplication.appKey
    }

    /**
     * Type 0 serves the version row and type 1 the icon. The fragment is held as Any and cast to
     * AboutFragment only on click, so it must be an AboutFragment.
     */
    internal class AboutClickListener(private val type: Int, private val fragment: Any) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            when (type) {
                0 -> {
                    // The object behind the "/mine/home" path is used as a service. The safe cast
                    // skips the update check quietly when the result is missing or of another
                    // type.
                    val service = ARouter.getInstance().build("/mine/home").navigation() as? MineRouterService
                    service?.checkUpdate(
                        (fragment as AboutFragment).requireAppContext()
                    )
                }
                1 -> run {
                    // Because run is inline, this return leaves onClick itself, so nothing opens
                    // until BaseApplication.initialized is true.
                    if (!BaseApplication.initialized) return
                    BaseFragmentActivity.start(
                        (fragment as AboutFragment).requireAppContext(),
                        MineUseFragment::class.java.name
                    )
                }
                else -> {
                    throw NullPointerException()
                }
            }

        }
    }
}
