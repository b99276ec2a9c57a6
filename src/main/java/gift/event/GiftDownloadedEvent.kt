/*
 * EventBus message posted when a gift's animation files are extracted or already present.
 */
package gift.event

import com.torletor.android.base.bean.GiftBean

data class GiftDownloadedEvent (
  val giftBean: GiftBean,
)
