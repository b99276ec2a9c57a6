package app

import com.torletor.android.base.BaseApplication

/**
 * A key of the signed-in user's own: the user's id before the given key.
 */
fun userKey(key: String): String = BaseApplication.userInfo?.id.toString() + key
