/*
 * Settings screen that inflates its binding, sets a dark status-bar font and attaches a
 * SettingClickListener to each row with the matching index constant. The online-setting row is
 * shown only when the app key contains "313" and the stored online_open_version is "all" or equals
 * the installed version name. On each onResume, the real-person and real-name badges are revealed
 * when the cached user has the matching flag set to 1.
 */
package app.mine.ui

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.torletor.android.base.BaseApplication
import app.StringUtils
import app.mine.binding.FragmentSettingBinding
import app.storage.secure.MmkvStore
import app.ui.base.BaseFragment

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

  override fun createBinding(layoutInflater: LayoutInflater): FragmentSettingBinding {
    return FragmentSettingBinding.inflate(layoutInflater)
  }

  override fun initView(view: View) {
    ImmersionBar.with(this).statusBarDarkFont(true).init()
    // 上线设置入口：仅在该渠道下，且配置为全部版本或当前版本时显示
    val version = MmkvStore.readString("online_open_version")
    if (BaseApplication.appKey.contains("313")) {
      if (version != "all") {
        val context = mContext
        var versionName: String
        try {
          val packageManager = context.packageManager
          val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
          versionName = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
          e.printStackTrace()
          versionName = StringUtils.decode("")
        }
        if (version == versionName) {
          mBinding.settingLayoutOnlineContainer.visibility = View.VISIBLE
        }
      } else {
        mBinding.settingLayoutOnlineContainer.visibility = View.VISIBLE
      }
    }
    // Each listener holds this fragment, so each click reads mContext from it at the moment of the
    // click.
    mBinding.settingLayoutLogout.setOnClickListener(SettingClickListener(LOGOUT, this))
    mBinding.settingLayoutAboutUs.setOnClickListener(SettingClickListener(ABOUTUS, this))
    mBinding.settingLayoutFeedBack.setOnClickListener(SettingClickListener(FEED_BACK, this))
    // 上线设置
    mBinding.settingLayoutOnline.setOnClickListener(SettingClickListener(ONLINE, this))
    // 真人认证
    mBinding.settingLayoutRealPerson.setOnClickListener(SettingClickListener(REAL_PERSON, this))
    // 实名认证
    mBinding.settingLayoutIdentify.setOnClickListener(SettingClickListener(IDENTIFY, this))
    // 平台通知
    mBinding.settingLayoutNotify.setOnClickListener(SettingClickListener(NOTIFY, this))
    // 黑名单
    mBinding.settingLayoutBlacklist.setOnClickListener(SettingClickListener(BLACKLIST, this))
    // 账户信息
    mBinding.settingLayoutAccount.setOnClickListener(SettingClickListener(ACCOUNT_INFO, this))
    // 用户协议
    mBinding.settingLayoutUserProtocal.setOnClickListener(SettingClickListener(USER_PROTOCAL, this))
    // 用户隐私政策
    mBinding.settingLayoutUserPrivacy.setOnClickListener(SettingClickListener(USER_PRIVACY, this))

  }

  override fun onResume() {
    super.onResume()
    // Visibility is only ever set to VISIBLE in this file, so a badge that has been shown is not
    // hidden again if the flag later drops while the view exists.
    if (BaseApplication.userInfo?.realPersonAuth == 1) {
      mBinding.settingTvRealPerson.visibility = View.VISIBLE
    }
    val userInfo = BaseApplication.userInfo
    if (userInfo != null) {
      if (userInfo.realNameAuth == 1) {
        mBinding.settingTvRealName.visibility = View.VISIBLE
      }
    }
  }

  override fun initData() {
  }
}
