package app.update

import io.reactivex.rxjava3.functions.Consumer

class PostErrorConsumer(val callback: j.w.a.g.c.a) : c<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        callback.a(t)
    }

}
