/*
 * Read-only holder around one UserBaseInfo instance.
 */
package app.model

import com.torletor.android.base.bean.UserBaseInfo

data class UserInfoHolder(val user: UserBaseInfo)
