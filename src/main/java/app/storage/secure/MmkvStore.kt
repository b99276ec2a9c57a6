package app.storage.secure

import app.log.Logger
import app.StringUtils
import com.tencent.mmkv.MMKV

object MmkvStore {
    @JvmStatic
    fun saveDefault(input: String) {
        defaultStore.encode(StringUtils.decode(""), input)
    }

    @JvmStatic
    fun saveDefaultBackup(input: String) {
        defaultStore.encode(StringUtils.decode(""), input)
    }

    @JvmStatic
    fun saveUserValue(input: String) {
        Logger.log(StringUtils.decode("")+input)
        userStore.encode(StringUtils.decode(""), input)
    }

    @JvmStatic
    fun readDefaultValue(): String = defaultStore.decodeString(StringUtils.decode("")) ?: ""
    @JvmStatic
    fun readString(input: String): String =
        userStore.getString(input, "") ?: ""

    @JvmField
    val instance: MmkvStore = this

    @JvmStatic
    fun getInstance(): MmkvStore = this

    fun contains(key: String): Boolean = defaultStore.containsKey(key)

    fun saveDefault(key: String, value: String) {
        defaultStore.encode(key, value)
    }

    fun saveDefaultBackup(key: String, value: Boolean) {
        defaultStore.encode(key, value)
    }

    @JvmStatic
    fun getString(key: String): String? = defaultStore.decodeString(key)

    fun remove(key: String) {
        defaultStore.removeValueForKey(key)
    }

    @JvmStatic
    /** Removes the stored value of key from the default and the user store (the stored login). */
    fun clearInfo(key: String) {
        defaultStore.removeValueForKey(key)
        userStore.removeValueForKey(key)
    }

    fun isUseEnabled(): Boolean = userStore.getBoolean(StringUtils.toKey(""), false)

    fun hasKey(): Boolean = userStore.containsKey(StringUtils.decode(""))

    private val defaultStore: MMKV by lazy(MmkvFactory.defaultFactory)

    val userStore: MMKV by lazy(MmkvFactory.userFactory)

    private val sessionStore: MMKV by lazy(MmkvFactory.sessionFactory)
}
