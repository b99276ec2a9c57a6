/*
 * Takes the point out of a RelatePointBean result and hands it to updateRelatePoint on the
 * fragment held by the wrapper.
 */
package app.chat.home

import com.torletor.android.chat.bean.RelatePointBean

class RelatePointCallback(private val wrapper: ChatSingleFragment.FragmentHolder) : (RelatePointBean) -> Unit {
    override fun invoke(relatePointBean: RelatePointBean) {
        val point = relatePointBean.point
        wrapper.fragment.updateRelatePoint(point)
    }
}
