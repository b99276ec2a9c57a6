/*
 * Passes only gifts with a nonzero id, dropping the loop's placeholders.
 */
package app.gift.ui

import com.torletor.android.base.bean.GiftBean
import io.reactivex.rxjava3.functions.Predicate

object GiftValidFilter : Predicate<GiftBean> {
  override fun test(t: GiftBean): Boolean {
    return t.id != 0 // id 不为0的才处理
  }
}
