package app.update

import com.torletor.android.base.bean.UpdateBean
import com.xuexiang.xupdate.entity.UpdateEntity
import com.blankj.utilcode.util.GsonUtils
import j.w.a.g.d

class UpdateParser : d {


    override fun b(json: String): UpdateEntity? {
        return parseEntity(json)
    }

    override fun c(json: String, callback: j.w.a.f.a) {
        callback as j.w.a.b
        callback.a(parseEntity(json))
    }

    override fun a(): Boolean {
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
            null
        }

    }
}
