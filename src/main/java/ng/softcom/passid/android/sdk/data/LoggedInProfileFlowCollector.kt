package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.core.models.Profile
import ng.softcom.passid.android.domain.model.Account as AccountModel

class LoggedInProfileFlowCollector(
    private val collector: FlowCollector<Profile>
) : FlowCollector<AccountModel> {

    override suspend fun emit(value: AccountModel) {
        // Renames accountId to id, phone to phoneNumber and email to emailAddress. The other
        // fields keep their names, and nulls pass through.
        collector.emit(Profile(
            id = value.accountId,
            firstName = value.firstName,
            middleName = value.middleName,
            lastName = value.lastName,
            phoneNumber = value.phone,
            address = value.address,
            state = value.state,
            lga = value.lga,
            emailAddress = value.email,
            imageUrl = value.imageUrl
        ))
    }
}
