package app.chat.listener

import com.torletor.android.chat.dao.DBHelper

object IncomeCache {
    val incomeMap: MutableMap<String, String> = mutableMapOf()

    fun loadIncomeList(uid: String, block: (Boolean) -> Unit) {
        com.blankj.utilcode.util.LogUtils.d("loadIncomeList: $uid")
        incomeMap.clear()
        m0.b.a.e.e.b.l(uid)
            .p(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .l { userid: String ->
                for (income in DBHelper.getIncomeList(userid)) {
                    incomeMap[income.seqID] = income.msg
                }
            }
            .n(IncomeLoadSuccessCallback(block), IncomeLoadErrorCallback(block), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    class IncomeLoadSuccessCallback(private val block: (Boolean) -> Unit) : io.reactivex.rxjava3.functions.Consumer<Unit> {
        override fun accept(t: Unit) {
            block.invoke(true)
        }
    }

    class IncomeLoadErrorCallback(private val block: (Boolean) -> Unit) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
        override fun accept(e: Throwable) {
            block.invoke(false)
        }
    }
}
