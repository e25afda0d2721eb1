package ng.softcom.passid.android.remote.utils

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Turns a Zendesk call into a Flow of its results; an error closes the flow with its reason. */
fun <T> zendeskFlow(call: (ZendeskCallback<T>) -> Unit): Flow<T> = callbackFlow {
    call(object : ZendeskCallback<T>() {
        override fun onSuccess(result: T) {
            trySend(result)
        }

        override fun onError(error: ErrorResponse) {
            close(Throwable(error.reason))
        }
    })
    awaitClose()
}
