package app.mine.ui

import android.os.Bundle
import android.view.View
import com.torletor.android.base.base.BaseFragmentActivity

class BillItemClickListener(private val fragment: WithdrawListFragment) : Any(), j.j.a.a.a.d.b {
    override fun a(adapter: j.j.a.a.a.b<*, *>, view: View, position: Int) {
        // Positions outside the loaded bills are ignored.
        val bill = fragment.bills.getOrNull(position)
        if (bill != null) {
            val data = Bundle()
            // The detail screen receives only the bill's salesid.
            data.putString("salesid", bill.salesid)
            j.e.a.a.a.j0(MineTransDetailFragment::class.java, "MineTransDetailFragment::class.java.name", BaseFragmentActivity.Companion, fragment.requireAppContext(), data)
        }
    }
}
