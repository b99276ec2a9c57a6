package app.media

import j.h.a.a.i
import j.o.a.a.d1.g

class SingleMediaCallback(private val callback: (String?) -> Unit) : g<j.o.a.a.b1.a> {
    override fun a(result: List<j.o.a.a.b1.a>) {
        val media = result[0]
        i.a(media)
        this.callback(media.e)
    }

    override fun onCancel() {
        this.callback(null)
    }
}
