package app.gift.ui

import io.reactivex.rxjava3.functions.Consumer
import j.h.a.a.i

object DownloadErrorLogger : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    i.f(3, "GiftLoader", t.message)
  }
}
