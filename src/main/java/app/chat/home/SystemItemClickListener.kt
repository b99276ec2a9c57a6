package app.chat.home

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SystemItemClickListener(

    val fragment: SystemMessageFragment

) : j.j.a.a.a.d.a {

    override fun a(adp: j.j.a.a.a.b<Any, BaseViewHolder>, view: View, pos: Int) {

        // getOrNull ignores a position outside the list instead of throwing.
        if (fragment.adapter.d_3.getOrNull(pos) != null) {
            view.id
        }

    }

}
