/*
 * Error consumer for the check-in request: it casts the value to Throwable and prints the stack
 * trace.
 */
package task.home

import io.reactivex.rxjava3.functions.Consumer

object TaskErrorLogger : Consumer<Any> {
	override fun accept(response: Any) {
		(response as Throwable).printStackTrace()
	}
}
