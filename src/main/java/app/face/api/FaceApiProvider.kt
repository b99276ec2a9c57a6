/*
 * Singleton that tells ApiServiceFactory which Retrofit interface, FaceApi, to build.
 */
package app.face.api

import app.net.service.ApiServiceFactory

object FaceApiProvider : ApiServiceFactory<FaceApi>() {
    override fun getServiceClass() = FaceApi::class.java
}
