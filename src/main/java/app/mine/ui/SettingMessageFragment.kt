/*
 * Builds the message settings screen. It has a silence switch whose state is kept in
 * MmkvStore.userStore, plus four rows that each open the system details page of this app.
 * SilenceCheckedListener stores each change and applies quiet mode, while openAppSettings launches
 * the settings screen for the app's own package.
 */
package app.mine.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import app.StringUtils
import app.mine.binding.FragmentSettingMessageBinding
import app.storage.secure.MmkvStore
import app.ui.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.mine.R

class SettingMessageFragment : BaseFragment<FragmentSettingMessageBinding>() {
    override fun createBinding(inflater: LayoutInflater) =
        FragmentSettingMessageBinding.bind(
            inflater.inflate(R.layout.fragment_setting_message, null, false)
        )

    override fun initView(view: View) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_ffffff)
            .statusBarDarkFont(true)
            .init()
        mBinding.settingMessageSbuttonSilence.setOnCheckedChangeListener(SilenceCheckedListener)
        // Restores the stored silence flag, which defaults to off when nothing has been saved.
        mBinding.settingMessageSbuttonSilence.isChecked =
            MmkvStore.userStore.getBoolean(StringUtils.decode(""), false)
        mBinding.settingMessageLayoutOpen.setOnClickListener(SettingMessageClickListener(0, this))
        mBinding.settingMessageLayoutVoice.setOnClickListener(SettingMessageClickListener(1, this))
        mBinding.settingMessageLayoutVibrate.setOnClickListener(SettingMessageClickListener(2, this))
        mBinding.settingMessageLayoutBanner.setOnClickListener(SettingMessageClickListener(3, this))
    }

    override fun initData() {}

    companion object {
        /** Opens the system details page of this app. */
        fun openAppSettings(fragment: SettingMessageFragment) {
            try {
                // The intent data takes the form package:<name>, which tells the system screen
                // which app to show.
                val settingAction = "android.settings.APPLICATION_DETAILS_SETTINGS"
                var str: String?
                val localIntent = Intent()
                localIntent.action = settingAction
                val context = fragment.requireAppContext()
                try {
                    // The app's package name comes from looking up its own package; if that lookup
                    // fails, the name is set to null.
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    val labelRes = packageInfo.applicationInfo?.labelRes
                    str = packageInfo.packageName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    str = null
                }
                val uri = Uri.fromParts("package", str, null)
                localIntent.data = uri
                fragment.startActivity(localIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
