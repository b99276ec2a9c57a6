/*
 * View contract for user level screens that adds nothing to BaseView.
 */
package app.home.contract

import app.mvp.BaseView

interface UserLevelView : BaseView {
}
