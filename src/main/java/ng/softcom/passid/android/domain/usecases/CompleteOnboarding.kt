/*
 * Wraps one synchronous call that resets the stored settings through the settings repository. It
 * takes no input and returns nothing.
 */
package ng.softcom.passid.android.domain.usecases

import javax.inject.Inject

import ng.softcom.passid.android.common.usecases.SynchronousUseCase
import ng.softcom.passid.android.domain.repository.ISettingsRepository

class CompleteOnboarding @Inject constructor(
    private val repository: ISettingsRepository
) : SynchronousUseCase<Unit, Unit>() {
    /**
     * params is never read, so callers may pass null.
     */
    override fun execute(params: Unit?) {
        repository.resetSettings()
    }
}
