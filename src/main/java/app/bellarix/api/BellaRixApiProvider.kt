/*
 * Supplies BellaRixApi through ApiServiceFactory by returning that interface's class from
 * getServiceClass.
 */
package app.bellarix.api

import app.net.service.ApiServiceFactory

/**
 * 快速配对API提供者
 */
object BellaRixApiProvider : ApiServiceFactory<BellaRixApi>() {
    override fun getServiceClass(): Class<BellaRixApi> {
        return BellaRixApi::class.java
    }
}
