package app.rx.transform

import m0.b.a.a.a.b
import m0.b.a.b.e
import m0.b.a.b.f
import m0.b.a.b.g
import m0.b.a.b.i

class SchedulerTransformer<T> : g<T, T> {
    private val subscribeScheduler: i = m0.b.a.g.a.b_3
    private val observeScheduler: i = b.a()

    override fun a(upstream: e<T>): f<T> {
        return upstream
            .p(subscribeScheduler)
            .m(observeScheduler)
    }
}
