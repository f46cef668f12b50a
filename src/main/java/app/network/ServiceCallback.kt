/*
 * A one-method interface, so Kotlin and Java callers can pass a lambda.
 */
package app.network

import app.model.ServiceResponse

/** Receives the reply of one ApiRequest call. */
fun interface ServiceCallback {
    fun onResponse(serviceResponse: ServiceResponse)
}
