/*
 * Supplies the dispatcher on which the use-case base classes run their work.
 */
package ng.softcom.passid.android.common.usecases

import kotlinx.coroutines.CoroutineDispatcher

interface IPostExecutionThread {

    fun getDispatcher(): CoroutineDispatcher
}
