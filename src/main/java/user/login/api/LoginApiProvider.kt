package user.login.api

import app.net.service.ApiServiceFactory

/**
 * Tells ApiServiceFactory to use LoginApi as its service type.
 */
object LoginApiProvider : ApiServiceFactory<LoginApi>() {
	override fun getServiceClass(): Class<LoginApi> {
		return LoginApi::class.java
	}
}
