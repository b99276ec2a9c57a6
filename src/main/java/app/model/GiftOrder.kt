/*
 * Read-only grouping of a key, a label and a GiftBean.
 */
package app.model

import com.torletor.android.base.bean.GiftBean

data class GiftOrder(val key: String, val label: String, val gift: GiftBean)
