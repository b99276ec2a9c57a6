package app.mine.adapter

import android.content.Context
import android.view.View
import app.storage.ui.tag.BaseTagAdapter
import com.torletor.android.base.widget.SelectChangeTextView
import com.torletor.android.mine.R

class SelectTagAdapter(context: Context) : BaseTagAdapter<String, SelectChangeTextView>(context){
    override fun getLayoutId(): Int = R.layout.item_mine_flags_tag

    override fun createViewHolder(convertView: View): SelectChangeTextView = convertView.findViewById<SelectChangeTextView>(R.id.tv_tag)!!

    override fun bindViewHolder(viewHolder: SelectChangeTextView?, data: String?, position: Int) {
        viewHolder?.text = data
    }
}
