/*
 * Declares the view type that UserInfoPresenter2 is bound to, adding no members to BaseView.
 */
package mine.mvp

import app.mvp.BaseView

interface UserInfoView : BaseView {


}
