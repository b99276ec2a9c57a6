package app.device

/** Lazy values for the list screens. */
object LazyUtils {
    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)
}
