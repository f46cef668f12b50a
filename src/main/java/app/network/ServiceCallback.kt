package app.network

import app.model.ServiceResponse

/** Receives the reply of one ApiRequest call. */
interface ServiceCallback {
    fun onResponse(serviceResponse: ServiceResponse)
}
