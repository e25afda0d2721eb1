/*
 * Builds Retrofit services that talk to the server named by a JVM system property. Each
 * createService call builds a new OkHttp client, Gson instance and Retrofit instance. The auth
 * interceptor reads the token on every request, so a token stored after the service was created is
 * still sent.
 */
package ng.softcom.passid.android.remote.api

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import ng.softcom.passid.android.remote.models.ApiError
import ng.softcom.passid.android.remote.utils.ErrorMessageTypeAdapter
import ng.softcom.passid.android.repository.local.IAuthLocalSource
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Factory for creating Retrofit service instances.
 */
object PassIDApiFactory {
    /**
     * Key read by baseUrl; reading baseUrl before this property is set throws
     * IllegalStateException.
     */
    const val BASE_URL_PROPERTY = "passid.baseUrl"

    val instance: PassIDApiFactory get() = this

    /**
     * The server's base URL, e.g. http://127.0.0.1:8080/v1/enrollment/, set by the start command
     * and the tests as the system property passid.baseUrl.
     */
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: error("$BASE_URL_PROPERTY is not set")

    /**
     * The base URL is read once, here, so changing the property later does not affect services
     * already created. Retrofit rejects a base URL whose path does not end in a slash. The auth
     * interceptor is added before the logging one, so it runs first.
     */
    fun <T> createService(serviceClass: Class<T>, authLocalSource: IAuthLocalSource): T {
        val authorizationInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()
                val requestBuilder = originalRequest.newBuilder()

                val authToken = authLocalSource.getToken()
                // With no stored token, the request goes out without an Authorization header.
                authToken?.let {
                    requestBuilder.addHeader("Authorization", "Bearer $it")
                }
                // The header goes on a rebuilt copy because OkHttp requests are immutable; the
                // original request is left as it was.
                return chain.proceed(requestBuilder.build())
            }
        }

        // Create and configure the HttpLoggingInterceptor
        val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // Build the OkHttpClient
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(authorizationInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()

        // Custom Gson with an error message type adapter
        val gson = GsonBuilder()
                .registerTypeAdapter(ApiError::class.java, ErrorMessageTypeAdapter())
                .setPrettyPrinting()
                .create()

        // Create and configure the Retrofit instance
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // Retrofit returns a proxy that implements the annotated interface, so serviceClass must
        // be an interface.
        return retrofit.create(serviceClass)
    }
}
