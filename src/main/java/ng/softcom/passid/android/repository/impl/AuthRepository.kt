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

    override suspend fun fetchToken(username: String): String {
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
            val entity = authRemoteSource.signIn(param)

            // clear old account if not same as new account
            authLocalSource.getToken()?.let {
                // A stored token means an earlier session exists. Local data is wiped only when
                // that session's account differs from the one just signed in.
                val account = authLocalSource.observeAccount().first()
                if (account.accountId != entity.account.accountId) {
                    authLocalSource.clearAuth()
                }
            }

            // The sign-in token is stored as the user id. The separate token checked by isLoggedIn
            // comes from device registration below.
            authLocalSource.setUserId(entity.token)

            authLocalSource.saveAccount(entity.account)

            stateRepository.refreshStates()

            dispatchRepository.clearDispatches()

            announcementRepository.setAllSeen(true)

            val deviceParam = hashMapOf(
                "agentId" to entity.account.accountId,
                "os" to device.osName,
                "appVersion" to device.appVersion,
                "deviceModel" to device.model,
                "imei" to device.imei,
                "macAddress" to device.macAddress,
                "fcmId" to (device.fcmToken ?: "")
            )

            val token = deviceRemoteSource.registerDevice(deviceParam)

            authLocalSource.setToken(token)

            return entity.account.toAccount()

        } catch (e: Throwable) {
            // Any failure after sign-in, including device registration, clears the stored user id
            // before rethrowing. The token is written only after registration succeeds, so a
            // failed login leaves isLoggedIn false.
            authLocalSource.setUserId(null)
            throw e
        }
    }

    override suspend fun validateAccount() {
        try {
            val account = authRemoteSource.fetchAccount()
            authLocalSource.saveAccount(account)
            dispatchRepository.clearDispatches()
            announcementRepository.setAllSeen(false)

        } catch (e: UnauthorizedException) {
            authLocalSource.setUserId(null)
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
        val entity = authRemoteSource.updateAccount(accountId = account.accountId, accountDict = dict)
        authLocalSource.saveAccount(entity)
    }

    override fun getLoggedInAccount(): Flow<Account> {
        return authLocalSource.observeAccount().map { it.toAccount() }
    }

    override fun isLoggedIn(): Boolean {
        // The stored token is the only check here. Login sets it as its last step.
        return authLocalSource.getToken() != null
    }

    override suspend fun clearAccount() {
        authLocalSource.clearAuth()
    }
}
