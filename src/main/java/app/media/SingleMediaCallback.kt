package app.media

import com.blankj.utilcode.util.LogUtils
import j.o.a.a.d1.g

class SingleMediaCallback(private val callback: (String?) -> Unit) : g<j.o.a.a.b1.a> {
    override fun a(result: List<j.o.a.a.b1.a>) {
        val media = result[0]
        LogUtils.d(media)
        this.callback(media.e)
    }

    override fun onCancel() {
        this.callback(null)
    }
}
