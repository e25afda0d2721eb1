/*
 * ViewModel base that makes onCleared public; its override does nothing.
 */
package ng.softcom.databeaversdk.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    public override fun onCleared() {

    }
}
