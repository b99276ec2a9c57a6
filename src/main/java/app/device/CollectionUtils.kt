package app.device

/** Collection helpers the tag screens call from Java. */
object CollectionUtils {
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.toList()
}
