/*
 * Carries an invitation code and its text, read from the invitation_code and invitation_text keys.
 */
package com.torletor.android.mine.bean

import com.google.gson.annotations.SerializedName

data class InviteCodeBean(
    @SerializedName("invitation_code")
    val code: String = "",
    @SerializedName("invitation_text")
    val text: String = ""
)
