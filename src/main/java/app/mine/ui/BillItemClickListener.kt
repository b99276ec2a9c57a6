/*
 * Opens the transaction detail screen for a tapped bill row, passing that bill's salesid to
 * TransDetailFragment as the "salesid" argument.
 */
package app.mine.ui

import android.os.Bundle
import android.view.View
import com.torletor.android.base.base.BaseFragmentActivity

class BillItemClickListener(private val fragment: WithdrawListFragment) : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull turns a position past the end of fragment.bills into a no-op instead of a
        // crash.
        val bill = fragment.bills.getOrNull(position)
        if (bill != null) {
            val data = Bundle()
            data.putString("salesid", bill.salesid)
            BaseFragmentActivity.startWithArgs(fragment.requireAppContext(), TransDetailFragment::class.java.name, data)
        }
    }
}
