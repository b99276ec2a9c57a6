/*
 * Singleton ApiServiceFactory that names GiftApi as the interface it serves.
 */
package gift.api

import app.net.service.ApiServiceFactory

object GiftApiClient : ApiServiceFactory<GiftApi>() {

    override fun getServiceClass(): Class<GiftApi> {
        return GiftApi::class.java
    }
}
