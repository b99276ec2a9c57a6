/*
 * Presenter bound to a BaseView subtype through attachView and released through detachView.
 */
package app.mvp

interface Presenter<V : BaseView> {
    fun attachView(v: V)
    fun detachView()
}
