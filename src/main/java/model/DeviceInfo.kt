/*
 * Device details that Gson serializes under snake_case keys. A short form serves lists that know
 * only an id and a name.
 */
package model

import com.google.gson.annotations.SerializedName

/** The device_info JSON sent with a login; the EV screens list devices by id and name (model). */
class DeviceInfo(
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("manufacturer") val manufacturer: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("sdk") val sdk: String?,
    @SerializedName("os_version") val osVersion: String?,
    @SerializedName("app_version") val appVersion: String?,
    @SerializedName("fcm_token") val fcmToken: String?,
    @SerializedName("app_signature") val appSignature: String?
) {
    /**
     * The name is stored as model, and every other field is null.
     */
    constructor(deviceId: String?, name: String?) : this(deviceId, name, null, null, null, null, null, null, null)

    /**
     * Reads model, so DeviceInfo("7", "X").name is "X".
     */
    val name: String? get() = model
}
