/*
 * Hands TaskApi's class to ApiServiceFactory, whose service property TaskCompleteDialog uses for
 * reward claims.
 */
package app.task.api

import app.net.service.ApiServiceFactory

object TaskApiProvider : ApiServiceFactory<TaskApi>() {
    override fun getServiceClass(): Class<TaskApi> {
        return TaskApi::class.java
    }
}
