/*
 * Error consumer for the reward request: it casts the value to Throwable and prints the stack
 * trace.
 */
package task.home

import io.reactivex.rxjava3.functions.Consumer

object RewardErrorLogger : Consumer<Any> {
	override fun accept(response: Any) {
		val cause = response as Throwable
		cause.printStackTrace()
	}
}
