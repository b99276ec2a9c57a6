/*
 * Pairs a gift bean with a Long and returns the bean unchanged, discarding the number.
 */
package app.gift.ui

import com.torletor.android.base.bean.GiftBean
import io.reactivex.rxjava3.functions.BiFunction

object GiftBeanCombiner : BiFunction<GiftBean, Long, GiftBean> {
    @Throws(Exception::class)
    override fun apply(t1: GiftBean, t2: Long): GiftBean {
        return t1
    }
}
