/*
 * Posted on the default EventBus after a reward claim succeeds, carrying that task's action
 * number.
 */
package app.task.event

data class TaskRewardEvent(val action: Int)
