/*
 * Coordinates remote authentication calls with local storage of the token, account and user id.
 * Login signs in, drops a stored account that belongs to someone else, saves the new token and
 * account, refreshes states and dispatches, marks announcements seen, then registers the device
 * and stores the id it returns. validateAccount re-fetches the account and clears the token only
 * when the server reports the session as unauthorized. isLoggedIn reads the stored token, so it
 * depends on login and validateAccount clearing it on failure.
 */
package ng.softcom.passid.android.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ng.softcom.passid.android.core.exception.UnauthorizedException
import ng.softcom.passid.android.domain.model.Account
import ng.softcom.passid.android.domain.model.Device
import ng.softcom.passid.android.domain.repository.IAnnouncementRepository
import ng.softcom.passid.android.domain.repository.IAuthRepository
import ng.softcom.passid.android.domain.repository.IDispatchRepository
import ng.softcom.passid.android.domain.repository.IStateRepository
import ng.softcom.passid.android.repository.local.IAuthLocalSource
import ng.softcom.passid.android.repository.mapper.toAccount
import ng.softcom.passid.android.repository.remote.IAuthRemoteSource
import ng.softcom.passid.android.repository.remote.IDeviceRemoteSource

class AuthRepository @Inject constructor(
    private val announcementRepository: IAnnouncementRepository,
    private val stateRepository: IStateRepository,
    private val deviceRemoteSource: IDeviceRemoteSource,
    private val dispatchRepository: IDispatchRepository,
    private val authRemoteSource: IAuthRemoteSource,
    private val authLocalSource: IAuthLocalSource
): IAuthRepository {

    /**
     * Sends only the email field and passes the remote source's nullable result through unchanged.
     */
    override suspend fun fetchToken(username: String): String? {
        return authRemoteSource.requestToken(hashMapOf("email" to username))
    }

    override suspend fun login(
        username: String,
        otp: String,
        device: Device
    ): Account {
        try {
            val param = hashMapOf(
                "email" to username,
                "password" to otp
            )
            // A null sign-in result becomes a Throwable, so it reaches the catch below like any
            // other failure.
            val entity = authRemoteSource.signIn(param) ?: throw Throwable("Could not sign in.")
            // clear old account if not same as new account
            authLocalSource.getToken()?.let {
                // This runs only when a token is already stored, and reads the first value the
                // local account flow emits. A null stored account also counts as different, so
                // auth is cleared in that case too.
                val account = authLocalSource.observeAccount().first()
                if (account?.accountId != entity.account.accountId) {
                    authLocalSource.clearAuth()
                }
            }

            // The sign-in token authorises the calls below; the device registration's id is kept
            // as the user id and sent with each record.
            authLocalSource.setToken(entity.token)

            authLocalSource.saveAccount(entity.account)

            stateRepository.refreshStates()

            dispatchRepository.refreshDispatches()

            // Passes true here, while validateAccount passes false.
            announcementRepository.setAllSeen(true)

            // A missing FCM token is sent as an empty string rather than null.
            val deviceParam = hashMapOf(
                "agentId" to entity.account.accountId,
                "os" to device.osName,
                "appVersion" to device.appVersion,
                "deviceModel" to device.model,
                "imei" to device.imei,
                "macAddress" to device.macAddress,
                "fcmId" to (device.fcmToken ?: "")
            )

            val deviceId = deviceRemoteSource.registerDevice(deviceParam)
            // The device id is stored only after registration returns without throwing.
            authLocalSource.setUserId(deviceId)

            // Builds the result from the signed-in entity rather than reading it back from local
            // storage.
            return entity.account.toAccount()

        } catch (e: Throwable) {
            // Any failure after sign-in, including device registration, clears the stored token
            // before rethrowing, so a failed login leaves isLoggedIn false.
            authLocalSource.setToken(null)
            throw e
        }
    }

    override suspend fun validateAccount() {
        try {
            // A null account becomes a plain Throwable, which the catch below does not handle. It
            // propagates with the token left in place, as does any failure other than
            // UnauthorizedException.
            val account = authRemoteSource.fetchAccount() ?: throw Throwable("Could not get account.")
            authLocalSource.saveAccount(account)
            dispatchRepository.refreshDispatches()
            announcementRepository.setAllSeen(false)

        } catch (e: UnauthorizedException) {
            authLocalSource.setToken(null)
            throw e
        }
    }

    override suspend fun updateAccount(account: Account) {
        val dict = hashMapOf(
            "firstName" to (account.firstName),
            "middleName" to (account.middleName),
            "lastName" to account.lastName,
            "phone" to account.phone,
            "address" to account.address,
            "state" to account.state,
            "lga" to account.lga
        )
        // Only the listed profile fields are sent. The server's returned entity is saved, not the
        // account passed in.
        val entity = authRemoteSource.updateAccount(accountId = account.accountId, accountDict = dict)
            ?: throw Throwable("Could not update account.")
        authLocalSource.saveAccount(entity)
    }

    override fun observeAccount(): Flow<Account?> {
        // Converts each stored entity to the domain model; a null entity stays null.
        return authLocalSource.observeAccount().map { it?.toAccount() }
    }

    override fun isLoggedIn(): Boolean {
        // The stored token is the only check here. A failed login clears it.
        return authLocalSource.getToken() != null
    }

    override suspend fun clearAccount() {
        authLocalSource.clearAuth()
    }
}
