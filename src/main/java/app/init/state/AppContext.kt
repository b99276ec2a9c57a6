/*
 * Global holders for the application and product code, filled during SDK initialization.
 */
package app.init.state

import android.app.Application

object AppContext {
    @JvmField
    var productCode: String? = null

    @JvmField
    var application: Application? = null

}
