package task.home

import m0.b.a.d.c

object RewardErrorLogger : c<Any?> {
	override fun a(response: Any?) {
		val cause = response as Throwable
		cause.printStackTrace()
	}
}
