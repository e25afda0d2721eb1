package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.core.models.Profile
import ng.softcom.passid.android.domain.model.Account as AccountModel

class LoggedInProfileFlowCollector(
    private val collector: FlowCollector<Profile>
) : FlowCollector<AccountModel> {

    override suspend fun emit(value: AccountModel) {
        // Renames accountId to id. The other fields keep their names, and nulls pass through.
        collector.emit(Profile(
            id = value.accountId,
            firstName = value.firstName,
            middleName = value.middleName,
            lastName = value.lastName,
            phone = value.phone,
            address = value.address,
            state = value.state,
            lga = value.lga,
            email = value.email,
            imageUrl = value.imageUrl
        ))
    }
}
