/*
 * Returns the current Settings by delegating synchronously to the settings repository. The use
 * case keeps no state of its own.
 */
package ng.softcom.passid.android.domain.usecases

import javax.inject.Inject

import ng.softcom.passid.android.common.usecases.SynchronousUseCase
import ng.softcom.passid.android.domain.models.Settings
import ng.softcom.passid.android.domain.repository.ISettingsRepository

class GetSettings @Inject constructor(
    private val repository: ISettingsRepository
) : SynchronousUseCase<Unit, Settings>() {
    override fun execute(params: Unit?) = repository.getSettings()
}
