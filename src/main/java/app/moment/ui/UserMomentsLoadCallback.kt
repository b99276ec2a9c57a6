/*
 * Applies a loaded page to MomentUserFragment. It clears the moments list when clearData is true,
 * shows content, adds at most the first two items, then redraws the whole adapter.
 */
package app.moment.ui

import com.torletor.android.moment.bean.MomentBean

/**
 * 加载用户动态回调
 */
class UserMomentsLoadCallback(private val fragment: MomentUserFragment) :
    (List<MomentBean>, Boolean, Boolean) -> Unit {
    override fun invoke(
        list: List<MomentBean>,
        clearData: Boolean,
        hadMore: Boolean
    ) {
        if (clearData) {
            fragment.moments.clear()
        }
        fragment.stateLayout?.showContent()
        // A five-item page adds only items 0 and 1; a page of two or fewer is added whole.
        if (list.size > 2) {
            fragment.moments.addAll(list.subList(0, 2))
        } else {
            fragment.moments.addAll(list)
        }
        fragment.adapter.notifyDataSetChanged()
    }

}
