/*
 * Item click listener for the system message list. It looks the tapped position up in the
 * fragment's adapter data and ignores positions outside that data.
 */
package app.chat.home
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SystemItemClickListener(

    val fragment: SystemMessageFragment

) : OnItemClickListener {

    override fun onItemClick(adp: BaseQuickAdapter<*, *>, view: View, pos: Int) {

        if (fragment.adapter.data.getOrNull(pos) != null) {
            view.id
        }

    }

}
