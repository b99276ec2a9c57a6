package app.storage.secure

import app.storage.StringUtils
import com.tencent.mmkv.MMKV

internal class MmkvFactory(private val index: Int) : () -> MMKV {
    override fun invoke(): MMKV = when (index) {
        0 -> MMKV.k(StringUtils.decode(""))
        1 -> MMKV.k(StringUtils.decode(""))
        2 -> MMKV.k(StringUtils.decode(""))
        else -> throw NullPointerException()
    }
    companion object {
        val userFactory = MmkvFactory(0)
        val sessionFactory = MmkvFactory(1)
        val defaultFactory = MmkvFactory(2)
    }
}
