/*
 * Registers a device remotely from string parameters; the string result may be null.
 */
package ng.softcom.passid.android.repository.remote

import java.util.HashMap

interface IDeviceRemoteSource {
    suspend fun registerDevice(params: HashMap<String, String>): String?
}
