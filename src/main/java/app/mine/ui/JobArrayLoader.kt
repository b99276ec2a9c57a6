/*
 * Serves as the lazy initializer for EditJobFragment's two job arrays, and it reads them from
 * application resources on each call.
 */
package app.mine.ui

import com.torletor.android.base.BaseApplication
import com.torletor.android.mine.R

/** Loads the first- or second-level job names. */
class JobArrayLoader(private val id: Int) :
    Function0<Array<String>> {
    override fun invoke(): Array<String> {
        // Id 0 reads job_first and id 1 reads job_second; any other id throws.
        if (this.id != 0) {
            if (this.id != 1) throw NullPointerException()
            return BaseApplication.instance.resources.getStringArray(R.array.job_second)
        }
        return BaseApplication.instance.resources.getStringArray(R.array.job_first)
    }

    companion object {
        val FIRST: JobArrayLoader = JobArrayLoader(0)
        val SECOND: JobArrayLoader = JobArrayLoader(1)
    }
}
