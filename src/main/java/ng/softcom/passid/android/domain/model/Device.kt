/*
 * Describes the running device and app build, with an optional push token.
 */
package ng.softcom.passid.android.domain.model

import ng.softcom.passid.android.core.models.base.IDevice

data class Device(
    val model: String,
    val osName: String,
    val appVersion: String,
    val imei: String,
    val macAddress: String,
    var fcmToken: String? = null
) : IDevice {

    override fun toString(): String =
        "Device(model=$model, osName=$osName, appVersion=$appVersion, imei=$imei, macAddress=$macAddress, fcmToken=$fcmToken)"
}
