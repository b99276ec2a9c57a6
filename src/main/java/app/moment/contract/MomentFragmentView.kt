/*
 * Adds nothing to BaseView; it gives the moment presenter its own view type.
 */
package app.moment.contract

import app.mvp.BaseView

interface MomentFragmentView : BaseView
