/*
 * Shows a full-window dialog listing RelateLevelBean items in a recycler view under a set of
 * header views. The constructor inflates the layout, binds the required views, sizes one section
 * from the screen width and wires click listeners. Row clicks go through ToggleItemClickListener,
 * which flips that row's entry in the adapter's expanded positions and redraws it.
 */
package app.chat.relatelevel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.RelateLevelAdapter
import app.common.binding.DoubleTextHeaderBinding
import app.storage.secure.DisplayUtils
import com.torletor.android.base.R as BaseR
import com.torletor.android.chat.R
import com.torletor.android.chat.bean.RelateLevelBean
import androidx.appcompat.app.AppCompatDialog
import unnamed.IntimacyTipClickListener

class RelateLevelDialog(
    context: Context
) : AppCompatDialog(context, 0) {

    /**
     * Handed to the adapter when RelateLevelAdapterFactory first creates it.
     */
    val levelList: MutableList<RelateLevelBean> = mutableListOf()
    /**
     * Created on first access, which happens in the init block when the recycler view is wired.
     */
    val adapter: RelateLevelAdapter by lazy(RelateLevelAdapterFactory(this))
    /**
     * Non-null once init finishes; init throws instead of leaving it null.
     */
    var binding: DoubleTextHeaderBinding? = null

    init {
        val layout = LayoutInflater.from(this.context).inflate(R.layout.layout_chat_relate_level, null, false)
        // Holds the id being looked up, so when a lookup fails the exception names the first
        // missing view.
        var missingId = R.id.chat_relate_level_review
        var created: DoubleTextHeaderBinding? = null
        val recyclerView = layout.findViewById<RecyclerView>(missingId)
        if (recyclerView != null) {
            // Fails with ClassCastException if the layout root is not a RelativeLayout.
            val rootLayout = layout as RelativeLayout
            missingId = R.id.chat_relate_level_tv_title
            val titleText = layout.findViewById<TextView>(missingId)
            if (titleText != null) {
                missingId = R.id.chat_relate_level_tv_title_sub
                val subTitleText = layout.findViewById<TextView>(missingId)
                if (subTitleText != null) {
                    missingId = R.id.chat_relate_level_up
                    val upText = layout.findViewById<TextView>(missingId)
                    if (upText != null) {
                        missingId = R.id.item_chat_relate_level_content
                        val contentLayout = layout.findViewById<RelativeLayout>(missingId)
                        if (contentLayout != null) {
                            created = DoubleTextHeaderBinding(
                                rootLayout, recyclerView, rootLayout,
                                titleText, subTitleText, upText, contentLayout
                            )
                        }
                    }
                }
            }
        }
        if (created == null) {
            val resourceName = layout.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = created
        // Content height keeps a 360:460 ratio to the screen width
        val height = DisplayUtils.getScreenWidth(this.context) * 460 / 360
        setContentView(layout)
        binding?.run {
            val footer = footerLayout
            // For a 1080-pixel-wide screen this gives 1080 * 460 / 360 = 1380 pixels; multiplying
            // first keeps integer truncation to the final division.
            footer.layoutParams.height = height
        }
        window?.run {
            setBackgroundDrawableResource(BaseR.color.color_40000000)
            // Makes the dialog window match the parent in both directions, with the background
            // drawable behind the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Both views share one listener type, told apart by the index 0 or 1 and given this
        // dialog.
        binding?.headerLayout?.setOnClickListener(IntimacyTipClickListener(0, this))
        binding?.endText?.setOnClickListener(IntimacyTipClickListener(1, this))
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@RelateLevelDialog.context)
            adapter = this@RelateLevelDialog.adapter
        }
        // The listener reads the adapter back through this dialog rather than using the adapter it
        // is handed.
        adapter.setOnItemClickListener(ToggleItemClickListener(this))
    }

}
