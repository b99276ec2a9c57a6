/*
 * Declares the view type that InvitePresenter is bound to, adding no members to BaseView.
 */
package mine.mvp

import app.mvp.BaseView

interface InviteView : BaseView {


}
