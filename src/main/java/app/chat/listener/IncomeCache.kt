package app.chat.listener

import com.torletor.android.chat.dao.DBHelper

object IncomeCache {
    val incomeMap: MutableMap<String, String> = mutableMapOf()

    fun loadIncomeList(uid: String, block: (Boolean) -> Unit) {
        j.h.a.a.i.a("loadIncomeList: $uid")
        incomeMap.clear()
        m0.b.a.e.e.b.l(uid)
            .p(m0.b.a.g.a.b_3)
            .l { userid: String ->
                for (income in DBHelper.getIncomeList(userid)) {
                    incomeMap[income.seqID] = income.msg
                }
            }
            .n(IncomeLoadSuccessCallback(block), IncomeLoadErrorCallback(block), m0.b.a.e.b.a.c_3)
    }

    class IncomeLoadSuccessCallback(private val block: (Boolean) -> Unit) : m0.b.a.d.c<Unit> {
        override fun a(t: Unit) {
            block.invoke(true)
        }
    }

    class IncomeLoadErrorCallback(private val block: (Boolean) -> Unit) : m0.b.a.d.c<Throwable> {
        override fun a(e: Throwable) {
            block.invoke(false)
        }
    }
}
