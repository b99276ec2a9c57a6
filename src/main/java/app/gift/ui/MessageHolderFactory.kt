/*
 * Builds a new GiftItemView on each call and serves as the manager's lazy initializer.
 */
package app.gift.ui

class MessageHolderFactory : () -> GiftItemView {

  companion object {
    val instance = MessageHolderFactory()
  }

  override fun invoke(): GiftItemView {
    return GiftItemView()
  }
}
