/*
 * RxJava transformer for compose(): the subscription and upstream work run on the io scheduler,
 * and emissions reach downstream on the Android main thread. Only operators placed after compose()
 * see the main thread.
 */
package app.rx.transform

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class SchedulerTransformer<T : Any> : ObservableTransformer<T, T> {
    private val subscribeScheduler: Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
    private val observeScheduler: Scheduler = AndroidSchedulers.mainThread()

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }
}
