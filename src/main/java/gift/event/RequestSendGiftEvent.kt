/*
 * Immutable event holding a gift ID, a count and a from value.
 */
package gift.event

data class RequestSendGiftEvent (
  val gid: Int, // 礼物ID
  val count: Int,
  val from: String,
)
