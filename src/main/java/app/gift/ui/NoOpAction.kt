/*
 * Completion callback that does nothing, for subscriptions that need only success and error
 * handlers.
 */
package app.gift.ui

import io.reactivex.rxjava3.functions.Action

object NoOpAction : Action {
  override fun run() {
  }
}
