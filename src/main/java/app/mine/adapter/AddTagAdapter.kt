/*
 * Renders each string tag as a TextView: the item layout is inflated, its tv_tag view becomes the
 * holder, and binding copies the string in.
 */
package app.mine.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import app.storage.ui.tag.BaseTagAdapter
import com.torletor.android.mine.R

class AddTagAdapter(context: Context) : BaseTagAdapter<String, TextView>(context){
    override fun getLayoutId(): Int = R.layout.item_mine_flags_add_tag

    /**
     * Throws if the layout lacks tv_tag.
     */
    override fun createViewHolder(convertView: View): TextView = convertView.findViewById<TextView>(R.id.tv_tag)!!

    override fun bindViewHolder(viewHolder: TextView?, data: String?, position: Int) {
        viewHolder?.text = data
    }
}
