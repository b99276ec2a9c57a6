/*
 * Names the view side of the sign-in contract, adding nothing to BaseView.
 */
package app.task.signin.contract

import app.mvp.BaseView

interface TaskSignInPresenterView : BaseView
