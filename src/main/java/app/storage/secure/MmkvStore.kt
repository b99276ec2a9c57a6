package app.storage.secure

import app.log.Logger
import app.storage.StringUtils
import com.tencent.mmkv.MMKV

object MmkvStore {
    @JvmStatic
    fun saveDefault(input: String) {
        defaultStore.f(StringUtils.decode(""), input)
    }

    @JvmStatic
    fun saveDefaultBackup(input: String) {
        defaultStore.f(StringUtils.decode(""), input)
    }

    @JvmStatic
    fun saveUserValue(input: String) {
        Logger.log(StringUtils.decode("")+input)
        userStore.f(StringUtils.decode(""), input)
    }

    @JvmStatic
    fun readDefaultValue(): String = defaultStore.d(StringUtils.decode("")) ?: ""
    @JvmStatic
    fun readString(input: String): String =
        userStore.getString(input, "") ?: ""

    @JvmStatic
    fun hasKey(): Boolean = userStore.a(StringUtils.decode(""))

    private val defaultStore: MMKV by lazy(MmkvFactory.defaultFactory)

    private val userStore: MMKV by lazy(MmkvFactory.userFactory)

    private val sessionStore: MMKV by lazy(MmkvFactory.sessionFactory)
}
