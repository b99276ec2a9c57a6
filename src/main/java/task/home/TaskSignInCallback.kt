/*
 * Handles the check-in list response. When data is present and today is not 1, it shows a
 * TaskSignInDialog filled with that list; otherwise nothing happens.
 */
package task.home

import android.content.Context
import app.task.dialog.TaskSignInDialog
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.task.lib.bean.TaskSignInListBean
import io.reactivex.rxjava3.functions.Consumer

internal class TaskSignInCallback<T : Any>(private val context: Context) : Consumer<T> {
	override fun accept(response: T) {
		val httpResponse = response as HttpResponse<TaskSignInListBean>

		val listData = httpResponse.data
		if (listData != null) {
			// Only the value 1 counts as already signed in today.
			val today = listData.today == 1
			if (!today) {
				val dialog = TaskSignInDialog(context)
				dialog.setSignInData(listData)
				dialog.show()
			}
		}
	}
}
