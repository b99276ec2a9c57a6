/*
 * Unchecked error that carries a server result code beside its message.
 */
package com.torletor.android.base.http

class ApiException(val code: Int, message: String) : RuntimeException(message)
