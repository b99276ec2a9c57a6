/*
 * Handles the result of a blacklist request: it always clears the owner fragment's loading state,
 * and it shows the confirmation toast only when p1 is true.
 */
package app.home.view

import app.storage.secure.Toaster

class BlacklistResultLambda(private val owner: ChatNavigateLambda) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        owner.owner.dismissLoading()
        if (p1) {
            Toaster.instance.showToast("已添加到黑名单");
        }
    }
}
