/*
 * Declares the view type that RelateUserPresenter is bound to, adding no members to BaseView.
 */
package mine.mvp

import app.mvp.BaseView

interface RelateUserView : BaseView {


}
