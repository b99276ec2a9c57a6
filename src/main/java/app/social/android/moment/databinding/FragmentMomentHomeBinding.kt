/*
 * Holds typed references to the child views of one fragment_moment_home tree. inflate builds the
 * tree with no parent, finds each required child by id through the local find helper and passes
 * them to the constructor in parameter order. getRoot hands the top LinearLayout to the fragment
 * to attach. A child absent from the layout stops inflate with a NullPointerException naming that
 * id, so an instance never holds a missing view.
 */
package app.social.android.moment.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.torletor.android.moment.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * View binding of fragment_moment_home: the tab strip, the message and post buttons, the list pager.
 */
class FragmentMomentHomeBinding(
    private val root: LinearLayout,
    val momentHomeTab: MagicIndicator,
    val momentHomeMsg: TextView,
    val momentHomeLayoutCreate: View,
    val momentHomeLayoutGift: FrameLayout,
    val momentHomeVp: ViewPager2
) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        fun inflate(inflater: LayoutInflater): FragmentMomentHomeBinding {
            // With a null parent the root's own layout_ attributes get no parent params, and the
            // caller must attach the returned root itself.
            val view = inflater.inflate(R.layout.fragment_moment_home, null, false)
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentMomentHomeBinding(
                view as LinearLayout,
                find(R.id.moment_home_tab),
                find(R.id.moment_home_msg),
                find(R.id.moment_home_layout_create),
                find(R.id.moment_home_layout_gift),
                find(R.id.moment_home_vp)
            )
        }
    }
}
