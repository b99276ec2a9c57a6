package app.media

import j.o.a.a.d1.g

class MediaPathListCallback(private val callback: (List<String>) -> Unit) : g<j.o.a.a.b1.a> {
    override fun a(result: List<j.o.a.a.b1.a>) {
        val list = ArrayList<String>()
        for (media in result) {
            val path: String = media.e
            list.add(path)
        }
        this.callback(list)
    }

    override fun onCancel() {
        this.callback(ArrayList<String>())
    }
}
