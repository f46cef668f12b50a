package app.model

/** The reply envelope under the name ApiRequest and some api classes use: the same class as ServiceResponse. */
typealias ApiResponse = ServiceResponse
