package app.home.contract

import app.mvp.Presenter

/**
 * Typed on Any, so no specific view contract is enforced here.
 */
interface MainHostPresenter : Presenter<Any> {
    fun setOnTabSelected(callback: (Int) -> Unit)
    fun setOnTabReselected(callback: (Int) -> Unit)
    fun setOnStateChanged(callback: (Boolean, Int) -> Unit)
    fun setOnStateUpdated(callback: (Boolean, Int) -> Unit)
}
