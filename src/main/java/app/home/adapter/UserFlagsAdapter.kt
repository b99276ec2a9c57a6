/*
 * Gives the tag base adapter its tag layout and uses the tag text view itself as the holder. Each
 * string item is set as that view's text.
 */
package app.home.adapter

import android.content.Context
import app.storage.ui.tag.BaseTagAdapter
import com.torletor.android.base.widget.SelectChangeTextView
import com.torletor.android.home.R

class UserFlagsAdapter(context: Context) : BaseTagAdapter<String, SelectChangeTextView>(context) {

    override fun getLayoutId(): Int = R.layout.item_user_flags_tag

    override fun createViewHolder(convertView: android.view.View): SelectChangeTextView {
        return convertView.requireViewById<SelectChangeTextView>(R.id.tv_tag)
    }

    override fun bindViewHolder(view: SelectChangeTextView?, item: String?, position: Int) {
        // A null view is skipped; a null item sets the text to null.
        view?.text = item
    }
}
