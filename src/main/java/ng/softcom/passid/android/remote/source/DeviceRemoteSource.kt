/*
 * Registers a device through DeviceService and returns the recordId from the response data. Any
 * failure, including an unsuccessful response, is logged and rethrown as a Throwable whose message
 * comes from RemoteUtils using DeviceErrorMapper.
 */
package ng.softcom.passid.android.remote.source

import javax.inject.Inject

import ng.softcom.android.utils.remote.RemoteUtils
import ng.softcom.passid.android.remote.api.services.DeviceService
import ng.softcom.passid.android.repository.remote.IDeviceRemoteSource

import timber.log.Timber

class DeviceRemoteSource @Inject constructor(
    private val deviceService: DeviceService
) : IDeviceRemoteSource {

    override suspend fun registerDevice(params: HashMap<String, String>): String {
        val device = try {
            val response = deviceService.registerDevice(params)

            if (response.success) {
                response.data
            } else {
                // This is thrown inside the try, so it too is logged and passed through
                // extractErrorMessage.
                throw Exception(
                    response.message
                        ?: response.error?.toString()
                        ?: "An unexpected server error has occurred. Please contact support."
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            val msg = RemoteUtils.extractErrorMessage(
                throwable = e,
                errorMapper = DeviceErrorMapper
            )
            throw Throwable(msg, e)
        }

        // Null data or a null recordId throws here, outside the try, so that failure is neither
        // logged nor mapped.
        return device?.recordId
            ?: throw Throwable("Could not set the device.")
    }

}
