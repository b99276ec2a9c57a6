/*
 * Declares the view type that WalletPresenter is bound to, adding no members to BaseView.
 */
package mine.mvp

import app.mvp.BaseView

interface WalletView : BaseView {


}
