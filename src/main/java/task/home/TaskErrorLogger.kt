package task.home

import m0.b.a.d.c

object TaskErrorLogger : c<Any?> {
	override fun a(response: Any?) {
		(response as Throwable).printStackTrace()
	}
}
