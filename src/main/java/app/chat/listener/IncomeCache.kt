/*
 * Holds one user's income records in memory as seqID-to-message pairs, loaded from the database on
 * an RxJava IO thread. loadIncomeList empties the map first, then refills it in the background and
 * reports true on completion or false on error through the caller's lambda.
 */
package app.chat.listener

import com.torletor.android.chat.dao.DBHelper

object IncomeCache {
    val incomeMap: MutableMap<String, String> = mutableMapOf()

    fun loadIncomeList(uid: String, block: (Boolean) -> Unit) {
        com.blankj.utilcode.util.LogUtils.d("loadIncomeList: $uid")
        // Emptied on the calling thread, so readers see an empty map until the background load
        // refills it.
        incomeMap.clear()
        io.reactivex.rxjava3.core.Observable.just(uid)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .map { userid: String ->
                for (income in DBHelper.getIncomeList(userid)) {
                    // A repeated seqID keeps the last record's msg.
                    incomeMap[income.seqID] = income.msg
                }
            }
            .subscribe(IncomeLoadSuccessCallback(block), IncomeLoadErrorCallback(block), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    }

    class IncomeLoadSuccessCallback(private val block: (Boolean) -> Unit) : io.reactivex.rxjava3.functions.Consumer<Unit> {
        override fun accept(t: Unit) {
            // No observeOn is applied, so block runs on the IO thread in both callbacks.
            block.invoke(true)
        }
    }

    class IncomeLoadErrorCallback(private val block: (Boolean) -> Unit) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
        override fun accept(e: Throwable) {
            block.invoke(false)
        }
    }
}
