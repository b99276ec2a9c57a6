package app.media

import j.o.a.a.d1.g

class MediaPathsWithMediaCallback(private val pairCallback: (List<String>, List<j.o.a.a.b1.a>) -> Unit) : g<j.o.a.a.b1.a> {
    override fun a(result: List<j.o.a.a.b1.a>) {
        val mediaList = result
        val pathList = ArrayList<String>()
        for (media in mediaList) {
            val path: String = media.e
            pathList.add(path)
        }

        this.pairCallback.invoke(pathList, mediaList)
    }

    override fun onCancel() {
        pairCallback.invoke(ArrayList<String>(), ArrayList<j.o.a.a.b1.a>())
    }
}
