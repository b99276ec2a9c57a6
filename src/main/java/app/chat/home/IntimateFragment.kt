/*
 * A page that holds only its inflated layout: the root is wrapped in SimpleBinding, and initView
 * and initData do nothing. requireNonNull throws with the message "rootView" if inflation returned
 * null.
 */
package app.chat.home

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.common.binding.SimpleBinding
import app.ui.base.BaseFragment
import com.torletor.android.chat.R
import java.util.Objects

class IntimateFragment : BaseFragment<SimpleBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater): SimpleBinding {
        val view = layoutInflater.inflate(R.layout.fragment_chat_intimate, null, false)
        Objects.requireNonNull(view, "rootView")
        return SimpleBinding(view as LinearLayout)
    }

    override fun initView(view: View) {

    }

    override fun initData() {

    }


}
