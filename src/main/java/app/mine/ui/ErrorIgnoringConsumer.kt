package app.mine.ui

object ErrorIgnoringConsumer : m0.b.a.d.c<Throwable> {
  override fun a(t: Throwable) {}
}
