/*
 * A click listener that does nothing, shared as a single instance.
 */
package app.mine.ui

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
