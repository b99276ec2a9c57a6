/*
 * Click handler that uploads the owner fragment's voice file path and recorded seconds through its
 * presenter. When the upload callback reports success, it claims a task through the task router
 * service, shows a toast, posts the returned URL and duration on the EventBus, then finishes the
 * hosting activity.
 */
package app.mine.ui

import android.app.Activity
import android.view.View
import app.event.UserVoiceChangeEvent
import app.storage.secure.Toaster
import app.text.log.TextLogUtils
import com.torletor.android.base.router.service.TaskRouterService
import mine.mvp.UserInfoPresenter2

class SaveClickListener(val owner: MineVoiceFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    val presenter = owner.presenter as UserInfoPresenter2?
    if (presenter != null) {
      presenter
          .uploadVoiceResult(
              owner.voiceFile?.absolutePath ?: "",
              owner.recordSeconds.toInt()
              ) { success, url, duration ->
            if (success) {
              val reference = TextLogUtils.navigateRoute("Aw4XAQ==", "/task/home", "/task/home")
              if (reference is TaskRouterService) reference.claimTask(7)
              Toaster.instance.showToast("保存成功")
              org.greenrobot.eventbus.EventBus.getDefault().post(UserVoiceChangeEvent(url, duration))
              (owner.mContext as? Activity)?.let {
                it.finish()
              }
            }
          }
    }
  }
}
