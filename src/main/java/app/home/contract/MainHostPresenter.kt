package app.home.contract

import app.mvp.BaseView
import app.mvp.Presenter

/**
 * Typed on BaseView, the contract every view of this project has.
 */
interface MainHostPresenter : Presenter<BaseView> {
    fun stopBellaRix(block: (Int) -> Unit)
    fun stopBellaRixRoom(block: (Int) -> Unit)
    fun startBellaRix(block: (Boolean, Int) -> Unit)
    fun startBellaRixRoom(block: (Boolean, Int) -> Unit)
}
