package user.login.contract

import app.mvp.BaseView

/**
 * Login view type with no members beyond BaseView; LoginPresenterContract is typed on it.
 */
interface LoginView : BaseView
