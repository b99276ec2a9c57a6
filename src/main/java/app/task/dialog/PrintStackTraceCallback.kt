package app.task.dialog

import m0.b.a.d.c

object PrintStackTraceCallback : c<Throwable> {
    override fun a(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
