/*
 * Saves the edited profile when the save button is tapped. onClick takes each field from the
 * fragment, falling back to the loaded profile value when the edit is blank. It then calls one of
 * three presenter save methods, depending on whether the basic group, the detailed group or both
 * changed. Each save callback does nothing on failure; on success it asks the presenter to refresh
 * user info and passes a final callback that ends the flow.
 */
package app.mine.ui

import app.mine.ui.MineEditFragment.Companion.checkTaskCompletion

import android.view.View
import com.torletor.android.base.router.service.TaskRouterService
import mine.mvp.UserInfoPresenter2

class UserInfoSaveClickListener(override val fragment: MineEditFragment) : View.OnClickListener, EditFragmentHolder {
    override fun onClick(v: View?) {
        val mBaseInfo = fragment.totalInfo?.userinfo

        // 详细信息
        val height = fragment.height.ifBlank { mBaseInfo?.height ?: "" }
        val weight = fragment.weight.ifBlank { mBaseInfo?.weight ?: "" }
        val job = fragment.job.ifBlank { mBaseInfo?.job ?: "" }
        val education = fragment.education.ifBlank { mBaseInfo?.education ?: "" }
        val income = fragment.income.ifBlank { mBaseInfo?.income ?: "" }
        val place = fragment.place.ifBlank { mBaseInfo?.place ?: "" }
        val desc = fragment.desc.ifBlank { mBaseInfo?.desc ?: "" }

        // 基本信息
        val avatarUrl = fragment.avatarUrl.ifBlank { mBaseInfo?.avatarUrl ?: "" }
        val uid = fragment.username.ifBlank { mBaseInfo?.username ?: "" }
        val birthday = fragment.birthday.ifBlank { mBaseInfo?.birthday ?: "" }
        when {
            // This branch is checked first so that a change to both groups goes out in one call.
            // When neither group changed, no branch matches and nothing is saved.
            fragment.basicInfoChanged && fragment.detailInfoChanged -> {
                (fragment.presenter as UserInfoPresenter2?)?.saveUserProfile(
                    avatarUrl, uid, birthday,
                    height, weight, job, education, income, place, desc,
                    SaveCallbackOwner(this, avatarUrl, uid)
                )
            }
            fragment.detailInfoChanged -> {
                (fragment.presenter as UserInfoPresenter2?)?.saveUserDetails(
                    height, weight, job, education, income, place, desc,
                    DetailSaveCallback(this)
                )
            }
            fragment.basicInfoChanged -> {
                (fragment.presenter as UserInfoPresenter2?)?.saveUserInfo(
                    avatarUrl, uid, birthday,
                    BasicSaveCallback(this, avatarUrl, uid)
                )
            }
        }
    }
}

/**
 * 基本信息和详细信息一起保存后的回调
 */
class SaveCallbackOwner(
    val outer: UserInfoSaveClickListener,
    val avatarUrl: String,
    val username: String
) : (Boolean) -> Unit {
    /**
     * Carries the avatar and name chosen in onClick, so SaveResultCallback2 can put them in its
     * UserInfoChangeEvent after the refresh.
     */
    override fun invoke(success: Boolean) {
        if (success) {
            (outer.fragment.presenter as UserInfoPresenter2?)?.refreshUserInfo(SaveResultCallback2(this))
        }
    }
}

/**
 * 只保存详细信息后的回调
 */
class DetailSaveCallback(val outer: UserInfoSaveClickListener) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            (outer.fragment.presenter as UserInfoPresenter2?)?.refreshUserInfo(SaveSuccessCallback(outer))
        }
    }
}

/**
 * 只保存基本信息后的回调
 */
class BasicSaveCallback(
    val outer: UserInfoSaveClickListener,
    val avatarUrl: String,
    val username: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // The task is claimed only when the fragment's own avatarUrl is set, not when the
            // stored avatar was used as the fallback.
            if (outer.fragment.avatarUrl.isNotBlank()) {
                val service = app.text.log.TextLogUtils.navigateRoute("Aw4XAQ==", "/task/home", "/task/home") as? TaskRouterService
                service?.claimTask(1)
            }
            outer.fragment.checkTaskCompletion()
            (outer.fragment.presenter as UserInfoPresenter2?)?.refreshUserInfo(BasicSaveResultCallback(this))
        }
    }
}
