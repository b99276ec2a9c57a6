package app.update

import m0.b.a.d.c

class GetErrorConsumer(private val callback: j.w.a.g.c.a) : c<Throwable> {
    override fun a(t: Throwable) {
        t.printStackTrace()
        callback.a(t)
    }

}
