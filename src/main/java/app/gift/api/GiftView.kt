/*
 * Marker view type for the gift screens; it adds nothing to BaseView.
 */
package app.gift.api

import app.mvp.BaseView

interface GiftView : BaseView {

}
