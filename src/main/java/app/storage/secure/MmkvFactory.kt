/*
 * Supplies MMKV instances by index and serves as the lazy initializer for MmkvStore's stores.
 */
package app.storage.secure

import app.StringUtils
import com.tencent.mmkv.MMKV

internal class MmkvFactory(private val index: Int) : () -> MMKV {
    /**
     * Index 0, 1 or 2 is appended to a decoded prefix to form the MMKV ID; any other index throws
     * NullPointerException.
     */
    override fun invoke(): MMKV = when (index) {
        0 -> MMKV.mmkvWithID(StringUtils.decode("") + index)
        1 -> MMKV.mmkvWithID(StringUtils.decode("") + index)
        2 -> MMKV.mmkvWithID(StringUtils.decode("") + index)
        else -> throw NullPointerException()
    }
    companion object {
        val userFactory = MmkvFactory(0)
        val sessionFactory = MmkvFactory(1)
        val defaultFactory = MmkvFactory(2)
    }
}
