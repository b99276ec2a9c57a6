/*
 * Turns the update text passed in by the updater into an UpdateEntity through Gson and UpdateBean.
 * The sync and callback forms both use parseEntity.
 */
package app.update

import com.torletor.android.base.bean.UpdateBean
import com.xuexiang.xupdate.entity.UpdateEntity
import com.blankj.utilcode.util.GsonUtils
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser

class UpdateParser : IUpdateParser {


    override fun parseJson(json: String): UpdateEntity? {
        return parseEntity(json)
    }

    override fun parseJson(json: String, callback: IUpdateParseCallback) {
        callback.onParseResult(parseEntity(json))
    }

    /**
     * Returning false marks parsing as synchronous, so the one-argument parseJson is the form to
     * use.
     */
    override fun isAsyncParser(): Boolean {
        return false
    }

    fun parseEntity(s: String?) : UpdateEntity? {
        return try {
            val updateBean = GsonUtils.getGson().fromJson(s, UpdateBean::class.java)
            UpdateEntity()
                .setHasUpdate(updateBean.new == 1)
                .setIsIgnorable(updateBean.updateType == 1)
                .setForce(updateBean.updateType == 2)
                .setVersionName(updateBean.versionTitle)
                .setUpdateContent(updateBean.versionDesc)
                .setDownloadUrl(updateBean.downloadUrl)
        } catch (e: Exception) {
            // Malformed JSON, or null input (which Gson turns into a null bean and so an NPE),
            // yields null instead of throwing.
            null
        }

    }
}
