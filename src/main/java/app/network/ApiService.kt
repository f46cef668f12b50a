/*
 * Retrofit turns each declared POST into an HTTP request and returns an RxJava Observable that
 * sends it when subscribed. Every call takes its path and headers per call, so callers supply any
 * headers themselves, such as the X-hash signature. The calls differ in body encoding (form
 * fields, a map body or multipart) and in whether the reply is parsed into ApiResponse or returned
 * raw.
 */
package app.network

import app.model.ApiResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/** The server's Retrofit interface: every call is a POST to a path relative to the base URL. */
interface ApiService {
    /**
     * The fields are sent form-url-encoded, and the reply body is converted to ApiResponse.
     */
    @FormUrlEncoded
    @POST
    fun postRequest(@Url url: String, @HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Observable<ApiResponse>

    /** The same form POST; the raw body is handed back (a downloaded file, or a reply read as text). */
    @FormUrlEncoded
    @POST
    fun postBodyRequest(@Url url: String, @HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Observable<ResponseBody>

    /**
     * The map is written as the request body by the converter Retrofit was built with, and the
     * reply comes back unparsed.
     */
    @POST
    fun postJsonRequest(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): Observable<ResponseBody>

    @Multipart
    @POST
    fun uploadFile(@Url url: String, @HeaderMap headers: Map<String, String>, @Part file: MultipartBody.Part, @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>): Observable<ApiResponse>

    /**
     * Each part in the list goes out as its own multipart part, next to the text fields.
     */
    @Multipart
    @POST
    fun uploadFiles(@Url url: String, @HeaderMap headers: Map<String, String>, @Part files: List<MultipartBody.Part>, @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>): Observable<ApiResponse>
}
