/*
 * Builds typed references for one fragment_moment_release tree. inflate creates the tree detached,
 * finds the title bar, the text field and the photo RecyclerView by id and wraps them; getRoot
 * returns the LinearLayout root for the fragment to attach. If any of the three ids is missing
 * from the layout, find throws a NullPointerException with the resource name instead of returning
 * a binding.
 */
package app.social.android.moment.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torletor.android.base.widget.TitleBarLayout
import com.torletor.android.moment.R

/**
 * View binding of fragment_moment_release: the title bar with the post button, the text and the photo grid.
 */
class FragmentMomentReleaseBinding(
    private val root: LinearLayout,
    val momentReleaseTitlebar: TitleBarLayout,
    val momentReleaseEtContent: EditText,
    val momentReleaseRecy: RecyclerView
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        fun inflate(inflater: LayoutInflater): FragmentMomentReleaseBinding {
            val view = inflater.inflate(R.layout.fragment_moment_release, null, false)
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The cast of the root to LinearLayout and the cast of each find result to its
            // parameter type are checked at run time, so a layout whose root or child changes
            // class fails here with ClassCastException.
            return FragmentMomentReleaseBinding(
                view as LinearLayout,
                find(R.id.moment_release_titlebar),
                find(R.id.moment_release_et_content),
                find(R.id.moment_release_recy)
            )
        }
    }
}
