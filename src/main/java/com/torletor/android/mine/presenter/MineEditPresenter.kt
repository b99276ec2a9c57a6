/*
 * Drives the profile editing screen. Each request method gets a request from the model, cast to
 * UserInfoModel2, and subscribes three things to it: a success consumer, a failure consumer and an
 * empty completion action. Most save methods report the outcome as a Boolean block. Voice upload,
 * image check and total info pass data back instead. Failure consumers show the ApiException
 * message as a toast and stay silent for other throwables. Refreshing user info also writes
 * BaseApplication.userInfo, which MineHomePresenter reads. If the model is null, no request runs
 * and the block is not called.
 */
package com.torletor.android.mine.presenter

import com.torletor.android.base.BaseApplication
import com.torletor.android.base.bean.ImageCheckResult
import com.torletor.android.base.bean.UserBaseInfo
import com.torletor.android.base.bean.UserTotalInfo
import com.torletor.android.base.bean.UserVoiceResult
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.mine.model.MineEditModel
import app.mvp.Refreshable
import app.storage.secure.MmkvStore
import app.storage.secure.Toaster
import mine.mvp.UserInfoModel2
import mine.mvp.UserInfoPresenter2
import mine.mvp.UserInfoView
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import com.blankj.utilcode.util.LogUtils

class MineEditPresenter : BasePresenter<Refreshable, UserInfoView>(), UserInfoPresenter2 {

    // 只回调成功或失败
    class RenamePathSuccessCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            // The emitted value is ignored, so any emission counts as success and runs the block
            // once per emission.
            block.invoke(true)
        }
    }

    /**
     * updateUserTags uses this pair. saveUserTags uses the TagList pair instead.
     */
    class RenamePathFailureCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            // Only ApiException messages are toasted. Any other throwable goes straight to
            // block(false) without a toast.
            if (t is ApiException) {
                Toaster.instance.showToast(t.message)
            }
            block.invoke(false)
        }
    }

    // 获取用户信息 - 成功回调更新用户信息
    class UserInfoSuccessCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            // Unchecked casts. A value that is not an HttpResponse throws ClassCastException here,
            // and data that is not a UserBaseInfo throws on the next line.
            val result = t as HttpResponse<*>
            val data = result.data as UserBaseInfo?
            data?.let { userInfo ->
                BaseApplication.userInfo = userInfo
                // The saved backup is whatever UserBaseInfo.toString returns.
                val dataStr = userInfo.toString()
                MmkvStore.instance.saveDefaultBackup(dataStr)
                // This sits inside let. A response with null data leaves userInfo unchanged and
                // calls the block with neither true nor false.
                block.invoke(true)
            }
        }
    }

    /**
     * On error, BaseApplication.userInfo keeps its previous value.
     */
    class UserInfoFailureCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is ApiException) {
                Toaster.instance.showToast(t.message)
            }
            block.invoke(false)
        }
    }

    // 图片审核 - 成功回调返回图片地址
    class ImageCheckSuccessCallback(private val block: (String) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            val result = t as HttpResponse<*>
            val data = result.data as ImageCheckResult?
            data?.let {
                // Null data skips the block entirely, so the caller gets no address.
                block.invoke(it.image)
            }
        }
    }

    /**
     * The class holds no state, so one shared instance serves every image check. It takes no
     * block, so callers of loadImageUrl get no callback on failure.
     */
    class ImageCheckFailureCallback private constructor() : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is ApiException) {
                Toaster.instance.showToast(t.message)
            }
        }

        companion object {
            val instance = ImageCheckFailureCallback()
        }
    }

    // 基础资料保存 - 回调成功或失败
    class ProfileSaveSuccessCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        /**
         * The response body is not inspected, so any reply that arrives as an emission is reported
         * as saved.
         */
        override fun accept(t: Any) {
            block.invoke(true)
        }
    }

    class ProfileSaveFailureCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is ApiException) {
                Toaster.instance.showToast(t.message)
            }
            block.invoke(false)
        }
    }

    // 更新用户详细信息 - 回调成功或失败
    class ExtraInfoSaveSuccessCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            block.invoke(true)
        }
    }

    class ExtraInfoSaveFailureCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is ApiException) {
                Toaster.instance.showToast(t.message)
            }
            block.invoke(false)
        }
    }

    // 更新用户标签 - 回调成功或失败
    class TagListSaveSuccessCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            block.invoke(true)
        }
    }

    class TagListSaveFailureCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is ApiException) {
                Toaster.instance.showToast(t.message)
            }
            block.invoke(false)
        }
    }

    // 更新用户个人信息完善 - 回调成功或失败
    class FullProfileSaveSuccessCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            block.invoke(true)
        }
    }

    class FullProfileSaveFailureCallback(private val block: (Boolean) -> Unit) : Consumer<Any> {
        override fun accept(t: Any) {
            if (t is ApiException) {
                Toaster.instance.showToast(t.message)
            }
            block.invoke(false)
        }
    }

    // 上传语音
    override fun uploadVoiceResult(path: String, duration: Int, block: (Boolean, String, Int) -> Unit) {
        (view as UserInfoView?)?.setLoading(true)
        (model as UserInfoModel2?)?.getUserVoice(path, duration)?.subscribe({ response ->
            (view as UserInfoView?)?.dismissLoading()
            // Despite its name, this holds the whole voice result. For example, url "a.mp3" with
            // duration 12 gives block(true, "a.mp3", 12), while null data gives block(false, "",
            // 0).
            val name = response.data as UserVoiceResult?
            if (name != null) {
                block.invoke(true, name.url, name.duration)
            } else {
                block.invoke(false, "", 0)
            }
        }, { throwable ->
            (view as UserInfoView?)?.dismissLoading()
            // dismissLoading has already run above, so loading ends before the toast appears.
            if (throwable is ApiException) {
                Toaster.instance.showToast(throwable.message)
            }
            // Every failure reports false with an empty url and zero duration, the same as the
            // null-data case.
            block.invoke(false, "", 0)
        }, Functions.EMPTY_ACTION)
    }

    // 只回调成功/失败
    override fun updateUserTags(newPath: String, oldList: List<String>, block: (Boolean) -> Unit) {
        (model as UserInfoModel2?)?.updateFriendTags(newPath, oldList)
            ?.subscribe(RenamePathSuccessCallback(block), RenamePathFailureCallback(block), Functions.EMPTY_ACTION)
    }

    // 基础资料（含图片）保存 - 只回调成功/失败
    override fun saveUserInfo(avatar: String, username: String, birthday: String, block: (Boolean) -> Unit) {
        (model as UserInfoModel2?)?.bindAccount(avatar, username, birthday)
            ?.subscribe(ProfileSaveSuccessCallback(block), ProfileSaveFailureCallback(block), Functions.EMPTY_ACTION)
    }

    // 更新用户TAG数据 - 只回调成功/失败
    override fun saveUserTags(list: List<String>, block: (Boolean) -> Unit) {
        (model as UserInfoModel2?)?.updateUserTags(list)
            ?.subscribe(TagListSaveSuccessCallback(block), TagListSaveFailureCallback(block), Functions.EMPTY_ACTION)
    }

    // 更新用户个人信息完善 - 只回调成功/失败
    override fun saveUserProfile(avatar: String, username: String, birthday: String, height: String, weight: String, job: String, education: String, income: String, place: String, desc: String, block: (Boolean) -> Unit) {
        (model as UserInfoModel2?)?.updateUserProfile(avatar, username, birthday, height, weight, job, education, income, place, desc)
            ?.subscribe(FullProfileSaveSuccessCallback(block), FullProfileSaveFailureCallback(block), Functions.EMPTY_ACTION)
    }

    // 更新用户详细信息 - 只回调成功/失败
    override fun saveUserDetails(height: String, weight: String, job: String, education: String, income: String, place: String, desc: String, block: (Boolean) -> Unit) {
        (model as UserInfoModel2?)?.updateUserDetails(height, weight, job, education, income, place, desc)
            ?.subscribe(ExtraInfoSaveSuccessCallback(block), ExtraInfoSaveFailureCallback(block), Functions.EMPTY_ACTION)
    }

    // 获取用户信息 - 成功回调更新用户信息
    override fun refreshUserInfo(block: (Boolean) -> Unit) {
        (model as UserInfoModel2?)?.getUserBaseInfo()
            ?.subscribe(UserInfoSuccessCallback(block), UserInfoFailureCallback(block), Functions.EMPTY_ACTION)
    }

    /**
     * Every request method casts this model to UserInfoModel2. MineEditModel must implement that
     * interface, or the cast throws ClassCastException.
     */
    override fun createModel(): Refreshable {
        return MineEditModel()
    }

    // 图片审核 - 成功回调返回图片地址
    override fun loadImageUrl(path: String, block: (String) -> Unit) {
        // Logs the path sent for checking before the request is made.
        LogUtils.d("dev", path)
        (model as UserInfoModel2?)?.checkImage(path)
            ?.subscribe(ImageCheckSuccessCallback(block), ImageCheckFailureCallback.instance, Functions.EMPTY_ACTION)
    }

    /**
     * Loading starts with false here but true in uploadVoiceResult. dismissLoading runs on both
     * success and error, while the block runs only when the response data is non-null.
     */
    override fun loadUserTotalInfo(block: (UserTotalInfo) -> Unit) {
        LogUtils.d("getTotalInfo")
        (view as UserInfoView?)?.setLoading(false)
        (model as UserInfoModel2?)?.getUserTotalInfo()?.subscribe({ response ->
            (view as UserInfoView?)?.dismissLoading()
            val data = response.data as UserTotalInfo?
            data?.let(block)
        }, { throwable ->
            if (throwable is ApiException) {
                Toaster.instance.showToast(throwable.message)
            }
            (view as UserInfoView?)?.dismissLoading()
        }, Functions.EMPTY_ACTION)
    }
}
