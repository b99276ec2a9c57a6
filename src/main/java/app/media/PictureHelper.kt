package app.media

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.StringUtils
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.R.anim
import com.torletor.android.base.R.style
import j.h.a.a.i
import j.o.a.a.d1.g
import j.o.a.a.l0_2
import j.o.a.a.m0_2
import java.io.File
import java.lang.ref.WeakReference
import java.util.Objects

object PictureHelper {
    val DEFAULT_SUFFIX = StringUtils.decode("")

    /**
     * 获取文件后缀名
     */
    fun getFileSuffix(filePath: String): String {
        try {
            if (!TextUtils.isEmpty(filePath)) {
                val fileName = File(filePath).name
                val suffix = fileName.substring(fileName.lastIndexOf(StringUtils.decode("")) + 1)
                return StringUtils.decode("") + suffix
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DEFAULT_SUFFIX
    }

    fun openPreview(fragment: Fragment, position: Int, previews: List<String>) {
        val selectList = ArrayList<j.o.a.a.b1.a>()
        previews.forEachIndexed { index, url ->
            selectList.add(j.o.a.a.b1.a(url, 0L, false, index, 0, 1))
        }
        val mContext = WeakReference(fragment.activity)
        val mFragment = WeakReference(fragment)
        val themeId = style.picture_default_style
        val selectorStyle = j.o.a.a.x0.b.b()
        val chooseMode = 1
        selectorStyle.a_4 = chooseMode
        selectorStyle.r = themeId
        selectorStyle.A0 = true
        val imageEngine = PictureImageLoader.instance
        if (j.o.a.a.x0.b.p1 != imageEngine) {
            j.o.a.a.x0.b.p1 = imageEngine
        }

        val style = j.o.a.a.x0.b.o1.c
        if (!j.o.a.a.x0.a.t0()) {
            Objects.requireNonNull(
                mContext.get(),
                "Starting the PictureSelector Activity cannot be empty "
            )
            val intent = Intent(mContext.get(), PictureExternalPreviewActivity::class.java)
            intent.putParcelableArrayListExtra(
                "previewSelectList",
                selectList
            )
            intent.putExtra(
                "position",
                position
            )
            mContext.get()!!.startActivity(intent)
            mContext.get()!!.overridePendingTransition(
                if (style == 0) anim.picture_anim_enter else style,
                anim.picture_anim_fade_in
            )
        }
    }

    fun pickSingleImage(fragment: Fragment, callback: (String?) -> Unit) {
        val selector = m0_2(fragment)
        val selectionModel = l0_2(selector, 1)
        selectionModel.b(PictureImageLoader.instance)
        val config = selectionModel.a_4
        config.s = 1
        config.Q = true
        config.Z = true
        config.e0 = true
        config.j0 = true
        config.H = 512
        config.I = 512
        config.F = 1
        config.G = 1
        config.u0 = false
        selectionModel.a(object : g<j.o.a.a.b1.a> {
            override fun a(result: List<j.o.a.a.b1.a>) {
                val media = result[0]
                i.a(media)
                callback(media.f)
            }

            override fun onCancel() {
                callback(null)
            }
        })
    }
}
