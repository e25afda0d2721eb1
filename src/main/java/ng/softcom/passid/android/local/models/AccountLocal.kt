/*
 * Room table row for an account, keyed by accountId. @JvmField exposes each property as a public
 * Java field with no accessors. Only the key is read-only; all other fields can be edited in
 * place.
 */
package ng.softcom.passid.android.local.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import ng.softcom.passid.android.core.models.base.IAccount

@Entity
data class AccountLocal(
    @PrimaryKey @JvmField val accountId: String,
    @JvmField var firstName: String,
    @JvmField var middleName: String,
    @JvmField var lastName: String,
    @JvmField var phone: String,
    @JvmField var address: String,
    @JvmField var state: String,
    @JvmField var lga: String,
    @JvmField var email: String,
    @JvmField var imageUrl: String
) : IAccount
