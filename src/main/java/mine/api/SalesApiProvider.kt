/*
 * Singleton that supplies the SalesApi class to ApiServiceFactory, its base.
 */
package mine.api

import app.net.service.ApiServiceFactory

object SalesApiProvider : ApiServiceFactory<SalesApi>() {

    override fun getServiceClass(): Class<SalesApi> {
        return SalesApi::class.java
    }

}
