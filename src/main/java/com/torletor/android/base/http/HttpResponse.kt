/*
 * Generic server reply envelope holding a result code, message text and an optional payload.
 */
package com.torletor.android.base.http

class HttpResponse<T> {

    var code: Int = 0
    var message: String = ""

    // 只暴露get 避免set数据
    val data: T? = null
}
