package app.social.feature.chat.call.action

/**
 * What SingleCallActivity is started for (its "callAction" extra).
 */
enum class CallAction {
    ACTION_OUTGOING_CALL,
    ACTION_INCOMING_CALL
}
