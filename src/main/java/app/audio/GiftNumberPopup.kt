/*
 * Shows a dropdown list of gift quantities. The popup inflates its layout and fills a RecyclerView
 * with the default number list. Taps go to NumberItemClickListener, which reads the tapped entry
 * from numberList, passes its num to onNumberSelected and dismisses the popup. Callers should
 * assign onNumberSelected before showing the popup, because the default does nothing.
 */
package app.audio

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.log.TextLogUtils
import com.torletor.android.gift.lib.R
import com.torletor.android.gift.lib.bean.GiftNumberBeanList
import com.torletor.android.gift.lib.bean.GiftNumberSimple
import gift.adapter.GiftNumberAdapter

class GiftNumberPopup(private val context: Context) : PopupWindow(context) {
    /**
     * Public so the click listener can index it by adapter position. The adapter gets a copy made
     * by toMutableList, so the two lists match only while both keep the same order.
     */
    val numberList: GiftNumberBeanList = GiftNumberSimple.createDefaultData()
    private val adapter = GiftNumberAdapter(numberList.list.toMutableList())
    private lateinit var recyclerView: RecyclerView
    
    var onNumberSelected: (Int) -> Unit = {}
    
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gift_number, null)
        contentView = view
        
        // A focusable popup that accepts outside touches, with a background drawable set, closes
        // on taps outside it. A transparent drawable leaves the layout's own look.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Width is 126 scaled by the density value, plus 0.5, then truncated to round to the
        // nearest pixel. For example, density 2.75 gives 346.5 + 0.5 = 347 px.
        width = (TextLogUtils.getDisplayMetricsChecked("IQoQBhQeVFZBS18WGzAQEhhSXhpM", Resources.getSystem()).density * 126.0f + 0.5f).toInt()
        
        recyclerView = view.requireViewById(R.id.gift_number_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        
        adapter.setOnItemClickListener(NumberItemClickListener(this))
    }
}
