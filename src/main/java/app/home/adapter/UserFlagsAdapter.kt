package app.home.adapter

import android.content.Context
import app.common.sheet.tag.BaseTagAdapter
import com.torletor.android.base.widget.SelectChangeTextView
import com.torletor.android.home.R

class UserFlagsAdapter(context: Context) : BaseTagAdapter<String, SelectChangeTextView>(context) {

    override fun getLayoutRes(): Int = R.layout.item_user_flags_tag

    override fun createViewHolder(convertView: android.view.View): SelectChangeTextView {
        return convertView.findViewById(R.id.tv_tag)
    }

    override fun bindView(view: SelectChangeTextView?, item: String, position: Int) {
        view?.text = item
    }
}
