/*
 * Supplies the coroutine dispatcher behind IPostExecutionThread, fixed to Dispatchers.IO when the
 * object is built and returned unchanged by getDispatcher.
 */
package ng.softcom.passid.android.core.utils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import ng.softcom.passid.android.common.usecases.IPostExecutionThread

class PostExecutionThread @Inject constructor() : IPostExecutionThread {

    private val dispatcher: CoroutineDispatcher

    init {
        dispatcher = Dispatchers.IO
    }

    override fun getDispatcher() = dispatcher
}
