/*
 * RxJava error consumer that swallows every Throwable it receives.
 */
package app.mine.ui

object ErrorIgnoringConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
  override fun accept(t: Throwable) {}
}
