package task.home

import io.reactivex.rxjava3.functions.Consumer

object RewardErrorLogger : c<Any?> {
	override fun accept(response: Any?) {
		val cause = response as Throwable
		cause.printStackTrace()
	}
}
