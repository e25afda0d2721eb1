/*
 * Wraps the remote auth service calls for sign-in, account fetch, password-reset token request and
 * account update. Each call's response becomes either a repository entity or a thrown error with a
 * readable message. Each method calls one service endpoint and checks the success flag and
 * payload. On failure it passes the caught throwable to RemoteUtils.extractErrorMessage with a
 * block that reads the HTTP error body as JSON, preferring the server's error text over fixed
 * fallbacks. The resulting message is rethrown as a Throwable that keeps the original as its
 * cause, and account payloads are mapped with toEntity once the checks pass.
 */
package ng.softcom.passid.android.remote.source

import ng.softcom.passid.android.remote.mapper.toEntity
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import javax.inject.Inject
import ng.softcom.android.utils.remote.RemoteUtils
import ng.softcom.passid.android.core.exception.UnauthorizedException
import ng.softcom.passid.android.remote.api.services.AuthService
import ng.softcom.passid.android.remote.models.ApiError
import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.auth.AccountRemote
import ng.softcom.passid.android.remote.models.auth.AuthRemote
import ng.softcom.passid.android.remote.models.auth.ForgotPasswordRemote
import ng.softcom.passid.android.remote.utils.ErrorMessageTypeAdapter
import ng.softcom.passid.android.remote.utils.remoteGson
import ng.softcom.passid.android.repository.model.AccountEntity
import ng.softcom.passid.android.repository.model.AuthEntity
import ng.softcom.passid.android.repository.remote.IAuthRemoteSource
import timber.log.Timber

/**
 * Holds no state apart from the injected service and the Gson instance below, so its methods can
 * be called in any order.
 */
class AuthRemoteSource @Inject constructor(private val authService: AuthService) :
    IAuthRemoteSource {

    /**
     * Used only by signIn, where the adapter controls how ApiError values are read from JSON. The
     * other methods parse error bodies with the shared remoteGson instead.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(ApiError::class.java, ErrorMessageTypeAdapter())
        .create()

    /**
     * Returns the mapped account together with the response token. Every rejection, including the
     * agent, blacklist and status checks below, is thrown inside the try, so it also goes through
     * the catch block's message extraction before leaving.
     */
    override suspend fun signIn(params: HashMap<String, String>): AuthEntity? {
        try {
            val response = authService.login(params)
            // A response with success true but no data is treated as a failure, using the server
            // error text when present.
            if (!response.success || response.data == null) {
                throw Throwable(
                    response.error?.toString()
                        ?: "An unexpected server error has occurred. Please contact support."
                )
            }

            // The checks run in a fixed order, so a non-agent account that is also blacklisted
            // reports the agent message. For example, accountType "customer" fails here before
            // profile or status are read.
            if (response.data.accountType != "agent") {
                throw Throwable("Only agents can login to the mobile app.")
            }

            if (response.data.profile.blacklisted) {
                throw Throwable("Account has been blacklisted")
            }

            if (response.data.status != "active") {
                throw Throwable("Account has been deactivated")
            }

            val account = response.data.toEntity()
            // The token is asserted non-null. A missing token raises inside the try and is
            // reported through the catch below like any other failure.
            return AuthEntity(account, response.token!!)
        } catch (e: Throwable) {
            // The block's receiver exposes code() and response(), so it reads the failed HTTP
            // response. The value the block yields becomes the message of the rethrown Throwable.
            val msg = RemoteUtils.extractErrorMessage(e) {
                // Fallback message
                var message = "An unexpected error has occurred. Please check your connection."
                try {
                    // Parse the error body
                    val errorJson = response()?.errorBody()?.string()
                    // The body is expected in the AuthRemote shape. Gson returns null for a null
                    // body, which leads to the generic server message below.
                    val errorResponse: AuthRemote? = gson.fromJson(
                        errorJson,
                        object : TypeToken<AuthRemote>() {}.type
                    )

                    // Override the fallback message with the server error
                    if (errorResponse?.error != null) {
                        message = errorResponse.error.toString()
                    } else {
                        message = "An unexpected server error has occurred. Please contact support."
                    }
                } catch (parseException: JsonParseException) {
                    // Server returned an unknown format
                } catch (ignored: IOException) {
                    // Connection was interrupted while reading the error stream.
                }

                // Stays as the connection fallback only if reading or parsing threw. A parsed body
                // without an error field yields the contact-support message instead.
                message // Return either parsed message or fallback
            }

            // The original throwable is kept as the cause for logging, while callers see the
            // extracted message.
            throw Throwable(msg, e)
        }
    }

    override suspend fun fetchAccount(): AccountEntity? {
        // The try is an expression: it yields response.data on success, and its catch always
        // throws, so account is set only by the success path.
        val account = try {
            val response = authService.getAccount()

            // Unlike signIn, missing data is not an error here; that case is handled after the
            // try. The thrown text is taken from message first, then error, then the fixed text.
            if (!response.success) {
                throw Exception(
                    response.message ?: response.error?.toString() ?: "An unexpected server error has occurred. Please contact support."
                )
            }

            response.data
        } catch (e: Throwable) {
            // Logged before extraction so the raw failure is recorded even though the user-facing
            // message replaces it.
            Timber.e(e)

            // Parse the network error using the shared util
            val msg = RemoteUtils.extractErrorMessage(e) {
                // A 401 ends extraction by throwing UnauthorizedException from the block rather
                // than yielding a message, so callers can tell a lost session from other failures.
                if (code() == 401) {
                    throw UnauthorizedException("You need to log in to access this.")
                }

                var message = "An unexpected error has occurred. Please check your connection."
                try {
                    val errorJson = response()?.errorBody()?.string()
                    // Builds the generic type RemoteModel<AccountRemote> for Gson, since a plain
                    // class token would lose the type argument.
                    val parameterizedType = TypeToken.getParameterized(
                        RemoteModel::class.java,
                        AccountRemote::class.java
                    )
                    val errorResponse: RemoteModel<AccountRemote>? = remoteGson.fromJson(
                        errorJson,
                        parameterizedType.type
                    )

                    if (errorResponse?.error != null) {
                        message = errorResponse.error.toString()
                    } else {
                        message = "An unexpected server error has occurred. Please contact support."
                    }
                } catch (parseException: JsonParseException) {
                    // Server returned an unknown format
                } catch (ignored: IOException) {
                    // Connection was interrupted while reading the error stream.
                }
                message
            }
            throw Throwable(msg, e)
        }

        // A response with success true but null data ends here with its own message.
        val data = account ?: throw Throwable("Could not get account.")

        // These checks sit outside the try, so their UnauthorizedException reaches the caller
        // directly, not through message extraction. Blacklisting is checked first, so an account
        // that is both blacklisted and inactive reports the blacklist.
        if (data.profile.blacklisted) {
            throw UnauthorizedException("Account has been blacklisted")
        }

        if (data.status != "active") {
            throw UnauthorizedException("Account has been deactivated")
        }

        return data.toEntity()
    }



    /**
     * Returns the server's confirmation text. When success is true but data or its message is
     * null, the fixed reset-link text is returned instead.
     */
    override suspend fun requestToken(params: HashMap<String, String>): String {
        try {
            val response = authService.forgotPassword(params)

            if (!response.success) {
                throw Exception(
                    response.message ?: response.error?.toString() ?: "An unexpected server error has occurred. Please contact support."
                )
            }

            return response.data?.message ?: "Password reset link has been sent."
        } catch (e: Throwable) {
            Timber.e(e)

            val msg = RemoteUtils.extractErrorMessage(e) {
                if (code() == 401) {
                    throw UnauthorizedException("You need to log in to access this.")
                }

                var message = "An unexpected error has occurred. Please check your connection."
                try {
                    val errorJson = response()?.errorBody()?.string()
                    // Same error-body parsing as fetchAccount, but with ForgotPasswordRemote as
                    // the payload type.
                    val parameterizedType = TypeToken.getParameterized(
                        RemoteModel::class.java,
                        ForgotPasswordRemote::class.java
                    )
                    val errorResponse: RemoteModel<ForgotPasswordRemote>? = remoteGson.fromJson(
                        errorJson,
                        parameterizedType.type
                    )

                    if (errorResponse?.error != null) {
                        message = errorResponse.error.toString()
                    } else {
                        message = "An unexpected server error has occurred. Please contact support."
                    }
                } catch (parseException: JsonParseException) {
                    // Server returned an unknown format
                } catch (ignored: IOException) {
                    // Connection was interrupted while reading the error stream.
                }
                message
            }
            throw Throwable(msg, e)
        }
    }

    /**
     * Sends the field map for the given account id and returns the updated account as an entity.
     * It follows the same error path as fetchAccount, including the 401 handling, but applies no
     * blacklist or status checks.
     */
    override suspend fun updateAccount(
        accountId: String,
        accountDict: HashMap<String, String>
    ): AccountEntity? {
        val account = try {
            val response = authService.updateAccount(accountId, accountDict)

            if (!response.success) {
                throw Exception(
                    response.message ?: response.error?.toString() ?: "An unexpected server error has occurred. Please contact support."
                )
            }

            response.data
        } catch (e: Throwable) {
            Timber.e(e)

            val msg = RemoteUtils.extractErrorMessage(e) {
                if (code() == 401) {
                    throw UnauthorizedException("You need to log in to access this.")
                }

                var message = "An unexpected error has occurred. Please check your connection."
                try {
                    val errorJson = response()?.errorBody()?.string()
                    val parameterizedType = TypeToken.getParameterized(
                        RemoteModel::class.java,
                        AccountRemote::class.java
                    )
                    val errorResponse: RemoteModel<AccountRemote>? = remoteGson.fromJson(
                        errorJson,
                        parameterizedType.type
                    )

                    if (errorResponse?.error != null) {
                        message = errorResponse.error.toString()
                    } else {
                        message = "An unexpected server error has occurred. Please contact support."
                    }
                } catch (parseException: JsonParseException) {
                    // Server returned an unknown format
                } catch (ignored: IOException) {
                    // Connection was interrupted while reading the error stream.
                }
                message
            }
            throw Throwable(msg, e)
        }

        // A successful response with null data is reported as a failed update rather than returned
        // as null.
        val data = account ?: throw Throwable("Could not update account.")
        return data.toEntity()
    }
}
