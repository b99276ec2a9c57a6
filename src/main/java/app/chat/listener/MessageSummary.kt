/*
 * Turns custom ConsumerMessage content into a short preview string by parsing its JSON data into a
 * bean chosen by the message name. Any other message class, unknown name or parse failure yields
 * "".
 */
package app.chat.listener

import com.torletor.android.chat.bean.message.SystemBroadBean
import com.torletor.android.chat.bean.message.SystemConcernBean
import com.torletor.android.chat.bean.message.SystemTextBean
import com.torletor.android.chat.message.ConsumerMessage
import io.rong.imlib.model.MessageContent

object MessageSummary {
    fun summarize(message: MessageContent): String {
        var text = ""
        when (message) {
            is ConsumerMessage -> {
                // The four names in the first branch share the SystemTextBean layout; only its
                // content field is used.
                when (message.name) {
                    "RealmanAuthResult", "Task", "CharmLevelUp", "WealthLevelUp" -> {
                        try {
                            // Exceptions are swallowed, leaving text as "" for malformed data or a
                            // null result.
                            text = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(message.data, SystemTextBean::class.java).content
                        } catch (e: Exception) {
                        }
                    }
                    "PlatformBroadcast" -> {
                        try {
                            text = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(message.data, SystemBroadBean::class.java).content
                        } catch (e: Exception) {
                        }
                    }
                    "Concern" -> {
                        try {
                            val data = com.blankj.utilcode.util.GsonUtils.getGson().fromJson(message.data, SystemConcernBean::class.java)
                            // Joins username and content with one space, e.g. username "A" and
                            // content "B" give "A B"; a null field appends "null".
                            text = StringBuffer().append(data.username)
                                .append(" ")
                                .append(data.content).toString()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
        return text
    }
}
