/*
 * Singleton that hands the RelateUserApi interface class to ApiServiceFactory, its base.
 */
package mine.api

import app.net.service.ApiServiceFactory

object RelateUserApiProvider : ApiServiceFactory<RelateUserApi>() {

    override fun getServiceClass(): Class<RelateUserApi> {
        return RelateUserApi::class.java
    }

}
